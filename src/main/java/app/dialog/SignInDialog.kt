/*
 * Inflates the sign-in layout and binds itself as signInModel. On onClick it runs the signIn
 * callback before dismissing, so the callback runs while the dialog is still showing.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SignInDialogBinding
import vcall.free.international.phone.wifi.calling.R

/**
 * The check-in dialog: its sign-in button checks in through signIn and closes it.
 */
class SignInDialog(context: Context, val signIn: () -> Unit) : Dialog(context, R.style.CustomDialog) {
    val binding: SignInDialogBinding

    init {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_sign_in, null, false)
        binding.signInModel = this


        setContentView(binding.root)
    }

    fun onClick(v: View) {
        signIn()
        dismiss()
    }
}
