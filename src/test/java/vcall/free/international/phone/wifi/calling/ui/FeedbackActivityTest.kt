package vcall.free.international.phone.wifi.calling.ui

import android.Manifest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.MainActivity
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.TestBackend
import vcall.free.international.phone.wifi.calling.lib.AppServices

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val server: ApiServer = TestBackend.start()

    @After
    fun stop() = server.stop()

    private fun openFromDrawer(): FeedbackActivity {
        AppServices.translatePrefs.putBoolean2("is_first", false)
        // Contacts allowed: the contacts page asks for nothing, so no permission request joins the started activities.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_feedback, 0)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(FeedbackActivity::class.java, started).setup().get()
    }

    @Test
    fun sendsPickedTypeAndMessageThenCloses() {
        val activity = openFromDrawer()
        val binding = activity.binding
        binding.subjectLabel.performClick()
        binding.typeHint.performClick()
        assertFalse(binding.subjectLabel.isSelected)
        assertTrue(binding.typeHint.isSelected)
        binding.messageInput.setText("Calls to Brazil drop after a minute")
        binding.submitButton.performClick()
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
