/*
 * Robolectric tests of the screens around start-up. launch() builds MainActivity from the launcher
 * intent, and next() builds whichever activity was started last, after checking its class. idle()
 * runs the main looper for 100 ms so that posted dialogs and starts appear. Stored preferences
 * choose the path: an is_first key that is absent gives the agreement dialog, and false skips it.
 * A shadow NotificationManager with notifications off gives the offer to open the app's settings
 * page.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.databinding.ActivityAboutBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vcall.free.international.phone.wifi.calling.MainActivity
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.lib.AppServices
import java.time.Duration

/** First start (agreement, terms, privacy page), settings, agreement and about screens, notification offer. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    /**
     * Read through a getter on each access instead of being stored once when the test instance is
     * built.
     */
    private val prefs get() = AppServices.translatePrefs
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * idleFor moves the main looper's clock ahead 100 ms and runs every task due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun launch(): MainActivity {
        // Contacts allowed: the contacts page asks for nothing, so no permission request joins the started activities.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        // The app's own launcher intent is used, so MainActivity starts the way the launcher would
        // start it.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * reified lets the check compare the recorded intent's component with T before the activity is
     * built.
     */
    private inline fun <reified T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    private fun clickLink(view: TextView, phrase: String) {
        val text = view.text as Spanned
        val at = text.indexOf(phrase)
        // single() fails unless exactly one ClickableSpan covers the phrase, so a missing or
        // doubled link fails the test.
        text.getSpans(at, at + phrase.length, ClickableSpan::class.java).single().onClick(view)
    }

    /**
     * The navigation button is taken to be the first ImageButton among the toolbar's children.
     */
    private fun Toolbar.navButton(): View = (0 until childCount).map { getChildAt(it) }.first { it is ImageButton }

    @Test
    fun firstStartLinksTermsAndAgree() {
        // commit writes at once, so the launch below already sees is_first as absent and shows the
        // agreement dialog.
        prefs.prefs.edit().remove("is_first").commit()
        val main = launch()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        assertTrue(dialog.isShowing)
        clickLink(dialog.binding.contentText, "Privacy Policy")
        val web = next<WebActivity>(main)
        assertEquals("http://phoneapp.example/privacy_policy.html", shadowOf(web.binding.webView).lastLoadedUrl)
        // The privacy page opens with an empty toolbar title.
        assertEquals("", web.toolbar!!.title.toString())

        clickLink(dialog.binding.contentText, "Terms of Service")
        // The terms dialog appears only after the looper has run.
        idle()
        val terms = ShadowDialog.getLatestDialog() as TermsDialog
        assertTrue(terms.isShowing)
        clickLink(terms.binding.contentText, "Privacy Policy and Terms of use")
        // The link in the terms dialog also starts WebActivity.
        assertEquals(WebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        terms.binding.acceptButton.performClick()
        assertFalse(terms.isShowing)

        dialog.binding.confirmButton.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(main.isFinishing)
        assertFalse(prefs.getBoolean("is_first", true))
        // If the count of shown dialogs is the same after a second launch, the agreement was not
        // shown again once agreed.
        val shown = ShadowDialog.getShownDialogs().size
        launch()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun tapOnTextKeepsDialogAndDisagreeClosesApp() {
        prefs.prefs.edit().remove("is_first").commit()
        val main = launch()
        val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
        // A tap on the text outside its links leaves the dialog open.
        dialog.binding.contentText.performClick()
        assertTrue(dialog.isShowing)
        dialog.binding.cancelButton.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.isFinishing)
        // Disagreeing leaves is_first absent, the state that shows the dialog at launch in the
        // first test.
        assertFalse(prefs.prefs.contains("is_first"))
    }

    @Test
    fun settingsSwitchesAgreementAndAbout() {
        prefs.putBoolean("is_first", false)
        prefs.putBoolean("play_tone", false)
        prefs.putBoolean("vibration", true)
        val main = launch()
        // With is_first false, and notifications left on, launch shows no dialog.
        assertNull(ShadowDialog.getLatestDialog())
        main.binding.navigationView.menu.performIdentifierAction(R.id.nav_setting, 0)
        val setting = next<SettingActivity>(main)
        assertFalse(setting.binding.playToneSwitch.isChecked)
        assertTrue(setting.binding.vibrationSwitch.isChecked)
        // Each switch click writes its preference at once, with no save step.
        setting.binding.playToneSwitch.performClick()
        assertTrue(prefs.getBoolean("play_tone", false))
        setting.binding.vibrationSwitch.performClick()
        assertFalse(prefs.getBoolean("vibration", true))

        setting.findViewById<View>(R.id.agreement)!!.performClick()
        val agreement = next<AgreementActivity>(setting)
        assertTrue(agreement.binding.agreementText.text.contains("Privacy Policy and Terms of Service"))
        agreement.binding.toolbar.navButton().performClick()
        assertTrue(agreement.isFinishing)

        setting.findViewById<View>(R.id.about)!!.performClick()
        val about = next<AboutActivity>(setting)
        assertEquals("Version 1.0", (about.binding as ActivityAboutBindingImpl).versionText.text.toString())
    }

    @Test
    fun notificationsOffOffersAppSettingsPage() {
        prefs.putBoolean("is_first", false)
        // Notifications turned off on the shadow manager make launch show the
        // tip_open_notification dialog.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val page = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null))
        // Gives the app-details intent an activity to resolve to on the shadow package manager.
        shadowOf(app.packageManager).addResolveInfoForIntent(page, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "AppDetails" }
        })
        val main = launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.tip_open_notification), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // Uri.fromParts with a null fragment gives "package:" followed by the package name.
        assertEquals("package:" + app.packageName, started.dataString)
    }
}
