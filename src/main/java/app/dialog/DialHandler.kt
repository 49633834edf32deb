/*
 * The fragment makes itself the binding's handler. The typed number lives only in
 * phoneNumberInput, and the chosen country lives in the binding's country variable. initViews and
 * onActivityResult set that country, and onCallClick reads it before handing both to
 * MainActivity.startCall.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.view.View
import app.database.VcallDatabaseHelper
import app.databinding.FragmentDialBinding
import app.device.util.DialTonePlayer
import app.fragment.BindingFragment
import java.util.Locale
import vcall.free.international.phone.wifi.calling.MainActivity
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.ui.CountriesActivity

/**
 * The dial pad: keys build the number with the key tone and vibration of the settings, the country
 * starts as the device's and is picked on the countries screen, call starts a call in that country.
 */
class DialHandler : BindingFragment<FragmentDialBinding>() {

    override val layoutResId2: Int
        get() = R.layout.fragment_dial

    /**
     * Created in initViews, so keys work only once the view exists.
     */
    lateinit var tonePlayer: DialTonePlayer

    override fun initViews(v: View) {
        tonePlayer = DialTonePlayer(requireContext())
        binding.handler = this
        // A device region with no country row leaves country null, and calls then do nothing until
        // one is picked.
        binding.country = VcallDatabaseHelper.getInstance().getCountryByIso(Locale.getDefault().country)
    }

    /** The key's character is its tag: a digit, "*" or "#". */
    fun onKeyClick(v: View) {
        // Each key view must carry its character as a String tag, or the cast fails.
        val key = v.tag as String
        tonePlayer.playDialTone(key)
        binding.phoneNumberInput.append(key)
    }

    fun onDeleteClick(v: View) {
        val number = binding.phoneNumberInput.text
        // Drops the last character, so "0123" becomes "012"; an empty field stays as it is.
        if (number.isNotEmpty()) binding.phoneNumberInput.text = number.subSequence(0, number.length - 1)
    }

    fun onClearClick(v: View) {
        binding.phoneNumberInput.text = ""
    }

    fun onCountryClick(v: View) {
        // The pick comes back through onActivityResult under REQUEST_COUNTRY.
        startActivityForResult(Intent(requireContext(), CountriesActivity::class.java), REQUEST_COUNTRY)
    }

    fun onFlagClick(v: View) {
        onCountryClick(v)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val iso = data?.getStringExtra("iso")
        // Only an OK result of this request that carries an "iso" extra changes the country; a
        // cancel keeps the old one.
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK && iso != null) {
            binding.country = VcallDatabaseHelper.getInstance().getCountryByIso(iso)
        }
    }

    fun onCallClick(v: View) {
        val country = binding.country ?: return
        (activity as MainActivity).startCall(binding.phoneNumberInput.text.toString(), country.iso)
    }

    companion object {
        const val REQUEST_COUNTRY = 1
    }
}
