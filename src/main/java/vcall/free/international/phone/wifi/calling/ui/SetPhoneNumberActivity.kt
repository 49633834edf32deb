/*
 * Collects a country and a phone number and drives two server calls through one send helper:
 * sendPhoneCode first, then setPhone with the code typed back, both using the country's iso and
 * the typed number. The country comes from the local country table. At start it is looked up by
 * the device locale, and later by the iso that CountriesActivity returns. Each call hides the
 * keyboard and shows loadingDialog until it answers. A successful setPhone refreshes UserHolder
 * and closes the screen.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.database.VcallDatabaseHelper
import app.databinding.ActivitySetPhoneNumberBinding
import app.device.util.IntentBuilder
import app.device.util.UserHolder
import app.device.util.hideSoftKeyboard
import app.device.util.showToast
import app.ui.LoadingDialog
import io.reactivex.Observable
import java.util.Locale
import util.RxSchedulers
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.api.MessageResp
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

/**
 * Sets the user's phone in two steps: next asks the server to text a code to the number of the
 * picked country, submit sends the number with that code. The country starts as the device's.
 */
class SetPhoneNumberActivity : BaseBackActivity<ActivitySetPhoneNumberBinding>() {
    override val layoutRes: Int
        get() = R.layout.activity_set_phone_number

    /**
     * Created on its first use in send, then reused, so every call shows and dismisses the same
     * dialog object.
     */
    val loadingDialog by lazy { LoadingDialog(this) }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        binding.activity = this
        // getCountryByIso may return null for a locale with no row; both calls then send an empty
        // iso through the elvis fallbacks below.
        binding.country = VcallDatabaseHelper.getInstance().getCountryByIso(Locale.getDefault().country)
    }

    fun selectCountry(view: View) {
        IntentBuilder.build(this) {
            setTargetClass(CountriesActivity::class.java)
            setRequestCode(REQUEST_COUNTRY)
        }.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The extra is read before the request code is checked, so a cancelled pick, another
        // request or a missing iso leaves the shown country as it was.
        val iso = data?.getStringExtra("iso")
        if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK && iso != null) {
            binding.country = VcallDatabaseHelper.getInstance().getCountryByIso(iso)
        }
    }

    /** The phone number is typed in phoneTv (phoneNumberInput), the code in code_et (codeInput). */
    fun onNextClick() {
        // On success focus moves to the code field, which is the next thing the user fills in;
        // nothing is stored locally at this step.
        send(Api.apiService.sendPhoneCode(binding.country?.iso ?: "", binding.phoneNumberInput.text.toString())) {
            showToast(this, getString(R.string.code_sent))
            binding.codeInput.requestFocus()
        }
    }

    fun onSubmitClick() {
        send(Api.apiService.setPhone(binding.country?.iso ?: "", binding.phoneNumberInput.text.toString(),
                binding.codeInput.text.toString())) {
            // The refresh reloads the held user so other screens see the new phone; finish does
            // not wait for that refresh to complete.
            UserHolder.instance.refresh()
            finish()
        }
    }

    /** Shows the loading dialog while the call runs; a refusal shows the server's message. */
    private fun send(call: Observable<MessageResp>, done: () -> Unit) {
        hideSoftKeyboard(this)
        loadingDialog.showLoading()
        compositeDisposable.add(call
            .compose(RxSchedulers.instance.transformer())
            .subscribe({
                loadingDialog.dismiss()
                // Both branches dismiss the dialog first. Only errcode 0 counts as success and
                // runs done; any other code shows the server's errmsg and skips done.
                if (it.errcode == 0) done() else showToast(this, it.errmsg)
            }, {
                loadingDialog.dismiss()
                // A transport or parsing error never reaches done; the user only sees the generic
                // network_error text.
                showToast(this, getString(R.string.network_error))
            }))
    }

    companion object {
        /**
         * Request code for the country picker; any other code arriving in onActivityResult is
         * ignored.
         */
        const val REQUEST_COUNTRY = 1
    }
}
