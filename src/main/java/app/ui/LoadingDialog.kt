/*
 * Shows one reusable modal progress dialog for an activity, held through a weak reference so the
 * helper does not keep the activity alive. The instance methods only resolve the message and post
 * work to the activity's UI thread, skipping it when the activity is gone or finishing. The
 * companion functions then read and write this object's fields. The Dialog is built on the first
 * show, kept while it exists, and cleared to null once dismissed, so the next show builds a new
 * one.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.StringRes

import app.device.util.ShapeBuilder
import app.device.util.dpToPx

import java.lang.ref.WeakReference

import vcall.free.international.phone.wifi.calling.R

class LoadingDialog(activity: Activity) {
    val activityRef: WeakReference<Activity> = WeakReference<Activity>(activity)
    var progressBar: ProgressBar? = null
    var messageView: TextView? = null
    var dialog: Dialog? = null
    /**
     * It is read only when the Dialog is built, so a change takes effect after the current dialog
     * is dismissed.
     */
    var cancelable: Boolean = true

    fun dismiss() {
        if (activityRef.get() != null && activityRef.get()?.isFinishing == false) activityRef.get()!!.runOnUiThread { dismissDialog(this) }
    }

    fun isShowing(): Boolean {
        // It is false when no Dialog has been built yet.
        return dialog != null && dialog?.isShowing ?: false
    }

    fun showLoading() {
        // If the activity is gone the message stays empty, but showMessageText then posts nothing
        // anyway.
        var message = ""
        if (activityRef.get() != null) {
            message = activityRef.get()!!.resources.getString(R.string.loading)
        }
        showMessageText(message)
    }

    fun showMessageRes(@StringRes message: Int) {
        var data = ""
        if (activityRef.get() != null) {
            data = activityRef.get()!!.resources.getString(message)
        }

        showMessageText(data)
    }

    fun showMessageText(message: String) {
        if (activityRef.get() != null && activityRef.get()?.isFinishing == false) activityRef.get()!!.runOnUiThread {
            showDialog(
                this,
                message
            )
        }
    }

    companion object {
        fun dismissDialog(loadingDialog: LoadingDialog) {
            try {
                // A dialog that is built but not showing is neither dismissed nor cleared, and
                // later shows reuse it.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dialog?.dismiss()
                    loadingDialog.dialog = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showDialog(loadingDialog: LoadingDialog, message: String) {
            if (loadingDialog.dialog == null) {
                // This relies on the activity reference still being set when the posted block
                // runs.
                val dialog = Dialog(loadingDialog.activityRef.get()!!)
                val view = LayoutInflater.from(loadingDialog.activityRef.get()!!).inflate(R.layout.dialog_loading, null)
                loadingDialog.progressBar = view.findViewById(R.id.loading)
                loadingDialog.messageView = view.findViewById(R.id.message)
                // The message is set only here, when the Dialog is built.
                loadingDialog.messageView?.text = message
                dialog.setContentView(view)
                if (dialog.window != null) {
                    dialog.window!!.setDimAmount(0.25f)
                    dialog.window!!.setBackgroundDrawable(
                        ShapeBuilder.build {
                            withSolidColor(0x54000000)
                            // The 8 dp corner radius is converted to pixels for the current
                            // activity's display.
                            withCornerRadius(dpToPx(loadingDialog.activityRef.get()!!, 8))
                            build()
                        })
                }
                dialog.setCancelable(loadingDialog.cancelable)
                loadingDialog.dialog = dialog
            }
            // Showing runs on every call, including when the Dialog already exists.
            loadingDialog.dialog?.show()
        }
    }
}
