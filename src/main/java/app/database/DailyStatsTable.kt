/*
 * Supplies the daily_stats table name, its column names and its create statement. The date column
 * is a plain varchar without a unique constraint, so the SQL itself does not stop two rows for one
 * day.
 */
package app.database

/**
 * One row per day, keyed by the yyyyMMdd date. DbHelper.insertOrUpdate updates a row by its _id.
 */
object DailyStatsTable {
    val tableName = "daily_stats"
    val dateColumn = "date"
    val playCountColumn = "play_count"
    val todayCreditsColumn = "today_credits"
    val adClickCountColumn = "ad_click_count"
    val lastAdClickTimeColumn = "last_ad_click_time"
    val luckyCreditsClickCountColumn = "lucky_credits_click_count"

    /**
     * "if not exists" makes the statement do nothing once the table is there.
     */
    fun getCreateTableSql(): String = "create table if not exists $tableName (_id integer primary key autoincrement," +
        "$dateColumn varchar,$playCountColumn integer,$todayCreditsColumn integer,$adClickCountColumn integer," +
        "$lastAdClickTimeColumn integer,$luckyCreditsClickCountColumn integer)"
}
