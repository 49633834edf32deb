/*
 * A non-cancelable result dialog whose layout handler is this object: invokePrimary and invokeMore
 * run their callback and then dismiss. When moreCallback is null, invokeMore only dismisses.
 * setResultText writes to mOkView, and showActionButton makes mMessageView visible.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.GameResultDialogBinding
import vcall.free.international.phone.wifi.calling.R

class GameResultDialog(
        context: Context,
        val primaryCallback: () -> Unit,
        val moreCallback: (() -> Unit)? = null)
    : Dialog(context, R.style.CustomDialog) {
    val binding: GameResultDialogBinding
    fun invokePrimary() {
        primaryCallback.invoke()
        dismiss()
    }

    fun invokeMore() {
        moreCallback?.invoke()
        dismiss()
    }

    fun setResultText(text: String) {
        binding.mOkView.text = text
    }

    fun showActionButton() {
        binding.mMessageView.visibility = View.VISIBLE
    }


    init {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_play_game_result, null, false)
        binding.handler = this
        setContentView(binding.root)
        // The back key and outside touches will not close it, so closing goes through the handler
        // methods.
        setCancelable(false)
    }
}
