/*
 * Shows a call dialog for one number, anchored to the bottom of the screen at full width. The
 * caller sets country and phoneNumber, whose setters copy each value into the binding, and then
 * calls fetchPrice. fetchPrice shows the current local time at the dialled number and requests a
 * price. A successful reply stores points, fills in the rate and remaining-time fields and hides
 * both spinners. A refused price or a failed request shows a toast and closes the dialog.
 * onCallClick hands the stored price to makeCall only once it is nonzero.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DialogCallBinding
import app.device.util.Logger
import app.device.util.UserHolder
import app.device.util.showToast
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberToTimeZonesMapper
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import util.RxSchedulers
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.api.Country

class CallDialog(context: Context, val makeCall: (price: Int) -> Unit) : Dialog(context) {

    val binding: DialogCallBinding
    /**
     * Price from the last successful reply. It stays 0 until then, so clicks on call do nothing
     * before a price arrives.
     */
    var points = 0
    var subscription: Disposable? = null

    /**
     * fetchPrice parses the number it reads back from the binding, so this setter must run before
     * fetchPrice.
     */
    var phoneNumber: String? = null
        set(value) {
            field = value
            binding.phoneNumber = value
            Logger.log("dialog phone=${value}")
        }

    var country: Country? = null
        set(value) {
            field = value
            binding.country = value
        }

    init {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_call, null, false)
        binding.presenter = this
        // The balance is read once, when the dialog is built, and is not updated afterwards.
        binding.balance = UserHolder.instance.user?.points

        setContentView(binding.root)

        val window = this.window
        window?.setGravity(Gravity.BOTTOM)
        // A null background drops the window's default frame, and MATCH_PARENT stretches the sheet
        // across the screen.
        window?.setBackgroundDrawable(null)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

    }


    fun onCallClick(v: View) {
        Logger.log("call-$points")
        if (points != 0) {
            makeCall(points)
            dismiss()
        }
    }


    /**
     * Needs country set first, or country!! throws. An unparseable number throws here, before the
     * time is shown or the price is requested.
     */
    @Throws(NumberParseException::class)
    fun fetchPrice() {
        val now = Date()
        // Local time at the dialled number, taken from its time zone list with the brackets stripped
        val numberDetails = PhoneNumberUtil.getInstance().parseAndKeepRawInput("+" + country?.code + binding.phoneNumber, null)
        val timezones = PhoneNumberToTimeZonesMapper.getInstance().getTimeZonesForNumber(numberDetails).toString()
        // A single-zone result such as "[Europe/Paris]" becomes "Europe/Paris".
        val zoneId = timezones.substring(1, timezones.length - 1)
        val timeZone = TimeZone.getTimeZone(zoneId)
        val sdf = SimpleDateFormat("E,dd/MM hh:mm a", Locale.getDefault())
        sdf.timeZone = timeZone

        binding.rateText=sdf.format(now)

        // The price is looked up by ISO code and by the calling code joined to the number without
        // a plus.
        subscription = Api.apiService.getPrice(country!!.iso, "${country?.code}$phoneNumber")
                .compose(RxSchedulers.instance.transformer())
                .subscribe({

                    if (it.errcode == 0) {
                        points = it.points



                        binding.callRateText.setText(it.points.toString())
                        // Integer division of the balance by the price, for example 250 / 30 = 8.
                        // With no user the balance counts as 0.
                        binding.timeRemainingText.text = ((UserHolder.instance.user?.points ?: 0) / it.points).toString()
                        binding.progressBar1.visibility=View.GONE
                        binding.progressBar2.visibility=View.GONE

                    } else {
                        showToast(this.context, it.errmsg)
                        dismiss()
                    }
                }, {
                    // A failed request closes the dialog with a message, as a refused price does.
                    ErrorLogger.instance(it)
                    showToast(context, context.getString(R.string.network_error))
                    dismiss()
                })


    }

    /**
     * Prints the stack trace of a failed price request.
     */
    private class ErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            error.printStackTrace()
        }

        companion object {

            val instance = ErrorLogger()
        }


    }

}
