/*
 * Shows saved call records in a list that onResume refills from the database before notifying the
 * adapter. When there are none, a placeholder container shows, and its image opens the dialer. An
 * item callback with id -1 calls the record's number again through MainActivity, and the
 * R.id.invite id sends an SMS invite to it; other ids do nothing.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HeaderFooterAdapter
import app.database.VcallDatabaseHelper
import app.databinding.FragmentTabRecentsBinding
import app.device.util.IntentBuilder
import app.device.util.UserHolder
import app.fragment.BindingFragment
import vcall.free.international.phone.wifi.calling.MainActivity
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Record
import vcall.free.international.phone.wifi.calling.widget.WrapLinearLayoutManager

/**
 * The saved call records, newest first, read again each time the page comes to the front.
 */
class RecentsFragment : BindingFragment<FragmentTabRecentsBinding>(), HeaderFooterAdapter.OnItemClickListener<Record> {

    val records = mutableListOf<Record>()

    override val layoutResId2: Int
        get() = R.layout.fragment_tab_recents

    override fun initViews(v: View) {
        binding.recyclerView.layoutManager = WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Every row uses the item_call_record layout, and the footer is switched off.
        binding.recyclerView.adapter = HeaderFooterAdapter(records) { R.layout.item_call_record }.apply {
            setOnItemClickListener(this@RecentsFragment)
            setShowFooter(false)
        }
        // The host must be MainActivity, as the casts here and in onItemClick assume.
        binding.placeholderImage.setOnClickListener { (activity as MainActivity).openDialer() }
    }

    override fun onResume() {
        super.onResume()
        // Clearing before adding keeps each resume from stacking duplicate rows.
        records.clear()
        records.addAll(VcallDatabaseHelper.getInstance().getRecords())
        binding.recyclerView.adapter?.notifyDataSetChanged()
        // The placeholder container shows only when no record was read.
        binding.container.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onItemClick(id: Int, position: Int, item: Record?) {
        val record = item ?: return
        when (id) {
            -1 -> (activity as MainActivity).startCall(record.phone, record.iso, contactName = record.username ?: "")
            R.id.invite -> IntentBuilder.build(context) {
                setAction(Intent.ACTION_SENDTO)
                // The number is a plus, the calling code, then the national number: code 44 and
                // phone 2071234567 give smsto:+442071234567.
                setData(Uri.parse("smsto:+${record.code}${record.phone}"))
                // Without a held user the invite value is left blank.
                putString("sms_body", getString(R.string.invite_text, UserHolder.instance.user?.invite ?: ""))
            }.start()
        }
    }
}
