/*
 * Keeps the app's local SQLite data on top of DbHelper: the country list, call records and
 * counters kept per day. Building the helper opens the database and fills an empty country table
 * from a bundled asset. Callers then reach one shared instance through the companion object.
 * Country and record queries turn cursor rows into Country and Record objects. The daily counters
 * share one row per local date string, which is read by today's date and written back through
 * insertOrUpdate with the date column as its key argument.
 */
package app.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.device.util.ToastHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import vcall.free.international.phone.wifi.calling.R
import vcall.free.international.phone.wifi.calling.api.Country
import vcall.free.international.phone.wifi.calling.api.Record
import vcall.free.international.phone.wifi.calling.lib.App

/**
 * App.getContext() is forced with !!, so building this helper throws a NullPointerException if the
 * app context is not set yet.
 */
class VcallDatabaseHelper : DbHelper(App.getContext()!!, DATABASE_NAME, DATABASE_VERSION) {
    init {
        // ensureOpen runs before getCountryCount, so the count below already has an open database
        // to query.
        ensureOpen()
        // On first start the country table is empty and is filled once from the shipped file.
        if (getCountryCount() == 0) {
            loadCountries()
        }
    }

    /**
     * Reads assets/countries.tsv (lines of name, iso, calling code, number length, prefix; "#"
     * starts a comment) into the country table, in the file's order: by name.
     */
    private fun loadCountries() {
        // use closes the asset stream once every line is in memory, so no file handle stays open
        // during the transaction.
        val lines = App.getContext()!!.assets.open(COUNTRIES_FILE).bufferedReader().use { it.readLines() }
        beginTransaction()
        try {
            for (line in lines) {
                // Blank lines are skipped here, so a trailing newline in the file adds no row.
                if (line.isBlank() || line.startsWith("#")) continue
                val fields = line.split("\t")
                // A line with fewer than five tab-separated fields, or a non-integer fourth field,
                // throws here. setTransactionSuccessful is then never reached, endTransaction
                // still runs, and the exception leaves the constructor.
                insertCountry(Country(fields[0], fields[1], fields[2], fields[3].toInt(), fields[4]))
            }
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    /**
     * A null array gives an empty list without touching the database; otherwise each matching row
     * becomes one Country, in the order queryInOrdered yields them.
     */
    fun getCountriesByIsos(isos: Array<String>?): List<Country> {
        val countries = ArrayList<Country>()
        if (isos != null) {
            val cursor = queryInOrdered(CountryColumns.tableName, CountryColumns.iso, isos, null)
            while (cursor.moveToNext()) {
                val country = cursor.getString(cursor.getColumnIndex(CountryColumns.country))
                val iso = cursor.getString(cursor.getColumnIndex(CountryColumns.iso))
                val code = cursor.getString(cursor.getColumnIndex(CountryColumns.code))
                val length = cursor.getInt(cursor.getColumnIndex(CountryColumns.length))
                val prefix = cursor.getString(cursor.getColumnIndex(CountryColumns.prefix))
                countries.add(Country(country, iso, code, length, prefix))
            }
            cursor.close()
        }
        return countries
    }

    fun getCountryCount(): Int {
        return countRows(CountryColumns.tableName)
    }

    /**
     * Returns today's ad-click count, or 0 when today has no row yet, so the count starts fresh
     * each local day. The date comes from the device's default time zone, and Locale.ENGLISH keeps
     * the digits ASCII whatever the device language.
     */
    fun getAdClickCount(): Int {
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        println("getAdClickCount date=$today")
        val cursor = queryByField(DailyStatsTable.tableName, DailyStatsTable.dateColumn, today)
        return cursor.use { if (cursor != null && cursor.moveToNext()) {
            val count = cursor.getInt(cursor.getColumnIndex(DailyStatsTable.adClickCountColumn))
            val lastTime = cursor.getLong(cursor.getColumnIndex(DailyStatsTable.lastAdClickTimeColumn))
            // The count is cleared only once it is above 15 and the last click is more than an
            // hour (3,600,000 ms) old. For example, 16 clicks with the last one 61 minutes ago are
            // stored as 0 and 0 is returned. 16 clicks with the last one 30 minutes ago return 16,
            // and exactly 15 is returned unchanged.
            if (count > 15 && System.currentTimeMillis() - lastTime > 60 * 60 * 1000L) {
                // reset
                val values = ContentValues()
                values.put(DailyStatsTable.adClickCountColumn, 0)
                // The reset also stamps the current time, so lastAdClickTime always holds the time
                // of the latest write.
                values.put(DailyStatsTable.lastAdClickTimeColumn, System.currentTimeMillis())
                values.put(DailyStatsTable.dateColumn, SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()))
                insertOrUpdate(DailyStatsTable.tableName, values, DailyStatsTable.dateColumn)
                0
            } else {
                count
            }
        } else 0 }
    }

    /**
     * Rows come back newest first by the stored time column, which saveRecord sets at insert time.
     */
    fun getRecords(): List<Record> {
        val cursor = queryAllOrdered(RecordTable.tableName, RecordTable.time + " desc")
        val records = ArrayList<Record>()
        while (cursor.moveToNext()) {
            val id = cursor.getLong(cursor.getColumnIndex(RecordTable.id))
            val phoneId = cursor.getLong(cursor.getColumnIndex(RecordTable.phoneId))
            val contractId = cursor.getLong(cursor.getColumnIndex(RecordTable.contractId))
            val phone = cursor.getString(cursor.getColumnIndex(RecordTable.phone))
            val iso = cursor.getString(cursor.getColumnIndex(RecordTable.iso))
            val code = cursor.getString(cursor.getColumnIndex(RecordTable.code))
            val prefix = cursor.getString(cursor.getColumnIndex(RecordTable.prefix))
            val username = cursor.getString(cursor.getColumnIndex(RecordTable.username))
            val userPhoto = cursor.getLong(cursor.getColumnIndex(RecordTable.userPhoto))
            val time = cursor.getLong(cursor.getColumnIndex(RecordTable.time))
            val duration = cursor.getLong(cursor.getColumnIndex(RecordTable.duration))
            val rate = cursor.getInt(cursor.getColumnIndex(RecordTable.rate))
            val coinCost = cursor.getInt(cursor.getColumnIndex(RecordTable.coinCost))
            val state = cursor.getInt(cursor.getColumnIndex(RecordTable.state))
            val record = Record(id, phoneId, contractId, phone, iso, code, prefix, username, userPhoto, time, duration, rate, coinCost, state)
            records.add(record)
        }
        cursor.close()
        return records
    }

    /**
     * An empty keyword, the default, lists the whole table; any other keyword goes to queryLike on
     * the country-name column.
     */
    fun searchCountries(keyword: String = ""): List<Country> {
        val cursor = if (keyword.isEmpty()) {
            queryAll(CountryColumns.tableName)
        } else {
            queryLike(CountryColumns.tableName, null, CountryColumns.country, keyword)
        }
        val countries = ArrayList<Country>()
        while (cursor.moveToNext()) {
            val country = cursor.getString(cursor.getColumnIndex(CountryColumns.country))
            val iso = cursor.getString(cursor.getColumnIndex(CountryColumns.iso))
            val code = cursor.getString(cursor.getColumnIndex(CountryColumns.code))
            val length = cursor.getInt(cursor.getColumnIndex(CountryColumns.length))
            val prefix = cursor.getString(cursor.getColumnIndex(CountryColumns.prefix))
            countries.add(Country(country, iso, code, length, prefix))
        }
        cursor.close()
        return countries
    }

    fun searchCountryInfo(keyword: String = ""): List<Array<String>> {
        val cursor = if (keyword.isEmpty()) {
            queryAll(CountryColumns.tableName)
        } else {
            queryLike(CountryColumns.tableName, null, CountryColumns.country, keyword)
        }
        val list = ArrayList<Array<String>>()
        while (cursor.moveToNext()) {
            // Each entry holds four strings by position: iso, code, code again and country name.
            // Callers read these by index, so the order must not change.
            val entry = arrayOf(
                cursor.getString(cursor.getColumnIndex(CountryColumns.iso)),
                cursor.getString(cursor.getColumnIndex(CountryColumns.code)),
                cursor.getString(cursor.getColumnIndex(CountryColumns.code)),
                cursor.getString(cursor.getColumnIndex(CountryColumns.country))
            )
            list.add(entry)
        }
        cursor.close()
        return list
    }

    /**
     * Only the first matching row is used; if there is no row or the cursor is null, the result is
     * null. The cursor is closed on both paths.
     */
    fun getCountryByCode(code: String): Country? {
        val cursor = queryByField(CountryColumns.tableName, CountryColumns.code, code)
        if (cursor != null && cursor.moveToNext()) {
            val country = cursor.getString(cursor.getColumnIndex(CountryColumns.country))
            val iso = cursor.getString(cursor.getColumnIndex(CountryColumns.iso))
            val code2 = cursor.getString(cursor.getColumnIndex(CountryColumns.code))
            val length = cursor.getInt(cursor.getColumnIndex(CountryColumns.length))
            val prefix = cursor.getString(cursor.getColumnIndex(CountryColumns.prefix))
            cursor.close()
            return Country(country, iso, code2, length, prefix)
        }
        cursor?.close()
        return null
    }

    /**
     * Same shape as getCountryByCode, but matched on the iso column.
     */
    fun getCountryByIso(iso: String): Country? {
        val cursor = queryByField(CountryColumns.tableName, CountryColumns.iso, iso)
        if (cursor != null && cursor.moveToNext()) {
            val country = cursor.getString(cursor.getColumnIndex(CountryColumns.country))
            val iso2 = cursor.getString(cursor.getColumnIndex(CountryColumns.iso))
            val code = cursor.getString(cursor.getColumnIndex(CountryColumns.code))
            val length = cursor.getInt(cursor.getColumnIndex(CountryColumns.length))
            val prefix = cursor.getString(cursor.getColumnIndex(CountryColumns.prefix))
            cursor.close()
            return Country(country, iso2, code, length, prefix)
        }
        cursor?.close()
        return null
    }

    /**
     * All five fields are written, and iso is passed as the key column to insertOrUpdate.
     */
    fun updateCountry(country: Country) {
        val values = ContentValues()
        values.put(CountryColumns.country, country.country)
        values.put(CountryColumns.iso, country.iso)
        values.put(CountryColumns.code, country.code)
        values.put(CountryColumns.length, country.length)
        values.put(CountryColumns.prefix, country.prefix)
        insertOrUpdate(CountryColumns.tableName, values, CountryColumns.iso)
    }

    /**
     * Plain insert with no key; loadCountries calls this for each line inside its transaction.
     */
    fun insertCountry(country: Country) {
        val values = ContentValues()
        values.put(CountryColumns.country, country.country)
        values.put(CountryColumns.iso, country.iso)
        values.put(CountryColumns.code, country.code)
        values.put(CountryColumns.length, country.length)
        values.put(CountryColumns.prefix, country.prefix)
        insert(CountryColumns.tableName, values)
    }

    /**
     * The record is logged before the null check. A null record stores nothing.
     */
    fun saveRecord(record: Record?) {
        println("DBHelper 存入通话记录：$record")
        if (record == null) {
            return
        }
        val values = ContentValues()
        values.put(RecordTable.username, record.username)
        values.put(RecordTable.userPhoto, record.userPhoto)
        values.put(RecordTable.phone, record.phone)
        values.put(RecordTable.iso, record.iso)
        values.put(RecordTable.code, record.code)
        values.put(RecordTable.prefix, record.prefix)
        values.put(RecordTable.phoneId, record.phoneId)
        values.put(RecordTable.contractId, record.contractId)
        // The stored time is always the moment of saving, not record.time. No id is put into the
        // values.
        values.put(RecordTable.time, System.currentTimeMillis())
        values.put(RecordTable.duration, record.duration)
        values.put(RecordTable.rate, record.rate)
        values.put(RecordTable.coinCost, record.coinCost)
        values.put(RecordTable.state, record.state)
        insert(RecordTable.tableName, values)
    }

    fun deleteRecord(id: Long) {
        // The numeric id is matched as its string form.
        deleteByField(RecordTable.tableName, RecordTable.id, id.toString())
    }

    /**
     * Returns 0 when today has no row, so the play count starts over on each new local date
     * without deleting earlier rows.
     */
    fun getPlayCount(): Int {
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        println("getPlayCount date=$today")
        val cursor = queryByField(DailyStatsTable.tableName, DailyStatsTable.dateColumn, today)
        return cursor.use { if (cursor != null && cursor.moveToNext()) {
            cursor.getInt(cursor.getColumnIndex(DailyStatsTable.playCountColumn))
        } else 0 }
    }

    /**
     * Overwrites today's play count with the given value rather than adding to it; the date column
     * goes along so the write lands on today's row.
     */
    fun setPlayCount(count: Int) {
        val values = ContentValues()
        values.put(DailyStatsTable.playCountColumn, count)
        values.put(DailyStatsTable.dateColumn, SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()))
        insertOrUpdate(DailyStatsTable.tableName, values, DailyStatsTable.dateColumn)
    }

    /**
     * Same read as getPlayCount, on the lucky-credits click column.
     */
    fun getLuckyCreditsClickCount(): Int {
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        println("getLuckyCreditsClickCount date=$today")
        val cursor = queryByField(DailyStatsTable.tableName, DailyStatsTable.dateColumn, today)
        return cursor.use { if (cursor != null && cursor.moveToNext()) {
            cursor.getInt(cursor.getColumnIndex(DailyStatsTable.luckyCreditsClickCountColumn))
        } else 0 }
    }

    /**
     * This reads and then writes, so the first click of a day (no row, read as 0) stores 1.
     */
    fun incrementLuckyCreditsClickCount() {
        val count = getLuckyCreditsClickCount()
        val values = ContentValues()
        values.put(DailyStatsTable.luckyCreditsClickCountColumn, count + 1)
        values.put(DailyStatsTable.dateColumn, SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()))
        insertOrUpdate(DailyStatsTable.tableName, values, DailyStatsTable.dateColumn)
    }

    /**
     * Returns the credits stored for today, or 0 if today has no row.
     */
    fun getTodayCredits(): Int {
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        println("getTodayCredits date=$today")
        val cursor = queryByField(DailyStatsTable.tableName, DailyStatsTable.dateColumn, today)
        return cursor.use { if (cursor != null && cursor.moveToNext()) {
            cursor.getInt(cursor.getColumnIndex(DailyStatsTable.todayCreditsColumn))
        } else 0 }
    }

    /**
     * Stores the given credits as today's total, replacing any earlier value for the date.
     */
    fun setTodayCredits(credits: Int) {
        val values = ContentValues()
        values.put(DailyStatsTable.todayCreditsColumn, credits)
        values.put(DailyStatsTable.dateColumn, SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()))
        insertOrUpdate(DailyStatsTable.tableName, values, DailyStatsTable.dateColumn)
    }

    /**
     * getAdClickCount may itself reset an expired count to 0 first, in which case this click
     * stores 1.
     */
    fun incrementAdClickCount() {
        val count = getAdClickCount() + 1
        // The toast fires only when the new count is exactly 15. For example, a stored 14 becomes
        // 15 and shows the tip, while 15 becomes 16 with no tip.
        if (count == 15) {
            App.getContext()?.let { ToastHelper.showToastRes(it, R.string.tip_ad_click_limit) }
        }
        val values = ContentValues()
        values.put(DailyStatsTable.adClickCountColumn, count)
        // Every click refreshes lastAdClickTime, so the one-hour wait in getAdClickCount is
        // measured from the latest click.
        values.put(DailyStatsTable.lastAdClickTimeColumn, System.currentTimeMillis())
        values.put(DailyStatsTable.dateColumn, SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date()))
        insertOrUpdate(DailyStatsTable.tableName, values, DailyStatsTable.dateColumn)
    }

    /**
     * Creates the record, country and daily stats tables; a null db leaves all three statements
     * unrun.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(RecordTable.getCreateTableSql())
        db?.execSQL(CountryColumns.getCreateTableSql())
        db?.execSQL(DailyStatsTable.getCreateTableSql())
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // The record and country tables are dropped and recreated empty, so saved calls and loaded
        // countries are lost on upgrade. The daily stats table is kept and only altered below.
        db?.execSQL(RecordTable.getDropTableSql())
        db?.execSQL(RecordTable.getCreateTableSql())
        db?.execSQL(CountryColumns.getDropTableSql())
        db?.execSQL(CountryColumns.getCreateTableSql())
        // Each version passed on the way from the old one adds its column, so an install that skips
        // versions gets every column it lacks.
        for (version in oldVersion + 1..newVersion) when (version) {
            7 -> db?.execSQL("alter table ${DailyStatsTable.tableName} add column ${DailyStatsTable.adClickCountColumn} integer")
            8 -> db?.execSQL("alter table ${DailyStatsTable.tableName} add column ${DailyStatsTable.lastAdClickTimeColumn} integer")
            9 -> db?.execSQL("alter table ${DailyStatsTable.tableName} add column ${DailyStatsTable.luckyCreditsClickCountColumn} integer")
        }
        println("DBHelper onUpgrade $oldVersion $newVersion")
    }

    companion object {
        const val DATABASE_NAME = "vcallfree_database.db"
        const val DATABASE_VERSION = 9
        const val COUNTRIES_FILE = "countries.tsv"
        /**
         * Holds the shared helper; it stays null until the first getInstanceOrNull call or a
         * setInstance call.
         */
        private var instance: VcallDatabaseHelper? = null

        /**
         * getInstanceOrNull builds the helper when none exists, so the !! here fails only if
         * instance is null right after that call.
         */
        fun getInstance(): VcallDatabaseHelper {
            return getInstanceOrNull()!!
        }

        /**
         * Creates the helper on first use. After that, every call returns the same object until
         * setInstance replaces it.
         */
        fun getInstanceOrNull(): VcallDatabaseHelper? {
            if (instance == null) {
                instance = VcallDatabaseHelper()
            }
            return instance
        }
        /**
         * Passing null clears the shared helper, so the next getInstanceOrNull builds a fresh one,
         * running the country check again.
         */
        fun setInstance(helper: VcallDatabaseHelper?) {
            instance = helper
        }
    }
}
