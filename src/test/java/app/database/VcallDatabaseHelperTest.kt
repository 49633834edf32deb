/*
 * Robolectric tests of VcallDatabaseHelper on a real SQLite file. They cover the filled country
 * table, call records, per-day counters and the daily ad-click limit, including an upgrade from an
 * old schema. day() formats dates the way the daily rows are keyed. adClicks writes today's row
 * directly to recreate counters an earlier session left behind.
 */
package app.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.AddPointsResp
import vcall.free.international.phone.wifi.calling.api.Country
import vcall.free.international.phone.wifi.calling.api.Record
import vcall.free.international.phone.wifi.calling.ui.AddPointsHandler
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class VcallDatabaseHelperTest {

    /**
     * Runs before and after every test. Dropping the instance makes the next getInstance open the
     * database again, and leaves no helper open when a test prepares the file itself.
     */
    @Before
    @After
    fun freshDatabase() = VcallDatabaseHelper.setInstance(null)

    /**
     * yyyyMMdd in the English locale. A millisAgo of 86,400,000 gives yesterday's key, as used in
     * dailyCountersAreKeptPerDay.
     */
    private fun day(millisAgo: Long = 0) = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date(System.currentTimeMillis() - millisAgo))

    /** Writes today's ad-click counters as a past session left them. */
    private fun VcallDatabaseHelper.adClicks(count: Int, minutesAgo: Long) = insertOrUpdate(DailyStatsTable.tableName, ContentValues().apply {
        put(DailyStatsTable.dateColumn, day())
        put(DailyStatsTable.adClickCountColumn, count)
        // minutesAgo becomes a timestamp. For example, 61 gives now minus 3,660,000 ms, just past
        // the hour after which the count may reset.
        put(DailyStatsTable.lastAdClickTimeColumn, System.currentTimeMillis() - minutesAgo * 60_000)
    }, DailyStatsTable.dateColumn)

    @Test
    fun countryTableIsFilledOnceAndQueried() {
        val db = VcallDatabaseHelper.getInstance()
        val count = db.getCountryCount()
        assertTrue(count > 200)
        assertEquals(Country("United Kingdom", "GB", "44", 10, "0"), db.getCountryByIso("GB"))
        assertEquals("IN", db.getCountryByCode("91")?.iso)
        assertNull(db.getCountryByIso("XX"))
        // The results do not keep the order in which the isos were passed.
        assertEquals(listOf("DE", "IN"), db.getCountriesByIsos(arrayOf("IN", "DE")).map { it.iso })
        // The lowercase query still matches the capitalised names, and the results come back in
        // alphabetical order.
        assertEquals(listOf("United Arab Emirates", "United Kingdom", "United States"), db.searchCountries("united").map { it.country })
        // With no argument, every row of the table matches.
        assertEquals(count, db.searchCountries().size)
        // A later start opens the same database and finds the table filled.
        VcallDatabaseHelper.setInstance(null)
        assertEquals(count, VcallDatabaseHelper.getInstance().getCountryCount())
    }

    @Test
    fun recordsComeBackNewestFirstAndAreDeleted() {
        val db = VcallDatabaseHelper.getInstance()
        val before = System.currentTimeMillis()
        for (phone in listOf("111", "222", "333")) {
            db.saveRecord(Record(0, 1, 2, phone, "GB", "44", "0", null, 0, 0, 60, 5, 5, 1))
            // The sleep gives each record a distinct addTime, so the newest-first order is
            // decided.
            Thread.sleep(5)
        }
        // A null record is accepted and adds no row; three records remain.
        db.saveRecord(null)
        val records = db.getRecords()
        assertEquals(listOf("333", "222", "111"), records.map { it.phone })
        // addTime is at or after the test's start, so it is set when the record is saved.
        assertTrue(records.all { it.addTime >= before && it.username == null && it.duration == 60L })
        // Deleting the middle record by its id leaves the other two in the same order.
        db.deleteRecord(records[1].id)
        assertEquals(listOf("333", "111"), db.getRecords().map { it.phone })
    }

    @Test
    fun dailyCountersAreKeptPerDay() {
        val db = VcallDatabaseHelper.getInstance()
        db.insertOrUpdate(DailyStatsTable.tableName, ContentValues().apply {
            put(DailyStatsTable.dateColumn, day(24 * 3600_000L))
            put(DailyStatsTable.playCountColumn, 9)
        }, DailyStatsTable.dateColumn)
        // Only today's row is read, so yesterday's 9 plays give 0.
        assertEquals(0, db.getPlayCount())

        db.setPlayCount(3)
        db.setTodayCredits(20)
        db.incrementLuckyCreditsClickCount()
        db.incrementLuckyCreditsClickCount()
        AddPointsHandler(5).invoke(AddPointsResp(0))
        // AddPointsHandler adds to today's credits only when errcode is 0: 20 + 5 = 25, and the 7
        // sent with errcode 1 is dropped.
        AddPointsHandler(7).invoke(AddPointsResp(1))
        assertEquals(3, db.getPlayCount())
        assertEquals(25, db.getTodayCredits())
        assertEquals(2, db.getLuckyCreditsClickCount())
    }

    @Test
    fun adClicksToastAtFifteenAndResetAnHourPastIt() {
        // An install at version 6, before the ad click columns, is upgraded straight to the current one.
        val file = RuntimeEnvironment.getApplication().getDatabasePath(VcallDatabaseHelper.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("create table ${DailyStatsTable.tableName} (_id integer primary key autoincrement,${DailyStatsTable.dateColumn} varchar," +
                "${DailyStatsTable.playCountColumn} integer,${DailyStatsTable.todayCreditsColumn} integer)")
            it.version = 6
        }
        val db = VcallDatabaseHelper.getInstance()
        repeat(14) { db.incrementAdClickCount() }
        assertEquals(0, ShadowToast.shownToastCount())
        // Fourteen clicks show no toast; the fifteenth shows the limit tip.
        db.incrementAdClickCount()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_ad_click_limit), ShadowToast.getTextOfLatestToast())
        db.incrementAdClickCount()
        // The sixteenth click is still counted but shows no second toast.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(16, db.getAdClickCount())

        db.adClicks(16, 30)
        // Within the hour, a count above fifteen is kept.
        assertEquals(16, db.getAdClickCount())
        db.adClicks(15, 61)
        // After the hour a count of exactly 15 is kept; only a count past fifteen whose last click
        // is over an hour old is reset.
        assertEquals(15, db.getAdClickCount())
        db.adClicks(16, 61)
        assertEquals(0, db.getAdClickCount())
        db.incrementAdClickCount()
        // After the reset, counting starts again from 1.
        assertEquals(1, db.getAdClickCount())
    }
}
