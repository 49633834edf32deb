/*
 * Robolectric test of CountriesActivity, which lists a group of hot countries first and then every
 * country in the database, with a header letter that follows the scroll. It waits for the list to
 * fill, checks the hot group and the letters of the rows, scrolls to the first country after that
 * group, and filters by typed text. The last step picks a country and reads the result that the
 * activity sets before it finishes. The shared database helper is cleared around each test.
 */
package vcall.free.international.phone.wifi.calling.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import app.database.VcallDatabaseHelper
import app.databinding.CountryItemBinding
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vcall.free.international.phone.wifi.calling.TestBackend

@RunWith(RobolectricTestRunner::class)
class CountriesActivityTest {

    @Before
    @After
    fun freshDatabase() = VcallDatabaseHelper.setInstance(null)

    private fun letterAt(activity: CountriesActivity, position: Int): String {
        val row = activity.binding.mCountryList.findViewHolderForAdapterPosition(position)!!.itemView
        return DataBindingUtil.getBinding<CountryItemBinding>(row)!!.mLetterView.text.toString()
    }

    @Test
    fun listsHotThenByLetterFiltersAndReturnsThePickedIso() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(CountriesActivity::class.java, Intent(app, CountriesActivity::class.java)).setup().get()
        val list = activity.binding.mCountryList
        // The adapter count alone is not enough, because rows can be read only once a child is
        // laid out.
        TestBackend.waitFor { list.adapter!!.itemCount > 100 && list.childCount > 0 }

        // takeWhile stops at the first country that is not hot, so this also checks that the hot
        // countries form one block at the head of the list.
        val hot = activity.countries.takeWhile { it.isHot }.map { it.iso }
        assertEquals(setOf("IN", "PK", "BD", "ID", "US", "CO", "MY", "AU", "BR", "GB", "DE"), hot.toSet())
        // The size check catches duplicates that toSet would hide.
        assertEquals(11, hot.size)
        // The 11 hot entries come on top of one entry per database country.
        assertEquals(VcallDatabaseHelper.getInstance().getCountryCount() + 11, list.adapter!!.itemCount)
        assertEquals("Hot", activity.binding.mTitleView.text.toString())
        assertEquals("H", letterAt(activity, 0))
        // Only the first hot row shows the letter H; the row after it shows none.
        assertEquals("", letterAt(activity, 1))

        // Scrolling to the first country after the hot group: its row and the header show "A".
        list.scrollBy(0, list.getChildAt(0).height * 11)
        TestBackend.waitFor { list.findViewHolderForAdapterPosition(11) != null }
        assertEquals("Afghanistan", activity.countries[11].country)
        assertEquals("A", letterAt(activity, 11))
        assertEquals("A", activity.binding.mTitleView.text.toString())

        // Typing filters by name after the pause; nothing found hides the header; an empty field
        // brings the hot group back.
        activity.binding.mSearchInput.setText("zzz")
        TestBackend.waitFor { activity.binding.mTitleView.visibility == View.GONE }
        assertEquals(0, list.adapter!!.itemCount)
        activity.binding.mSearchInput.setText("")
        TestBackend.waitFor { activity.binding.mTitleView.visibility == View.VISIBLE }
        assertTrue(activity.countries.first().isHot)
        // A match inside a name counts too: "zeal" finds New Zealand.
        activity.binding.mSearchInput.setText("zeal")
        TestBackend.waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("New Zealand", activity.countries.single().country)
        assertEquals("N", letterAt(activity, 0))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The pick sets RESULT_OK with the iso extra and finishes the activity; both are read back
        // through the Robolectric shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("NZ", shadowOf(activity).resultIntent.getStringExtra("iso"))
        assertTrue(activity.isFinishing)
    }
}
