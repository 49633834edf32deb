/*
 * Robolectric test of the screen that sets the user's phone number. The helper opens the screen
 * from the drawer and feeds it a United Kingdom pick as if the countries screen had returned one,
 * which changes the shown code from +1 to +44. Each send then goes through click(), which expects
 * a dialog while the request is pending and returns the toast text. The server records every SMS
 * it sends, and the tests type the last six characters back as the code. One path ends with the
 * held user's phone set; the other gives a refused number and a wrong code and keeps the screen
 * open.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.app.Activity
import android.content.Intent
import app.database.VcallDatabaseHelper
import app.databinding.SetPhoneNumberBinding
import app.device.util.UserHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.TestBackend

@RunWith(RobolectricTestRunner::class)
class SetPhoneNumberActivityTest {
    private val server: ApiServer = TestBackend.start()

    @After
    fun stop() {
        server.stop()
        // The helper is cleared after each test as well as before the screen opens, so a test
        // never sees another test's instance.
        VcallDatabaseHelper.setInstance(null)
    }

    /** Opens the screen from the drawer and picks the United Kingdom on the countries screen. */
    private fun openWithUnitedKingdom(): SetPhoneNumberActivity {
        VcallDatabaseHelper.setInstance(null)
        val main = TestBackend.openHome()
        // performIdentifierAction runs the drawer item as a tap would, and the screen is then
        // built from the intent the shadow recorded.
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_set_phone, 0)
        val activity = Robolectric.buildActivity(SetPhoneNumberActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val binding = activity.binding as SetPhoneNumberBinding
        assertEquals("+1", binding.countryCodeView.text.toString())

        binding.container.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CountriesActivity::class.java.name, pick.intent.component!!.className)
        // receiveResult hands the result straight back, so the countries screen itself never runs
        // in this test.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("iso", "GB"))
        // executePendingBindings applies bound values now, so the code and the flag can be read at
        // once.
        binding.executePendingBindings()
        assertEquals("+44", binding.countryCodeView.text.toString())
        assertNotNull(binding.flagView.drawable)
        return activity
    }

    private fun click(activity: SetPhoneNumberActivity, next: Boolean): String {
        // Clearing toasts first means a toast read below can only come from this click.
        ShadowToast.reset()
        val binding = activity.binding as SetPhoneNumberBinding
        (if (next) binding.nextButton else binding.submitButton).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Either a toast or a finishing activity ends the wait; when the activity finishes with no
        // toast, the result is an empty string.
        TestBackend.waitFor { ShadowToast.getLatestToast() != null || activity.isFinishing }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        return ShadowToast.getTextOfLatestToast() ?: ""
    }

    @Test
    fun textedCodeSetsTheUsersPhone() {
        val activity = openWithUnitedKingdom()
        // As the SMS record shows, the space is dropped and +44 is put in front: "7946 000000"
        // becomes +447946000000.
        activity.binding.phoneNumberInput.setText("7946 000000")
        assertEquals(activity.getString(R.string.code_sent), click(activity, next = true))
        val sms = server.sentSms().single()
        assertTrue(sms, sms.startsWith("+447946000000: "))
        activity.binding.codeInput.setText(sms.takeLast(6))
        click(activity, next = false)
        assertTrue(activity.isFinishing)
        // The test does not assume the held user is updated by the time the activity finishes, so
        // it waits for the phone to appear.
        TestBackend.waitFor { UserHolder.instance.user?.phone == "+447946000000" }
        assertEquals("+447946000000", UserHolder.instance.user?.phone)
    }

    @Test
    fun refusedNumberAndWrongCodeKeepTheScreen() {
        val activity = openWithUnitedKingdom()
        activity.binding.phoneNumberInput.setText("12345")
        // The five-digit number is refused with a message that names the picked country.
        assertEquals("Not a United Kingdom number: 12345", click(activity, next = true))
        activity.binding.phoneNumberInput.setText("7946000000")
        click(activity, next = true)
        val code = server.sentSms().single().takeLast(6)
        // One is added to the last digit modulo 10, so the code differs from the sent one in
        // exactly that digit and is always wrong; for example, a last digit 9 becomes 0.
        activity.binding.codeInput.setText(code.dropLast(1) + (code.last() - '0' + 1) % 10)
        assertEquals("Wrong verification code", click(activity, next = false))
        assertFalse(activity.isFinishing)
        // After the refused code, the held user's phone is still the empty string.
        assertEquals("", UserHolder.instance.user?.phone)
    }
}
