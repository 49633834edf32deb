/*
 * Exercises the home screen through MainActivity started from its launcher intent, against a local
 * ApiServer: the tab pager, the contacts page, the dialer keypad, the recents list and the
 * call-pricing dialog they all open. Each test first resets the database singleton, starts the
 * server and waits until UserHolder has fetched a user. Contacts come from an in-memory provider
 * registered under the contacts authority. Asynchronous replies are awaited with
 * TestBackend.waitFor, which drives the main looper until a condition holds. Rows are read back
 * through their data bindings.
 */
package vcall.free.international.phone.wifi.calling

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Vibrator
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import app.database.VcallDatabaseHelper
import app.databinding.ContactItemBinding
import app.databinding.ItemCallRecordBinding
import app.databinding.PhoneKeypadBinding
import app.device.util.UserHolder
import app.dialog.CallDialog
import app.dialog.ContactsFragment
import app.dialog.DialHandler
import app.dialog.HomeTabsFragment
import app.dialog.RecentsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.api.Record
import vcall.free.international.phone.wifi.calling.lib.AppServices
import vcall.free.international.phone.wifi.calling.ui.CoinsFragment
import vcall.free.international.phone.wifi.calling.ui.CountriesActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Contacts, dialer, recents and the call dialog, run from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Read through a getter on each use, so it always returns the application of the test
     * currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shared preferences the app reads for first-run, tone, vibration and server-address settings.
     */
    private val prefs get() = AppServices.translatePrefs
    private lateinit var server: ApiServer
    /**
     * Set by launch and kept so a test can pause and resume the activity later, as
     * recentsNewestFirstCallAgainAndInvite does.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** The phone's contacts: the Phone rows the contacts page reads, kept in an in-memory table. */
    class TestContacts : ContentProvider() {
        // SQLiteDatabase.create(null) gives a database that lives only in memory, so each provider
        // instance starts empty. The column names are the raw names behind the Phone constants,
        // for example data1 for Phone.NUMBER.
        private val db = SQLiteDatabase.create(null).apply {
            execSQL("create table phones (_id integer primary key, contact_id integer, display_name text, data1 text, photo_id integer, data4 text)")
        }

        override fun onCreate() = true
        // The uri is ignored, so every query reads the single phones table. The sort order has "
        // COLLATE LOCALIZED" removed, so it runs with SQLite's default ordering.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            db.query("phones", projection, selection, args, null, null, sort?.replace(" COLLATE LOCALIZED", ""))

        // A duplicate id breaks the primary key; SQLiteDatabase.insert then returns -1, and that
        // value ends up in the returned uri.
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val id = db.insert("phones", null, values)
            // Notifying the uri is what makes the contacts page reload when a contact is added
            // while it is open.
            context!!.contentResolver.notifyChange(uri, null)
            return ContentUris.withAppendedId(uri, id)
        }

        // Only insert and query touch the table. Delete and update change nothing and report zero
        // rows.
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        // Clearing the singleton gives each test a fresh database, so records saved by one test do
        // not show up in the next.
        VcallDatabaseHelper.setInstance(null)
        // Marks the user as returning, so the launcher goes straight to the home screen.
        prefs.putBoolean("is_first", false)
        server = TestBackend.start()
        // The user is cleared, then fetched again from the new server. The wait ensures later
        // price and invite checks have a user to read.
        UserHolder.instance.user = null
        UserHolder.instance.refresh()
        TestBackend.waitFor { UserHolder.instance.user != null }
        // Must run after the application exists and before any launch, so that every query under
        // the contacts authority reaches TestContacts.
        Robolectric.setupContentProvider(TestContacts::class.java, ContactsContract.AUTHORITY)
    }

    @After
    fun tearDown() {
        server.stop()
        VcallDatabaseHelper.setInstance(null)
    }

    /**
     * With contactsAllowed false, nothing is granted, so the contacts page has to ask for the
     * permission itself.
     */
    private fun launch(contactsAllowed: Boolean = true): MainActivity {
        if (contactsAllowed) shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start and resume, so its fragments exist on
        // return.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // A condition of true idles the main looper exactly once, which runs whatever the launch
        // posted.
        return controller.get().also { TestBackend.waitFor { true } }
    }

    /**
     * single() fails the test unless exactly one tab host is attached.
     */
    private fun tabs(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<HomeTabsFragment>().single()

    private inline fun <reified T : Fragment> page(activity: MainActivity) =
        tabs(activity).childFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * The same id is used as row id and contact id. PHOTO_ID 0 gives the contact no photo.
     */
    private fun addContact(id: Long, name: String, phone: String) {
        app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone._ID, id); put(Phone.CONTACT_ID, id); put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, phone); put(Phone.PHOTO_ID, 0)
        })
    }

    /**
     * Only children currently attached to the RecyclerView count, so rows scrolled out of view
     * would be missing.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Each row becomes "name|phone", read through its ContactItemBinding. The !! fails if a child
     * view has no binding.
     */
    private fun contactRows(page: ContactsFragment) = rows(page.binding.recyclerView).map {
        val row = DataBindingUtil.getBinding<ContactItemBinding>(it)!!
        "${row.nameText.text}|${row.phoneText.text}"
    }

    /** The call dialog once the stand-in's price has arrived. */
    private fun pricedDialog(): CallDialog {
        val dialog = ShadowDialog.getLatestDialog() as CallDialog
        // The wait ends either when the server's price has set a nonzero points value, or when a
        // refusal or a network error has closed the dialog.
        TestBackend.waitFor { dialog.points != 0 || !dialog.isShowing }
        return dialog
    }

    /**
     * Registers an activity for SENDTO on this number, so the invite intent resolves and gets
     * started.
     */
    private fun smsAppFor(number: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "sms"; name = "Sms" } })

    private fun assertSmsInvite(activity: Activity, number: String) {
        // Takes the next started activity, which must be the SMS invite. Its body is the invite
        // text filled with the current user's invite value.
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals("smsto:$number", sms.dataString)
        assertEquals(app.getString(R.string.invite_text, UserHolder.instance.user!!.invite), sms.getStringExtra("sms_body"))
    }

    @Test
    fun homeTabsFollowRadioButtonsAndSwipes() {
        val activity = launch()
        val tabs = tabs(activity).binding
        val pages = tabs.viewPager.adapter as FragmentStatePagerAdapter
        // getItem creates a new fragment each time; only the classes are compared, in page order.
        assertEquals(listOf(ContactsFragment::class, RecentsFragment::class, CoinsFragment::class), (0..2).map { pages.getItem(it)::class })
        assertTrue(tabs.radioContacts.isChecked)
        tabs.radioCoins.performClick()
        assertEquals(2, tabs.viewPager.currentItem)
        // Setting currentItem has the same effect as a swipe, so the matching radio button must
        // follow it.
        tabs.viewPager.currentItem = 1
        assertTrue(tabs.radioRecents.isChecked)
        tabs.radioContacts.performClick()
        assertEquals(0, tabs.viewPager.currentItem)
    }

    @Test
    fun contactsAskListSearchReloadCallAndInvite() {
        addContact(1, "Bob", "+1 202 555 0143")
        addContact(2, "Alice", "+44 20 7946 0018")
        val activity = launch(contactsAllowed = false)
        val page = page<ContactsFragment>(activity)
        // The permission request is posted rather than made during launch, so the test waits for
        // it.
        TestBackend.waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.READ_CONTACTS in request.requestedPermissions)
        assertEquals(0, page.contacts.size)

        // Denied: the list stays empty and nothing is asked again.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Real time passes so that delayed work posted after the denial becomes due before the
        // looper idles. A second request would then show up as a new lastRequestedPermission.
        Thread.sleep(300)
        TestBackend.waitFor { true }
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        assertEquals(0, page.contacts.size)

        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // PERMISSION_GRANTED is 0, so a zero-filled IntArray reports every permission as granted.
        // The result goes through the activity, which must pass it on to the page.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        TestBackend.waitFor { page.binding.recyclerView.childCount == 2 }
        // The provider's default ordering puts names in alphabetical order, whatever order they
        // were inserted in.
        assertEquals(listOf("Alice|+44 20 7946 0018", "Bob|+1 202 555 0143"), contactRows(page))

        // Filtered by name, then by number, after the typing pause; a new contact reloads the whole list.
        page.binding.searchInput.setText("bo")
        TestBackend.waitFor { page.binding.recyclerView.childCount == 1 }
        assertEquals(listOf("Bob|+1 202 555 0143"), contactRows(page))
        page.binding.searchInput.setText("7946")
        // The row count is already 1 from the previous filter, so the wait is on which contact is
        // in the first row.
        TestBackend.waitFor { contactRows(page).firstOrNull()?.startsWith("Alice") == true }
        assertEquals(1, page.binding.recyclerView.childCount)
        addContact(3, "Carol", "+1 202 555 0199")
        // The count jumps to 3 while the filter text is still set. The change notification reloads
        // the unfiltered list, and the new contact comes last by name.
        TestBackend.waitFor { page.binding.recyclerView.childCount == 3 }
        assertEquals("Carol|+1 202 555 0199", contactRows(page)[2])
        // Exactly one observer means the reloads did not register the page against the phones uri
        // a second time.
        assertEquals(1, shadowOf(app.contentResolver).getContentObservers(Phone.CONTENT_URI).size)

        // Tapping Alice prices a call to her number in the UK: 100 points at 10 a minute.
        val before = Date()
        rows(page.binding.recyclerView)[0].performClick()
        val dialog = pricedDialog()
        val shown = dialog.binding
        // The spaced number is shown without spaces, in international form.
        assertEquals("+442079460018", shown.phoneNumberText.text.toString())
        assertEquals("GB", shown.countryIsoText.text.toString())
        assertEquals("100", shown.coinBalanceText.text.toString())
        // The dialog shows the current time in London in this pattern. Formatting both instants
        // allows for a minute rollover between them.
        val london = SimpleDateFormat("E,dd/MM hh:mm a", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Europe/London") }
        assertTrue(shown.rateTextView.text.toString() in setOf(london.format(before), london.format(Date())))
        assertEquals("10", shown.callRateText.text.toString())
        // 100 points at 10 a minute gives 100 / 10 = 10 minutes remaining.
        assertEquals("10", shown.timeRemainingText.text.toString())
        assertEquals(View.GONE, shown.progressBar1.visibility)
        shown.callButton.performClick()
        // Pressing call closes the dialog.
        assertFalse(dialog.isShowing)

        smsAppFor("+1 202 555 0143")
        // After the reload the rows are ordered by name, so index 1 is the contact whose number
        // smsAppFor registered.
        DataBindingUtil.getBinding<ContactItemBinding>(rows(page.binding.recyclerView)[1])!!.inviteButton.performClick()
        assertSmsInvite(activity, "+1 202 555 0143")

        // The image view opens the dialer. The pending transaction is executed so that dialer()
        // finds exactly one DialHandler.
        page.binding.imageView.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        dialer(activity)
    }

    private fun dialer(activity: MainActivity) = activity.supportFragmentManager.fragments.filterIsInstance<DialHandler>().single()

    private fun openDialer(activity: MainActivity): PhoneKeypadBinding {
        activity.openDialer()
        TestBackend.waitFor { true }
        // The cast fails unless the dialer's binding is the phone keypad layout.
        return dialer(activity).binding as PhoneKeypadBinding
    }

    /**
     * Each key is found by its view tag, the single character, so '*' and '#' are pressed like the
     * digits.
     */
    private fun PhoneKeypadBinding.press(keys: String) = keys.forEach { root.findViewWithTag<View>(it.toString()).performClick() }

    @Test
    fun dialerKeysCountryAndCall() {
        // Tones and vibration are switched on before launch, so the dialer can be checked for
        // both.
        prefs.putBoolean("play_tone", true)
        prefs.putBoolean("vibration", true)
        val activity = launch()
        val dial = openDialer(activity)
        val tones = shadowOf(dialer(activity).tonePlayer.soundPool)
        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // The country code starts at +1 before any country is picked.
        assertEquals("+1", dial.countryCodeView.text.toString())

        dial.press("12*#")
        assertEquals("12*#", dial.phoneNumberInput.text.toString())
        // Each key plays its own raw sound, including the star and pound sounds.
        assertTrue(tones.wasResourcePlayed(R.raw._2) && tones.wasResourcePlayed(R.raw.star) && tones.wasResourcePlayed(R.raw.pound))
        // The vibrator shadow reports the duration of the latest vibration, 80 ms.
        assertEquals(80, vibrator.milliseconds)
        dial.deleteButton.performClick()
        assertEquals("12*", dial.phoneNumberInput.text.toString())
        // A click on the number row clears the whole input, while the delete button removes one
        // character.
        dial.numberRow.performClick()
        assertEquals("", dial.phoneNumberInput.text.toString())

        // The country control opens the countries screen and takes back the picked ISO.
        dial.countryArrowView.performClick()
        // The country screen is started for a result, so the dialer can receive the picked
        // country.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CountriesActivity::class.java.name, pick.intent.component!!.className)
        val countries = Robolectric.buildActivity(CountriesActivity::class.java, pick.intent).setup().get()
        // Picks GB in the countries screen, which sets that screen's result intent. Feeding the
        // result back to the main activity is what updates the dialer.
        countries.onItemClick(-1, 0, VcallDatabaseHelper.getInstance().getCountryByIso("GB"))
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(countries).resultIntent)
        // The binding is refreshed right away, so the new +44 code can be read before the next
        // frame.
        dial.executePendingBindings()
        assertEquals("+44", dial.countryCodeView.text.toString())

        dial.press("2079460018")
        dial.callButton.performClick()
        val dialog = pricedDialog()
        assertEquals("+442079460018", dialog.binding.phoneNumberText.text.toString())
        // A UK call costs 10 points a minute, as in the contacts test.
        assertEquals(10, dialog.points)

        // A number the server refuses: its message, and the dialog closes.
        dialog.dismiss()
        dial.numberRow.performClick()
        // With the +44 code still selected, the server sees 44123 and refuses it.
        dial.press("123")
        dial.callButton.performClick()
        val refused = pricedDialog()
        assertFalse(refused.isShowing)
        // The server's refusal message is shown as the toast.
        assertEquals("Not a United Kingdom number: 44123", ShadowToast.getTextOfLatestToast())

        // With the server down the dialog closes with the network message.
        server.stop()
        // The input still holds 123, but with the server gone the dialog gets no reply and closes.
        dial.callButton.performClick()
        assertFalse(pricedDialog().isShowing)
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dialerSilentWhenSettingsOff() {
        prefs.putBoolean("play_tone", false)
        prefs.putBoolean("vibration", false)
        val activity = launch()
        val dial = openDialer(activity)
        dial.press("5")
        assertEquals("5", dial.phoneNumberInput.text.toString())
        // Both settings are off before launch, so pressing a key must neither vibrate nor play a
        // tone.
        assertFalse(shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).isVibrating)
        // toneIds stays empty because no tone was ever loaded.
        assertFalse(dialer(activity).tonePlayer.toneIds.isNotEmpty())
    }

    @Test
    fun recentsNewestFirstCallAgainAndInvite() {
        val activity = launch()
        val tabs = tabs(activity).binding
        val page = page<RecentsFragment>(activity)
        tabs.radioRecents.performClick()
        assertEquals(1, tabs.viewPager.currentItem)
        // With no saved calls, the empty-state container is shown.
        assertEquals(View.VISIBLE, page.binding.container.visibility)

        // Two calls are saved (as the in-call screen does), then the page comes back to the front.
        val db = VcallDatabaseHelper.getInstance()
        // The first record has a contact name and the second has none. The two differ in a
        // direction field that sets the row icon's level.
        db.saveRecord(Record(0, 1, 2, "2079460018", "GB", "44", "0", "Alice", 0, 0, 60, 10, 10, 1))
        // Keeps the two saves apart, so the second is strictly later and the newest-first order
        // cannot tie.
        Thread.sleep(5)
        db.saveRecord(Record(0, 0, 0, "2025550143", "US", "1", "1", null, 0, 0, 0, 5, 0, 2))
        // The page reloads its records when the activity resumes, so the two saves show up only
        // after pause and resume.
        controller.pause().resume()
        TestBackend.waitFor { page.binding.recyclerView.childCount == 2 }
        assertEquals(View.GONE, page.binding.container.visibility)
        val shown = rows(page.binding.recyclerView).map { DataBindingUtil.getBinding<ItemCallRecordBinding>(it)!! }
        // durationText shows the contact name, or the bare number when the name is null.
        assertEquals(listOf("2025550143", "Alice"), shown.map { it.durationText.text.toString() })
        assertEquals(listOf(2, 1), shown.map { it.directionIcon.drawable.level })
        val time = shown[0].timeText.text.toString()
        // The timestamp has to look like yyyy-MM-dd HH:mm. The assertion message is the text
        // itself.
        assertTrue(time, time.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")))

        shown[1].root.performClick()
        // Tapping a record prices a call to its number, built as + and country code followed by
        // the digits.
        assertEquals("+442079460018", pricedDialog().binding.phoneNumberText.text.toString())

        // The invite number is the country code followed by the stored digits, with a leading +.
        smsAppFor("+12025550143")
        shown[0].inviteIcon.performClick()
        assertSmsInvite(activity, "+12025550143")
    }
}
