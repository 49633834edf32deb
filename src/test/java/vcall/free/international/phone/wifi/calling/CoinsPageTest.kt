/*
 * Robolectric tests of CoinsFragment, opened through HomeTabsFragment. They cover check-in,
 * rewarded videos, lucky credits, the daily ad-click limit, the wheel, and what happens when
 * consent fails. setUp empties the ad caches, the last check-in day, the database and the held
 * user, so each test starts as a first launch. tearDown stops the server and clears the consent
 * error. Every check waits on the main looper: tap lets a frame pass before clicking, and credited
 * waits until both the server and the page's title show the expected points.
 */
package vcall.free.international.phone.wifi.calling

import android.os.Looper
import android.view.View
import app.database.VcallDatabaseHelper
import app.databinding.TabCoinsBindingImpl
import app.device.util.AdController
import app.device.util.AdManager
import app.device.util.ProbabilityTables
import app.device.util.UserHolder
import app.dialog.GameResultDialog
import app.dialog.HomeTabsFragment
import app.dialog.SignInDialog
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.lib.AppServices
import vcall.free.international.phone.wifi.calling.ui.CoinsFragment

/** The credits tab, opened from the launcher's home tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoinsPageTest {
    private lateinit var server: ApiServer
    private lateinit var tabs: HomeTabsFragment
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.start()
        // Emptied so that no ad or check-in day left by an earlier test is reused.
        AdController.instance.ads.clear()
        AdManager.ins.nativeAds.clear()
        AppServices.translatePrefs.putString("last_check_day", "")
        VcallDatabaseHelper.setInstance(null)
        // No user held: the page shows points only once its own request is answered.
        UserHolder.instance.user = null
    }

    @After
    fun tearDown() {
        server.stop()
        // Reset so that a consent failure set by one test does not reach the next.
        UserMessagingPlatform.formError = null
    }

    /** Launches the app, taps the credits tab and waits for the page's user (and its first ad). */
    private fun openPage(adLoaded: Boolean = true): CoinsFragment {
        // single fails the test unless the home screen holds exactly one tabs fragment.
        tabs = TestBackend.openHome().supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()
        tap(tabs.binding.radioCoins)
        val page = tabs.childFragmentManager.fragments.filterIsInstance<CoinsFragment>().single()
        // With adLoaded false only the title is awaited, for the consent test, where no rewarded
        // ad is requested.
        TestBackend.waitFor { title(page).isNotEmpty() && (!adLoaded || AdController.instance.rewardedAd != null) }
        return page
    }

    /**
     * Reads points from the server rather than the page, so a check sees what was actually
     * credited.
     */
    private fun points() = Api.apiService.getUser().blockingFirst().user!!.points

    private fun title(page: CoinsFragment): String {
        // Each read first moves the main looper 20 ms, so pending UI updates land before the title
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return page.binding.titleText.text.toString()
    }

    /** Waits until the server holds [expected] points and the page shows them. */
    private fun credited(page: CoinsFragment, expected: Int) {
        // Polls both sides, because the server is credited before the page's title catches up.
        TestBackend.waitFor { points() == expected && title(page) == context.getString(R.string.points_label, expected) }
        assertEquals(expected, points())
        assertEquals(context.getString(R.string.points_label, expected), title(page))
    }

    /** A tap once the screen has drawn its frame (bindings attach their listeners then). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The same yyyyMMdd key that the app stores as last_check_day.
     */
    private fun today() = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())

    /**
     * The first run of digits in the text, so "+20 points" gives 20; with no digits the !! throws.
     */
    private fun number(text: CharSequence) = Regex("\\d+").find(text)!!.value.toInt()

    @Test
    fun checkInCreditsOnceADayThroughTheVideo() {
        val page = openPage()
        val before = points()
        val ad = AdController.instance.rewardedAd
        tap(page.binding.button)
        // The check-in button opens a SignInDialog, and its sign-in button shows the video and
        // closes the dialog.
        val dialog = ShadowDialog.getLatestDialog() as SignInDialog
        tap(dialog.binding.signInButton)
        assertFalse(dialog.isShowing)
        credited(page, before + CoinsFragment.CHECKIN_POINTS)
        assertEquals(today(), AppServices.translatePrefs.getString("last_check_day", ""))
        // Check-in stores today's key and adds CHECKIN_POINTS to today's local credits as well as
        // to the server's points.
        assertEquals(CoinsFragment.CHECKIN_POINTS, VcallDatabaseHelper.getInstance().getTodayCredits())
        // The video was shown and the next one loaded; the server took it as the day's check-in
        assertNotSame(ad, AdController.instance.rewardedAd)
        // A second checkin request now gets errcode 2.
        assertEquals(2, Api.apiService.addPoints("checkin", 1).blockingFirst().errcode)

        tap(page.binding.button)
        assertEquals(context.getString(R.string.checked_in_today), ShadowToast.getTextOfLatestToast())
        // A second tap only shows the toast: the latest dialog is still the first one, so no new
        // SignInDialog opened.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun rewardedVideoIsShownThenTheNextLoaded() {
        val page = openPage()
        val before = points()
        val ad = AdController.instance.rewardedAd
        tap(page.binding.adFrame)
        TestBackend.waitFor { points() > before }
        val won = points() - before
        // The reward is read back as the server's difference and must be one of
        // ProbabilityTables.sizes.
        assertTrue(won in ProbabilityTables.sizes)
        credited(page, before + won)
        assertTrue(AdController.instance.rewardedAd != null)
        assertNotSame(ad, AdController.instance.rewardedAd)
    }

    @Test
    fun withoutConsentNoAdIsRequestedAndCheckInAndVideoCreditAtOnce() {
        // With a consent form error the page requests no ads, yet check-in and the video tap still
        // credit points.
        UserMessagingPlatform.formError = FormError(2, "The consent form failed")
        val page = openPage(adLoaded = false)
        val before = points()
        tap(page.binding.button)
        tap((ShadowDialog.getLatestDialog() as SignInDialog).binding.signInButton)
        credited(page, before + CoinsFragment.CHECKIN_POINTS)
        assertEquals(2, Api.apiService.addPoints("checkin", 1).blockingFirst().errcode)
        tap(page.binding.adFrame)
        TestBackend.waitFor { points() > before + CoinsFragment.CHECKIN_POINTS }
        assertTrue(points() - before - CoinsFragment.CHECKIN_POINTS in ProbabilityTables.sizes)
        // Every rewarded slot stayed null and no native ad was cached.
        assertTrue(AdController.instance.ads.values.all { it == null })
        assertTrue(AdManager.ins.nativeAds.isEmpty())
    }

    @Test
    fun rewardedVideosStopPastFifteenAClickADay() {
        val page = openPage()
        // With fourteen clicks already counted, this tap is the fifteenth and still credits.
        repeat(14) { VcallDatabaseHelper.getInstance().incrementAdClickCount() }
        val before = points()
        tap(page.binding.adFrame)
        TestBackend.waitFor { points() > before }
        val after = points()

        tap(page.binding.adFrame)
        assertEquals(context.getString(R.string.tip_ad_click_limit), ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        // The sixteenth tap shows the limit tip; after idling, the server still holds the same
        // points.
        assertEquals(after, points())
    }

    @Test
    fun luckyCreditsAreDrawnShownAndCredited() {
        val page = openPage()
        val before = points()
        tap(page.binding.rewardFrame)
        val dialog = ShadowDialog.getLatestDialog() as GameResultDialog
        // The drawn amount is read from the dialog's text, and must be one of
        // ProbabilityTables.sizes.
        val lucky = number(dialog.binding.mOkView.text)
        assertTrue(lucky in ProbabilityTables.sizes)
        tap(dialog.binding.mConfirmView)
        credited(page, before + lucky)
        // Confirming credits exactly that amount, and the page's counter shows one lucky draw
        // today.
        assertEquals(context.getString(R.string.lucky_credits_today, 1), page.binding.luckyCreditsText.text.toString())
    }

    @Test
    fun wheelSpinsCreditPrizesUntilMaxWheel() {
        val page = openPage()
        // Frames (and so the wheel's turn) come only as the test moves the clock, not with each idle()
        ShadowChoreographer.setPaused(true)
        val maxWheel = UserHolder.instance.user!!.max_wheel
        var expected = points()
        for (spin in 1..maxWheel) {
            // Between spins, waits until GO is clickable again after the previous result.
            TestBackend.waitFor { page.binding.closeImage.isClickable }
            tap(page.binding.closeImage)
            // While it turns GO is off and shows the spins left, also when the page is shown anew (as a server reply does)
            tabs.resetCoinsFragment()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(page.binding.closeImage.isClickable)
            assertEquals((maxWheel - spin).toString(), page.binding.goText.text.toString())
            // Each tap counts a play in today's row before the wheel stops.
            assertEquals(spin, VcallDatabaseHelper.getInstance().getPlayCount())
            // Two seconds of clock, the length of WheelPanView's turn, bring up the result dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val dialog = ShadowDialog.getLatestDialog() as GameResultDialog
            val prize = number(dialog.binding.mOkView.text)
            assertTrue(prize in ProbabilityTables.amounts)
            if (spin == 1) {
                // Doubled through a video
                assertEquals(View.VISIBLE, dialog.binding.mMessageView.visibility)
                tap(dialog.binding.mMessageView)
                // Only the first prize is credited twice, prize * 2; later ones are credited once.
                expected += prize * 2
            } else {
                tap(dialog.binding.mConfirmView)
                expected += prize
            }
            credited(page, expected)
        }
        // The day's spins are used: GO stays off and its frame says so
        assertFalse(page.binding.closeImage.isClickable)
        // The binding is cast to the generated TabCoinsBindingImpl to reach goFrame.
        tap((page.binding as TabCoinsBindingImpl).goFrame)
        assertEquals(context.getString(R.string.no_spins_left), ShadowToast.getTextOfLatestToast())
        // Once max_wheel spins are credited, the server refuses another wheel credit with errcode
        // 3.
        assertEquals(3, Api.apiService.addPoints("wheel", 5).blockingFirst().errcode)
    }
}
