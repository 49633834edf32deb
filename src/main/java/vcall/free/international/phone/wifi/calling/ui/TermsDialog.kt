/*
 * Shows a non-cancelable dialog with HTML text from the term_service.txt asset, where the phrase
 * "Privacy Policy and Terms of use" becomes one blue underlined link. The link opens WebActivity
 * on a web page with an empty title. It reuses AgreementDialog.ColoredLinkSpan for the link's
 * look, and the layout receives this dialog as its model and closes it through dismissDialog.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DialogTermUseBinding
import app.device.util.FileHelper
import app.device.util.IntentBuilder
import vcall.free.international.phone.wifi.calling.R

class TermsDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    val binding = DataBindingUtil.inflate<DialogTermUseBinding>(layoutInflater, R.layout.dialog_term_use, null, false)

    init {
        binding.model = this

        setContentView(binding.root)
        // Back presses and outside touches are ignored, which leaves dismissDialog as the way out
        // shown here.
        setCancelable(false)

        val text = Html.fromHtml(FileHelper.readAssetText(context.assets, "term_service.txt"))
        val sp = SpannableString(text)

        val link: ClickableSpan = object : AgreementDialog.ColoredLinkSpan(context.resources.getColor(R.color.blue)) {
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
        // Only the first occurrence is linked, and the phrase is 31 characters, so a match at
        // offset 40 is spanned from 40 up to 71.
        val start = sp.indexOf("Privacy Policy and Terms of use")
        sp.setSpan(UnderlineSpan(), start, start + "Privacy Policy and Terms of use".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(link, start, start + "Privacy Policy and Terms of use".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.contentText.text = sp

        // 必须的代码，点击事件才会有回应
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.contentText.setHintTextColor(Color.TRANSPARENT)
    }

    fun dismissDialog() {
        dismiss()
    }
}
