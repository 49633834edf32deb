/*
 * Drives CallActivity and CallResultActivity against a local ApiServer. One test follows a call
 * from the pricing dialog: ringing to connected, audio toggles, keypad tones sent to the server,
 * hang-up, the saved and billed record, the recents row, and the result screen with its ad and
 * "Call again". The other covers a refusal for too few points, a server that is down, and a
 * hang-up while ringing. Before each test the database singleton and cached native ads are reset.
 * After each test the server is stopped and any ad load error is cleared.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.content.Intent
import android.graphics.Rect
import android.media.AudioManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import app.database.VcallDatabaseHelper
import androidx.databinding.DataBindingUtil
import app.databinding.DialPadBinding
import app.databinding.ItemCallRecordBinding
import app.dialog.CallDialog
import app.dialog.HomeTabsFragment
import app.dialog.RecentsFragment
import app.device.util.AdManager
import app.device.util.UserHolder
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.MainActivity
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.TestBackend
import vcall.free.international.phone.wifi.calling.lib.AppServices

@RunWith(RobolectricTestRunner::class)
class CallActivityTest {

    /**
     * Reassigned inside a test when a server with other settings is needed. The teardown then
     * stops that server instead.
     */
    private lateinit var server: ApiServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        VcallDatabaseHelper.setInstance(null)
        // Ads cached by an earlier test would otherwise show up on the result screen.
        AdManager.ins.nativeAds.clear()
        server = TestBackend.start()
    }

    @After
    fun stop() {
        server.stop()
        VcallDatabaseHelper.setInstance(null)
        // The load error is static state, so it is cleared here to keep a test that forces ad
        // failures from affecting later tests.
        AdLoader.loadError = null
    }

    /**
     * Starts a call directly, with a price of 10 points a minute, skipping the pricing dialog.
     */
    private fun callIntent() = Intent(app, CallActivity::class.java).putExtra("phone", "7400123456").putExtra("iso", "GB")
        .putExtra("code", "44").putExtra("prefix", "0").putExtra("contactName", "Alice").putExtra("price", 10)

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun callFromTheDialogRunsIsBilledSavedAndSummedUp() {
        AppServices.translatePrefs.putBoolean("is_first", false)
        UserHolder.instance.user = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestBackend.waitFor { UserHolder.instance.user != null }
        // Opens the pricing dialog for the number. Its points stay 0 until the server's price
        // arrives.
        main.get().startCall("7400123456", "GB", "Alice")
        val dialog = ShadowDialog.getLatestDialog() as CallDialog
        TestBackend.waitFor { dialog.points != 0 }
        dialog.binding.callButton.performClick()
        // Pressing call in the dialog starts CallActivity from the main activity. That started
        // intent is used to build it.
        val controller = Robolectric.buildActivity(CallActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        val activity = controller.get()
        val b = activity.binding
        // The number is shown as +, country code, a space, then the digits.
        assertEquals(listOf("Alice", "+44 7400123456"), listOf(b.nameText, b.phoneNumberText).map { it.text.toString() })
        // The call goes from ringing to answered through the server, so the test waits for that
        // state.
        TestBackend.waitFor { activity.call?.state == CallActivity.ANSWERED }
        assertEquals("Connected", b.statusText.text.toString())

        // Mute and speaker toggles switch the device's audio.
        val audio = app.getSystemService(AudioManager::class.java)!!
        b.muteButton.performClick()
        b.speakerButton.performClick()
        // The speaker is switched on, then off again.
        assertTrue(audio.isMicrophoneMute && audio.isSpeakerphoneOn && b.muteButton.isSelected)
        b.speakerButton.performClick()
        assertFalse(audio.isSpeakerphoneOn)

        // The keypad opens, sounds and shows the keys, sends them to the call; the call button only closes it.
        val keypad = b.bottomBar as DialPadBinding
        assertEquals(View.GONE, keypad.root.visibility)
        b.keypadButton.performClick()
        assertEquals(View.VISIBLE, keypad.root.visibility)
        listOf(keypad.oneButton, keypad.poundButton, keypad.zeroKeyButton).forEach { it.performClick() }
        assertEquals("1#0", b.phoneNumberText.text.toString())
        assertTrue(shadowOf(activity.dialTonePlayer.soundPool).wasResourcePlayed(R.raw.pound))
        // Delete only edits the shown text. The keys already sent to the server stay as they were.
        keypad.deleteButton.performClick()
        assertEquals("1#", b.phoneNumberText.text.toString())
        // The keypad's call button hides the keypad and starts no new call.
        keypad.callButton.performClick()
        assertEquals(View.GONE, keypad.root.visibility)
        // Server call "1" is this call and received every key pressed. Call "2" received nothing.
        TestBackend.waitFor { server.callKeys("1") == "1#0" }
        assertEquals("1#0", server.callKeys("1"))
        assertEquals("", server.callKeys("2"))

        // Waits for at least two seconds of call time, so the record has a nonzero duration to
        // bill.
        TestBackend.waitFor { activity.call!!.duration >= 2 }
        assertEquals(CallActivity.formatDuration(activity.call!!.duration), b.durationText.text.toString())
        b.endCallButton.performClick()
        // Ending the call finishes the activity once it has saved the record.
        TestBackend.waitFor { activity.isFinishing }

        val record = VcallDatabaseHelper.getInstance().getRecords().first()
        assertEquals(listOf("7400123456", "GB", "44", "0", "Alice"), listOf(record.phone, record.iso, record.code, record.prefix, record.username))
        assertEquals(listOf(10, CallActivity.ANSWERED_RECORD), listOf(record.rate, record.state))
        assertTrue(record.duration >= 2)
        // The cost is rounded up by the minute: duration × 10 points, divided by 60. For example,
        // 7 seconds gives (70 + 59) / 60 = 2 points.
        assertEquals(((record.duration * 10 + 59) / 60).toInt(), record.coinCost)
        TestBackend.waitFor { UserHolder.instance.user!!.points < 100 }
        // The server deducts the same cost from the user's 100 starting points, and the refreshed
        // user shows it.
        assertEquals(100 - record.coinCost, UserHolder.instance.user!!.points)
        controller.destroy()
        // Destroying the activity turns the microphone mute off again.
        assertFalse(audio.isMicrophoneMute)

        // The call is the top row of the recents page once the home screen is back.
        val tabs = main.get().supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()
        tabs.binding.radioRecents.performClick()
        // Pausing and resuming makes the recents page reload, so the new record appears.
        main.pause().resume()
        val recents = tabs.childFragmentManager.fragments.filterIsInstance<RecentsFragment>().single().binding.recyclerView
        TestBackend.waitFor { recents.childCount > 0 }
        val top = DataBindingUtil.getBinding<ItemCallRecordBinding>(recents.getChildAt(0))!!
        assertEquals("Alice", top.durationText.text.toString())
        assertEquals(1, top.directionIcon.drawable.level)

        // Finishing the call started CallResultActivity. Its intent is reused below for a second
        // instance.
        val resultIntent = shadowOf(activity).nextStartedActivity
        val result = Robolectric.buildActivity(CallResultActivity::class.java, resultIntent).setup().get()
        val r = result.binding
        assertEquals(listOf("Alice", "+44 7400123456", "GB", CallActivity.formatDuration(record.duration), record.coinCost.toString()),
            listOf(r.nameText, r.phoneNumberText, r.isoText, r.durationText, r.coinCostText).map { it.text.toString() })
        assertNotNull(r.avatarImage.drawable)
        val ad = r.adContainer.getChildAt(0) as NativeAdView
        // The ad shown is the one cached in AdManager for the result screen's placement.
        assertSame(AdManager.ins.nativeAds[CallResultActivity.AD_PLACE], ad.nativeAd)
        assertEquals("Stand-in ad call_result_native", (ad.headlineView as TextView).text.toString())
        // On a phone screen the ad lies below both actions, and a tap on "Call again" calls again
        shadowOf(Looper.getMainLooper()).idle()
        val adRect = windowRect(r.adContainer)
        assertFalse(adRect.isEmpty)
        // The parent of each action text is the tap target, and neither may overlap the ad's area.
        listOf(r.callAgainText, r.doneText).forEach { assertFalse(Rect.intersects(windowRect(it.parent as View), adRect)) }
        val callAgain = windowRect(r.callAgainText)
        // A real touch at the button's centre, dispatched from the window, checks hit-testing. A
        // covering view would catch the tap and the check would fail.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            result.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, callAgain.exactCenterX(), callAgain.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val again = shadowOf(result).nextStartedActivity
        assertEquals(CallActivity::class.java.name, again.component!!.className)
        assertEquals(listOf("7400123456", "GB", "Alice"), listOf("phone", "iso", "contactName").map { again.getStringExtra(it) })
        // "Call again" passes on the original call's extras, including the price.
        assertEquals(10, again.getIntExtra("price", 0))
        assertTrue(result.isFinishing)
        // A second result screen from the same intent. Its startup starts are cleared, so only
        // starts caused by "Done" remain.
        val done = Robolectric.buildActivity(CallResultActivity::class.java, resultIntent).setup().get()
        shadowOf(done).clearNextStartedActivities()
        done.binding.doneText.performClick()
        assertTrue(done.isFinishing)
        assertNull(shadowOf(done).nextStartedActivity)
    }

    private fun windowRect(view: View): Rect {
        // Combines the view's position in the window with its size, so rectangles from different
        // parents can be compared.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    @Test
    fun refusedUnreachableAndUnansweredCalls() {
        // Ad loading is made to fail, so the result screen must show no ad.
        AdLoader.loadError = LoadAdError(3, "No fill")
        // A user without points for a minute is refused with the server's message; nothing is saved.
        server.stop()
        // The server is restarted with 5 as its second argument. It refuses because a UK minute
        // costs 10 points.
        server = ApiServer.start(0, 5)
        AppServices.translatePrefs.putString("server_url", "http://127.0.0.1:${server.port()}/")
        val refused = Robolectric.buildActivity(CallActivity::class.java, callIntent()).setup().get()
        // The refused activity finishes itself without saving a record or starting a result
        // screen.
        TestBackend.waitFor { refused.isFinishing }
        assertEquals("Not enough points: a minute to United Kingdom costs 10, you have 5", ShadowToast.getTextOfLatestToast())
        assertTrue(VcallDatabaseHelper.getInstance().getRecords().isEmpty())
        assertNull(shadowOf(refused).nextStartedActivity)

        server.stop()
        // With no server listening, the call activity shows the network error and finishes.
        val unreachable = Robolectric.buildActivity(CallActivity::class.java, callIntent()).setup().get()
        TestBackend.waitFor { unreachable.isFinishing }
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())

        // Hung up while ringing: saved unanswered, nothing billed; no ad loaded, none shown.
        server = TestBackend.start()
        // An empty contact name is shown as "Unknown" and saved as null.
        val ringing = Robolectric.buildActivity(CallActivity::class.java, callIntent().putExtra("contactName", "")).setup().get()
        // Waits until a call exists, so the hang-up happens while it is still ringing.
        TestBackend.waitFor { ringing.call != null }
        assertEquals("Unknown", ringing.binding.nameText.text.toString())
        ringing.binding.endCallButton.performClick()
        TestBackend.waitFor { ringing.isFinishing }
        val record = VcallDatabaseHelper.getInstance().getRecords().single()
        // An unanswered call is saved with zero duration and zero cost.
        assertEquals(listOf(0L, 0L, CallActivity.UNANSWERED_RECORD.toLong()), listOf(record.duration, record.coinCost.toLong(), record.state.toLong()))
        assertNull(record.username)
        val result = Robolectric.buildActivity(CallResultActivity::class.java, shadowOf(ringing).nextStartedActivity).setup().get()
        // The result screen shows a zero duration as 00:00. The ad container stays empty because
        // loading failed.
        assertEquals("00:00", result.binding.durationText.text.toString())
        assertEquals(0, result.binding.adContainer.childCount)
    }
}
