/*
 * Robolectric tests of the ExitDialog that back opens on the home screen of MainActivity. They
 * check which title and confirm text it shows, depending on whether the user has a phone and has
 * checked in today. They also check what its buttons start or finish, and how its native ad slot
 * is filled, shown, destroyed and reloaded. setUp and tearDown reset the database, the check-in
 * day, the ad caches, the ad config and the load error, so tests share no state. launch starts
 * from the launcher; back presses back and returns the dialog now showing.
 */
package vcall.free.international.phone.wifi.calling

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.database.VcallDatabaseHelper
import app.databinding.ExitDialogBinding
import app.device.util.AdCfg
import app.device.util.AdItem
import app.device.util.AdController
import app.device.util.AdManager
import app.device.util.UserHolder
import app.dialog.ExitDialog
import app.dialog.HomeTabsFragment
import app.dialog.SignInDialog
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.api.Api
import vcall.free.international.phone.wifi.calling.lib.AppServices
import vcall.free.international.phone.wifi.calling.ui.SetPhoneNumberActivity

/** Back on the home screen: the exit dialog for each kind of user, its buttons and its native ad. */
@RunWith(RobolectricTestRunner::class)
class ExitDialogTest {
    private lateinit var server: ApiServer
    private lateinit var main: MainActivity
    /**
     * The native ad place the exit dialog reads; nativeAds is indexed by it throughout.
     */
    private val place = AdManager.getPlaceId()

    @Before
    fun setUp() {
        server = TestBackend.start()
        VcallDatabaseHelper.setInstance(null)
        AppServices.translatePrefs.putString("last_check_day", "")
        AdManager.ins.nativeAds.clear()
        AdManager.ins.config = null
        AdController.instance.ads.clear()
    }

    @After
    fun tearDown() {
        server.stop()
        VcallDatabaseHelper.setInstance(null)
        AdLoader.loadError = null
        AdManager.ins.config = null
    }

    /** Gives the server's user a phone, through the texted code. */
    private fun setPhone() {
        Api.apiService.sendPhoneCode("GB", "7946000000").blockingFirst()
        // takeLast(6) takes the code from the end of the last SMS the server recorded, before
        // setPhone sends it back.
        Api.apiService.setPhone("GB", "7946000000", server.sentSms().last().takeLast(6)).blockingFirst()
    }

    /** Starts the app from its launcher, once the user and the credits page's video are loaded. */
    private fun launch() {
        UserHolder.instance.user = null
        main = TestBackend.openHome()
        // Waiting for both keeps the loads made at start from landing while a test presses back.
        TestBackend.waitFor { UserHolder.instance.user != null && AdController.instance.rewardedAd != null }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun pressBack() {
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Both halves of a press are sent, as a real key press delivers them, and the looper is
        // then moved on.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** Presses back on the home screen and returns the dialog it opens, drawn. */
    private fun back(): ExitDialog {
        pressBack()
        val dialog = ShadowDialog.getLatestDialog() as ExitDialog
        assertTrue(dialog.isShowing)
        return dialog
    }

    private fun tap(view: View) {
        idle()
        view.performClick()
        idle()
    }

    /**
     * Page 2 of the view pager is the credits page.
     */
    private fun creditsPageShown() = main.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single().binding.viewPager.currentItem == 2

    /**
     * The title and confirm texts as a pair, compared with the expected string resources.
     */
    private fun texts(b: ExitDialogBinding) = b.titleText.text.toString() to b.confirmButton.text.toString()

    private fun str(id: Int) = main.getString(id)

    @Test
    fun userWithoutPhoneIsAskedToSetIt() {
        launch()
        // Back from the dialer is back to the tabs
        main.openDialer()
        idle()
        pressBack()
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
        // Back from the dialer only leaves it: no back stack entry remains and no dialog opened.
        assertNull(ShadowDialog.getLatestDialog())
        val dialog = back()
        assertEquals(str(R.string.don_t_forget_to_set_phone_number) to str(R.string.set_now), texts(dialog.binding))
        dialog.binding.confirmButton.performClick()
        assertEquals(SetPhoneNumberActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(dialog.isShowing)
        // Set now starts SetPhoneNumberActivity and dismisses the dialog without finishing the
        // activity.
        assertFalse(main.isFinishing)
    }

    @Test
    fun checkInAndMoreCreditsLeadToTheCreditsPageAndExitClosesTheApp() {
        // With a phone already set, the dialog moves on to the check-in prompt.
        setPhone()
        launch()
        // Before today's check-in: the credits page and its check-in, which is then made
        val checkIn = back()
        assertEquals(str(R.string.don_t_forget_to_check_in) to str(R.string.check_in), texts(checkIn.binding))
        tap(checkIn.binding.confirmButton)
        assertFalse(checkIn.isShowing)
        assertTrue(creditsPageShown())
        // Confirming check-in opened the credits page and its SignInDialog; signing in then makes
        // today's check-in.
        tap((ShadowDialog.getLatestDialog() as SignInDialog).binding.signInButton)
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        TestBackend.waitFor { AppServices.translatePrefs.getString("last_check_day", "") == today }

        // Checked in today: more credits is the credits page alone
        main.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single().selectTab(0)
        val more = back()
        assertEquals(str(R.string.don_t_forget_to_get_more_credits) to str(R.string.more_credits), texts(more.binding))
        tap(more.binding.confirmButton)
        assertTrue(creditsPageShown())
        // The latest dialog is still this one, so more credits opens no SignInDialog.
        assertSame(more, ShadowDialog.getLatestDialog())
        assertFalse(main.isFinishing)

        tap(back().binding.cancelButton)
        // The cancel button exits: it finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun theAdLoadedAtStartIsShownDestroyedOnCloseAndTheNextLoadedForNextTime() {
        launch()
        TestBackend.waitFor { AdManager.ins.nativeAds[place] != null }
        // The ad loaded at start is kept to compare with what the dialog binds.
        val ad = AdManager.ins.nativeAds[place] as AdLoader.StandInNativeAd
        val first = back()
        val view = first.binding.adContainer.getChildAt(0) as NativeAdView
        assertSame(ad, view.nativeAd)
        val shown = mapOf(view.headlineView to ad.headline, view.bodyView to ad.body, view.callToActionView to ad.callToAction,
            view.priceView to ad.price, view.storeView to ad.store, view.advertiserView to ad.advertiser)
        val ids = listOf(R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price, R.id.ad_store, R.id.ad_advertiser)
        assertEquals(ids, shown.keys.map { it.id })
        // Each asset view carries its layout id and shows the matching text of the ad.
        shown.forEach { (v, text) -> assertEquals(text, (v as TextView).text.toString()) }
        assertEquals(R.id.ad_stars, view.starRatingView.id)
        // The star rating is shown as the RatingBar's float value.
        assertEquals(ad.starRating!!.toFloat(), (view.starRatingView as android.widget.RatingBar).rating)
        assertEquals(R.id.ad_app_icon, view.iconView.id)
        assertEquals(View.VISIBLE, view.iconView.visibility)
        assertSame(ad.mediaContent, view.mediaView.mediaContent)
        // The video controller is given ExitDialog.VideoEndListener as its lifecycle callbacks.
        assertTrue(ad.mediaContent.videoController.videoLifecycleCallbacks is ExitDialog.VideoEndListener)
        first.cancel()
        idle()
        assertTrue(ad.isDestroyed)
        // Cancelling destroys the shown ad and removes it from nativeAds.
        assertNull(AdManager.ins.nativeAds[place])

        // Nothing cached: the slot shows empty and an ad is loaded for next time
        val second = back()
        assertEquals(View.VISIBLE, second.binding.adContainer.visibility)
        // The container is visible but holds no NativeAdView, while a new ad is already cached for
        // the next back.
        assertFalse(second.binding.adContainer.getChildAt(0) is NativeAdView)
        assertTrue(AdManager.ins.nativeAds[place] is AdLoader.StandInNativeAd)
    }

    @Test
    fun adAssetsAnAdLacksAreHidden() {
        // An ad with only a headline. It is put into the cache after the ad loaded by launch has
        // arrived, so it is the one the dialog binds.
        val ad = object : NativeAd() {
            override fun getHeadline() = "Only a headline"
            override fun getBody() = null
            override fun getCallToAction() = null
            override fun getIcon() = null
            override fun getPrice() = null
            override fun getStore() = null
            override fun getStarRating() = null
            override fun getAdvertiser() = null
            override fun getMediaContent() = null
            override fun destroy() {}
        }
        launch()
        TestBackend.waitFor { AdManager.ins.nativeAds[place] != null }
        AdManager.ins.nativeAds[place] = ad
        val view = back().binding.adContainer.getChildAt(0) as NativeAdView
        assertEquals("Only a headline", (view.headlineView as TextView).text.toString())
        assertEquals(View.GONE, view.iconView.visibility)
        listOf(view.bodyView, view.callToActionView, view.priceView, view.storeView, view.starRatingView, view.advertiserView)
            .forEach { assertEquals(View.INVISIBLE, it.visibility) }
    }

    @Test
    fun adSlotNeedsExactlyOneConfiguredAdOfThePlace() {
        // Two configured: none is loaded at the start and the dialog has no slot
        AdManager.ins.config = AdCfg(listOf(AdItem(place), AdItem(place)))
        launch()
        val dialog = back()
        assertEquals(View.GONE, dialog.binding.adContainer.visibility)
        // With two items configured for the place, nothing was cached.
        assertTrue(AdManager.ins.nativeAds.isEmpty())
        dialog.cancel()

        // One configured, but the load fails: the slot stays empty
        AdManager.ins.config = AdCfg(listOf(AdItem(place), AdItem("other")))
        // Exactly one item for the place, beside one for another place, makes the slot active, but
        // every load now fails.
        AdLoader.loadError = LoadAdError(3, "No fill")
        val again = back()
        assertEquals(View.VISIBLE, again.binding.adContainer.visibility)
        assertEquals(1, again.binding.adContainer.childCount)
        // The container is visible with one child, yet nothing is cached for the place after the
        // failed load.
        assertNull(AdManager.ins.nativeAds[place])
    }
}
