/*
 * Robolectric test of the invite screen, opened from the drawer menu, which gets the user's invite
 * code from the server when it starts. With the server up, the test rebuilds the code from the
 * grid's TextViews, compares it to the held user's invite, and checks that sharing starts a
 * chooser around a send intent carrying that code. With the server stopped first, it expects a
 * network_error toast, no dialog left showing, and a no_invite_code toast instead of a share.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.content.Intent
import android.widget.TextView
import app.databinding.RewardsBinding
import app.device.util.UserHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.TestBackend

@RunWith(RobolectricTestRunner::class)
class InviteFriendsActivityTest {
    private val server: ApiServer = TestBackend.start()

    @After
    fun stop() = server.stop()

    /** Opens the screen from the drawer; the start fetched the user unless the server is down. */
    private fun openFromDrawer(): InviteFriendsActivity {
        // With no user held, the code and the user checked afterwards must come from this test's
        // server and not from an earlier test.
        UserHolder.instance.user = null
        return TestBackend.openFromDrawer(R.id.nav_invite, InviteFriendsActivity::class.java)
    }

    @Test
    fun showsRewardsAndServerInviteCodeAndSharesIt() {
        val activity = openFromDrawer()
        val binding = activity.binding as RewardsBinding
        TestBackend.waitFor { binding.gridLayout.childCount > 0 }

        assertEquals(activity.getString(R.string.invite_reward_you), binding.yourRewardText.text.toString())
        assertEquals(activity.getString(R.string.invite_reward_friend), binding.friendRewardText.text.toString())
        // The grid's TextViews are joined in order to rebuild the code; six characters in all are
        // expected, equal to the fetched user's invite.
        val code = (0 until binding.gridLayout.childCount)
            .joinToString("") { (binding.gridLayout.getChildAt(it) as TextView).text }
        assertEquals(6, code.length)
        assertEquals(UserHolder.instance.user!!.invite, code)

        binding.inviteLayout.performClick()
        // The share starts a chooser that wraps an ACTION_SEND intent whose text is invite_text
        // formatted with the code.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(activity.getString(R.string.invite_text, code), send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withoutServerThereIsNoCodeToShare() {
        // Stopping the server before the screen opens makes its start-up fetch fail.
        server.stop()
        val activity = openFromDrawer()
        TestBackend.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        (activity.binding as RewardsBinding).inviteLayout.performClick()
        assertEquals(activity.getString(R.string.no_invite_code), ShadowToast.getTextOfLatestToast())
        // A null nextStartedActivity means no share was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
