/*
 * Draws the invite code grid from the held user when that user has a code. Otherwise it fetches
 * the user behind a loading dialog, stores it in UserHolder and then draws the grid. The share
 * action reads the code from UserHolder again, so sharing works only once the held user has a
 * code.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.databinding.InviteFriendsBinding
import app.device.util.UserHolder
import app.device.util.dpToPx
import app.device.util.showToast
import app.ui.LoadingDialog
import util.RxSchedulers
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.lib.BaseBackActivity

/**
 * Shows the invite rewards and the user's invite code, one letter a cell, and shares the invite
 * text. The code comes from the held user, or from the server when none is held yet.
 */
class InviteFriendsActivity : BaseBackActivity<InviteFriendsBinding>() {
    override val layoutRes: Int
        get() = R.layout.activity_invite_friends

    val loadingDialog by lazy { LoadingDialog(this) }

    override fun onBindingCreated(savedInstanceState: Bundle?) {
        super.onBindingCreated(savedInstanceState)
        binding.inviteActivity = this
        val invite = UserHolder.instance.user?.invite
        // A null code and an empty one both count as missing and trigger the fetch.
        if (!invite.isNullOrEmpty()) {
            showInviteCode(invite)
            return
        }
        loadingDialog.showLoading()
        compositeDisposable.add(Api.apiService.getUser()
            .compose(RxSchedulers.instance.transformer())
            .subscribe({
                loadingDialog.dismiss()
                // A refused reply, or one without a user, leaves the grid empty and shows no
                // message.
                if (it.errcode == 0 && it.user != null) {
                    UserHolder.instance.user = it.user
                    // A fetched user without a code draws an empty grid.
                    showInviteCode(it.user.invite ?: "")
                }
            }, {
                loadingDialog.dismiss()
                showToast(this, getString(R.string.network_error))
            }))
    }

    fun showInviteCode(code: String) {
        // Cleared first, so drawing again replaces the code instead of adding a second one.
        binding.gridLayout.removeAllViews()
        // One column per letter keeps the code on a single row, e.g. a 6-letter code gives 6
        // columns. The count is kept at least 1 for an empty code.
        binding.gridLayout.columnCount = code.length.coerceAtLeast(1)
        // 40dp converted to pixels, used as each cell's width and height.
        val size = dpToPx(this, 40)
        code.forEach { letter ->
            binding.gridLayout.addView(TextView(this).apply {
                text = letter.toString()
                gravity = Gravity.CENTER
                textSize = 20f
                width = size
                height = size
                setBackgroundResource(R.color.divider)
            })
        }
    }

    /**
     * Without an invite code there is nothing to share, so the user is told so instead.
     */
    fun invite(view: View) {
        val invite = UserHolder.instance.user?.invite
        if (invite.isNullOrEmpty()) {
            showToast(this, getString(R.string.no_invite_code))
            return
        }
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, invite))
        // The chooser lets the user pick which app sends the invite text.
        startActivity(Intent.createChooser(send, getString(R.string.invite_friends)))
    }
}
