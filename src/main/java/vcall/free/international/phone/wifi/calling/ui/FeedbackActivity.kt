/*
 * Collects a feedback type, picked from four tappable views, and a message, then posts both behind
 * a loading dialog that every outcome dismisses. Only errcode 0 closes the screen. A network
 * failure keeps the form and shows a generic error.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.os.Bundle
import android.view.View
import app.databinding.FeedbackBinding
import app.device.util.hideSoftKeyboard
import app.device.util.showToast
import app.ui.LoadingDialog
import util.RxSchedulers
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

/**
 * Sends the picked feedback type and the typed message to the server and closes once it took
 * them; a refusal shows the server's message and keeps the form.
 */
class FeedbackActivity : BaseBackActivity<FeedbackBinding>() {
    override val layoutRes: Int
        get() = R.layout.activity_feedback

    val loadingDialog by lazy { LoadingDialog(this) }

    /** 1 to 4 in the order of the type views; 0 while none is picked. */
    var type = 0

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        binding.feedbackActivity = this
    }

    fun selectItem(view: View) {
        val items = listOf(binding.subjectLabel, binding.typeHint, binding.messageLabel, binding.counterText)
        // Only the tapped view stays selected, so the four views act as one choice.
        items.forEach { it.isSelected = it == view }
        // The type is the view's position in items plus one, e.g. messageLabel gives 3.
        type = items.indexOf(view) + 1
    }

    fun submit() {
        hideSoftKeyboard(this)
        // The dialog covers the screen until the reply or the failure dismisses it.
        loadingDialog.showLoading()
        // The message is sent exactly as typed, without trimming.
        compositeDisposable.add(Api.apiService.sendFeedback(type, binding.messageInput.text.toString())
            .compose(RxSchedulers.instance.transformer())
            .subscribe({
                loadingDialog.dismiss()
                if (it.errcode == 0) {
                    showToast(this, getString(R.string.feedback_sent))
                    finish()
                } else {
                    showToast(this, it.errmsg)
                }
            }, {
                loadingDialog.dismiss()
                showToast(this, getString(R.string.network_error))
            }))
    }
}
