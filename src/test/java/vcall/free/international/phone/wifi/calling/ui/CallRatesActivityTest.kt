/*
 * Robolectric test that runs CallRatesActivity through one session against the server that
 * TestBackend starts before each test and stops after it. Rows are read back through their data
 * bindings. The test checks the server's rate list, the switch to the local country list when the
 * search field is tapped, filtering by typed text, loading the rate of a picked country, and what
 * a pick does once the server is stopped. Each check that depends on later work first waits
 * through TestBackend.waitFor on a condition over the activity's rates and list.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.database.VcallDatabaseHelper
import app.databinding.CallRateItemBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import vcall.free.international.phone.wifi.calling.TestBackend

@RunWith(RobolectricTestRunner::class)
class CallRatesActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun start() {
        // The shared helper is cleared before and after each test, so no instance set by one test
        // reaches the next.
        VcallDatabaseHelper.setInstance(null)
        server = TestBackend.start()
    }

    @After
    fun stop() {
        server.stop()
        VcallDatabaseHelper.setInstance(null)
    }

    /** Letter, name and number shown on a row. */
    private fun row(activity: CallRatesActivity, position: Int): List<String> {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // !! fails the test when a row it reads is off screen.
        val view = activity.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView
        // getBinding gives null for a view that was not inflated through data binding, which would
        // also fail the test here.
        val b = DataBindingUtil.getBinding<CallRateItemBindingImpl>(view)!!
        return listOf(b.letterText, b.nameText, b.numberText).map { it.text.toString() }
    }

    @Test
    fun ratesFromServerSearchLocalCountriesPickAndServerDown() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CallRatesActivity::class.java, Intent(app, CallRatesActivity::class.java)).setup().get()
        val list = activity.binding.recyclerView
        // Both conditions are needed: a full rate list does not mean the RecyclerView has laid out
        // any child yet.
        TestBackend.waitFor { activity.rates.size > 200 && list.childCount > 0 }
        assertEquals(listOf("A", "Afghanistan", "15"), row(activity, 0))
        // Algeria is in the same letter group as Afghanistan, but its letter column is empty; the
        // letter shows on row 0 of the group.
        assertEquals(listOf("", "Algeria", "25"), row(activity, 3))
        assertEquals(View.VISIBLE, activity.binding.titleText.visibility)

        // Tapping the field lists the local countries (calling code in the number column); typing filters them.
        activity.binding.searchInput.performClick()
        assertEquals(View.GONE, activity.binding.titleText.visibility)
        // In the local list the second field holds the calling code, not a price, so the wait ends
        // when the first entry's second field reads 93.
        TestBackend.waitFor { activity.rates.firstOrNull()?.get(1) == "93" }
        // The local list holds exactly one entry per country in the database.
        assertEquals(VcallDatabaseHelper.getInstance().getCountryCount(), activity.rates.size)
        activity.binding.searchInput.setText("germ")
        TestBackend.waitFor { activity.rates.size == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("G", "Germany", "49"), row(activity, 0))

        // Picking the country loads its rate from the server.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitFor { activity.rates.singleOrNull()?.get(1) == "10" }
        // A loaded entry holds iso, rate, calling code and name in that order: DE, 10, 49,
        // Germany.
        assertEquals(listOf("DE", "10", "49", "Germany"), activity.rates.single().toList())
        assertFalse(activity.searching)
        assertEquals(View.VISIBLE, activity.binding.titleText.visibility)

        // With the server gone the refused request leaves the list as it was and shows the title.
        activity.binding.searchInput.performClick()
        // Reopening the search restores Germany's local entry, with 49 in the rate field, before
        // the server is stopped.
        TestBackend.waitFor { activity.rates.singleOrNull()?.get(1) == "49" }
        server.stop()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.waitFor { activity.binding.titleText.visibility == View.VISIBLE }
        // The refused load keeps the local entry with 49 in the rate field and does not clear the
        // list.
        assertEquals(listOf("DE", "49", "49", "Germany"), activity.rates.single().toList())
    }
}
