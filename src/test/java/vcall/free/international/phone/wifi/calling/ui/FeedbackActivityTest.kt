/*
 * Robolectric test of the feedback screen, opened from the drawer menu through TestBackend, with a
 * server that lives for one test. One test picks a type, writes a message and sends it, and
 * expects a dialog while the send is pending, then a finished activity and a feedback_sent toast.
 * The other test sends a message with no type and expects a toast while the form stays open with
 * the text kept.
 */
package vcall.free.international.phone.wifi.calling.ui

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.TestBackend

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val server: ApiServer = TestBackend.start()

    @After
    fun stop() = server.stop()

    private fun openFromDrawer() = TestBackend.openFromDrawer(R.id.nav_feedback, FeedbackActivity::class.java)

    @Test
    fun sendsPickedTypeAndMessageThenCloses() {
        val activity = openFromDrawer()
        val binding = activity.binding
        binding.subjectLabel.performClick()
        binding.typeHint.performClick()
        // After one type is clicked and then the other, only the last is selected, so the two act
        // as a single choice.
        assertFalse(binding.subjectLabel.isSelected)
        assertTrue(binding.typeHint.isSelected)
        binding.messageInput.setText("Calls to Brazil drop after a minute")
        binding.submitButton.performClick()
        // The dialog is showing right after the click and is gone once the activity finishes.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        TestBackend.waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(activity.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun messageWithoutTypeIsRefusedAndFormStays() {
        val activity = openFromDrawer()
        activity.binding.messageInput.setText("Hello")
        activity.binding.submitButton.performClick()
        TestBackend.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Pick a feedback type", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("Hello", activity.binding.messageInput.text.toString())
    }
}
