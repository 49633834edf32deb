/*
 * Lists the phone's contacts in a searchable list, and on a tap either starts a call or sends an
 * SMS invite. The adapter wraps the shared contacts list, and each load swaps its contents on the
 * main thread and then notifies the adapter. Loads come from four places: initViews, debounced
 * typing through startSearch, the contacts observer, and the permission result. queryContacts does
 * the provider query on a background coroutine. When READ_CONTACTS is denied it asks for
 * permissions and returns nothing, and onRequestPermissionsResult loads the list again.
 */
package app.dialog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.PhoneLookup
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.HeaderFooterAdapter
import app.databinding.FragmentTabContractsBinding
import app.device.util.IntentBuilder
import app.device.util.UserHolder
import app.fragment.BindingFragment
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vcall.free.international.phone.wifi.calling.MainActivity
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Contact
import vcall.free.international.phone.wifi.calling.widget.WrapLinearLayoutManager

class ContactsFragment : BindingFragment<FragmentTabContractsBinding>(), HeaderFooterAdapter.OnItemClickListener<Contact>,
    TextWatcher {

    /**
     * The adapter holds this same list instance, so every load clears and refills it in place and
     * never replaces it, and those writes happen inside Dispatchers.Main blocks.
     */
    val contacts = mutableListOf<Contact>()

    override val layoutResId2: Int get() = R.layout.fragment_tab_contracts

    override fun initViews(v: View) {
        // Exposes the fragment to the data-binding layout through its contract variable.
        binding.contract = this
        binding.recyclerView.layoutManager = WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The lambda picks the row layout, and the footer is hidden because the list has no
        // paging.
        binding.recyclerView.adapter = HeaderFooterAdapter(contacts) { R.layout.item_contacts }.apply {
            setOnItemClickListener(this@ContactsFragment)
            setShowFooter(false)
        }
        binding.searchInput.addTextChangedListener(this)
        // Load contacts off the main thread, then show them on the main thread
        GlobalScope.launch {
            val contacts = queryContacts()
            withContext(Dispatchers.Main) {
                this@ContactsFragment.contacts.clear()
                this@ContactsFragment.contacts.addAll(contacts)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every edit restarts the search, and clearing the field searches with an empty keyword, which
     * lists every contact.
     */
    override fun afterTextChanged(s: Editable?) {
        startSearch(s.toString())
    }


    /**
     * Returns one Contact per phone row. An empty keyword adds no filter, and a denied permission
     * gives an empty list.
     */
    private fun queryContacts(keyword: String = ""): List<Contact> {
        println("getContact ${context != null}")
        val result = mutableListOf<Contact>()
        // With a null context the permission check is skipped, and the later context?. calls yield
        // a null cursor, so the result is still empty.
        if (context != null && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Asks for both permissions together with request code 0, and
            // onRequestPermissionsResult handles the answer.
            if (hasMissingPermissions()) {
               requestPermissions(permissions, 0)
            }
            return result
        }

        // Matches the keyword anywhere in the name or the number; for example "ann" becomes
        // "%ann%" for both placeholders.
        val selection = if (keyword.isNotEmpty())
            "${PhoneLookup.DISPLAY_NAME} like ?" + " or " + "${CommonDataKinds.Phone.DATA1} like ?"
        else
            null
        val selectionArgs = if (keyword.isNotEmpty()) arrayOf("%${keyword}%","%${keyword}%") else null
        println("搜索条件： $selection")
        // One observer per fragment, registered once. Its main-looper handler makes onChange run on
        // the main thread, and onDetach unregisters it.
        if (contentObserver == null) {
            contentObserver =
                ContactsObserver(Handler(Looper.getMainLooper()))
            context?.contentResolver?.registerContentObserver(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                true,
                contentObserver!!,
            )
        }
        // Sorts by display name with localized collation. The query is over phone rows, so a
        // contact with two numbers shows up twice.
        val cursor = context?.contentResolver?.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, arrayOf(
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_ID,
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DATA4,
            ), selection, selectionArgs,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED"
        )
        // Column indexes follow the projection order: 0 CONTACT_ID, 1 DISPLAY_NAME, 2 NUMBER, 3
        // PHOTO_ID, 4 _ID. A null name or number becomes an empty string.
        while (cursor != null && cursor.moveToNext()) {
            result.add(
                Contact(
                    id = cursor.getLong(4),
                    contactId = cursor.getLong(0),
                    phone = cursor.getString(2) ?: "",
                    username = cursor.getString(1) ?: "",
                    photoId = cursor.getLong(3),
                )
            )
        }
        cursor?.close()

        return result
    }

    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_CONTACTS
    )

    /**
     * True when either permission is denied, so one missing grant is enough to trigger the
     * request.
     */
    fun hasMissingPermissions() =
        permissions.any {
            ContextCompat.checkSelfPermission(
                requireContext(),
                it
            ) == PackageManager.PERMISSION_DENIED
        }

    /**
     * A null item is ignored. Id -1 starts a call and R.id.invite sends the SMS invite.
     */
    override fun onItemClick(id: Int, position: Int, item: Contact?) {
        val contact = item ?: return
        when (id) {
            -1 -> {
                var phone = contact.phone
                println("onItemClick ${Locale.getDefault().country}")
                var countryCode: String? = ""
                try {
                    val phoneUtil = PhoneNumberUtil.getInstance()
                    // "CN" is the region used for numbers without a + prefix. "+44 20 7946 0000"
                    // gives region "GB" and national number "2079460000". If parsing throws, the
                    // raw number is dialled with an empty country code.
                    val phoneNumber: PhoneNumber? = phoneUtil.parseAndKeepRawInput(contact.phone, "CN")
                    println("onItemClick ${phoneNumber == null} ${Locale.getDefault().country}")
                    countryCode = phoneUtil.getRegionCodeForNumber(phoneNumber)
                    phone = phoneUtil.getNationalSignificantNumber(phoneNumber)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                (activity as MainActivity).startCall(
                    phone,
                    countryCode ?: "",
                    contactName = contact.username
                )
            }
            R.id.invite -> {
                // Opens an SMS composer to the contact. The body includes the user's invite value,
                // or an empty string when there is no user or invite.
                IntentBuilder.build(context) {
                    setAction(Intent.ACTION_SENDTO)
                    setData(Uri.parse("smsto:${contact.phone}"))
                    putString("sms_body",
                        context?.getString(R.string.invite_text, UserHolder.instance.user?.invite ?: "") ?: "")
                }.start()
            }
        }
    }

    /**
     * Holds the pending debounced search so the next keystroke can cancel it.
     */
    var searchJob: Job? = null
    /**
     * Non-null while registered, which stops queryContacts from registering a second observer.
     */
    var contentObserver: ContactsObserver? = null

    // Reloads the list whenever the phone contacts change
    inner class ContactsObserver(
        handler: Handler
    ) : ContentObserver(handler) {

        /**
         * Reloads with an empty keyword, so any filter the user has typed is dropped from the list
         * while the text stays in the field.
         */
        override fun onChange(selfChange: Boolean) {
            println("ContractFragment ContractsObserver onChange $selfChange")
            startSearch("")
        }
    }

    /**
     * Takes a View to fit a click-handler signature, but the view is not read.
     */
    fun openDialer(view: View) {
        (activity as MainActivity).openDialer()
    }

    override fun onDetach() {
        super.onDetach()
        contentObserver?.let {
            context?.contentResolver?.unregisterContentObserver(it)
        }
        // Clearing the field lets the next queryContacts register a fresh observer if the fragment
        // is attached again.
        contentObserver = null
    }

    /**
     * Typing "a", "an", "ann" less than 500 ms apart cancels the first two jobs during their
     * delay, so only "ann" is queried. A job already past the delay may still finish.
     */
    fun startSearch(text: String) {
        searchJob?.cancel()
        searchJob = GlobalScope.launch {
            // Debounce typing before querying
            delay(500)
            println("搜索$text")
            val contacts = queryContacts(text)
            withContext(Dispatchers.Main) {
                this@ContactsFragment.contacts.clear()
                this@ContactsFragment.contacts.addAll(contacts)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only READ_CONTACTS is checked, whatever the request code or result arrays hold, and the
        // reload is always unfiltered.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        println("ContractsFragment onRequestPermissionsResult ${permissions.joinToString(",")},${grantResults.joinToString(",")}")
        // Reloads once contacts may be read; a denial leaves the list empty and asks no more.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED) return
        GlobalScope.launch {
            val contacts = queryContacts()
            withContext(Dispatchers.Main) {
                this@ContactsFragment.contacts.clear()
                this@ContactsFragment.contacts.addAll(contacts)
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

}
