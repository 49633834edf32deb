/*
 * Shows a non-cancelable dialog whose text is HTML read from the agreement.txt asset, with its
 * "Privacy Policy" and "Terms of Service" phrases turned into blue underlined links. The privacy
 * link opens WebActivity on a web page, and the terms link opens a TermsDialog on top. The layout
 * receives this dialog as its presenter. The outcome goes to the callback: onAgree also stores
 * is_first as false, while onDisagree stores nothing.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AgreementDialogBinding
import app.device.util.FileHelper
import app.device.util.IntentBuilder
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.AppServices

class AgreementDialog(context: Context, val callback: (Boolean) -> Unit) : Dialog(context, R.style.CustomDialog) {

    val binding = DataBindingUtil.inflate<AgreementDialogBinding>(layoutInflater, R.layout.dialog_agreement, null, false)

    /**
     * Click span that draws its text in the given color and underlined; it is open so each link
     * can supply its own onClick.
     */
    open class ColoredLinkSpan(val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Subclasses handle the click.
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = true
        }
    }

    init {
        binding.presenter = this

        setContentView(binding.root)
        // Back presses and outside touches do not close the dialog, so it ends through dismiss, as
        // onAgree and onDisagree call it.
        setCancelable(false)

        val text = Html.fromHtml(FileHelper.readAssetText(context.assets, "agreement.txt"))
        var sp = SpannableString(text)

        // 设置文字的单击事件
        val privacyLink: ClickableSpan = object : ColoredLinkSpan(context.resources.getColor(R.color.blue)) {
            override fun onClick(widget: View) {
                println("click1")
                IntentBuilder.build(context) {
                    setTargetClass(WebActivity::class.java)
                    putString("url", "http://phoneapp.example/privacy_policy.html")
                    putString("title", "")
                    useSlideAnimation()
                }.start()
            }
        }

        val termsLink: ClickableSpan = object : ColoredLinkSpan(context.resources.getColor(R.color.blue)) {
            override fun onClick(widget: View) {
                println("click1")
                TermsDialog(context).show()
            }
        }

        // indexOf gives the first occurrence, and the span runs from start to start + 14, so a
        // phrase at offset 120 covers 120 up to 134.
        val start = sp.indexOf("Privacy Policy")
        sp.setSpan(UnderlineSpan(), start, start + "Privacy Policy".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(privacyLink, start, start + "Privacy Policy".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val termsStart = sp.indexOf("Terms of Service")
        sp.setSpan(UnderlineSpan(), termsStart, termsStart + "Terms of Service".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(termsLink, termsStart, termsStart + "Terms of Service".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.contentText.text = sp

        // 必须的代码，点击事件才会有回应
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.setHintTextColor(Color.TRANSPARENT)
    }

    fun onDisagree() {
        dismiss()
        callback(false)
    }

    /**
     * Marks the first run as done before reporting acceptance, and the callback runs while the
     * dialog is still showing.
     */
    fun onAgree() {
        AppServices.translatePrefs.putBoolean("is_first", false)
        callback(true)
        dismiss()
    }

}
