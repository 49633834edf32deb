/*
 * Holds the country table's name and column names, and builds SQL that creates the table if it is
 * absent, with an autoincrement _id key, or drops it if present.
 */
package app.database

object CountryColumns {
    val tableName = "country"
    val idColumn = "_id"
    val country = "country"
    val iso = "iso"
    val code = "code"
    val length = "length"
    val prefix = "prefix"

    fun getCreateTableSql(): String = "create table if not exists $tableName ($idColumn integer primary key autoincrement,"+
        "$country varchar,$iso varchar,$code varchar,$length integer,$prefix varchar)"

    fun getDropTableSql(): String = "DROP TABLE IF EXISTS $tableName"
}
