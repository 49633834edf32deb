/*
 * Gathers the record table's name, its column names and its create and drop statements, so SQL
 * elsewhere can be built from these constants.
 */
package app.database

object RecordTable {
    val tableName = "record"
    val id = "_id"
    val phoneId = "phoneId"
    val contractId = "contractId"
    val phone = "phone"
    val iso = "iso"
    val code = "code"
    val prefix = "prefix"
    val username = "username"
    val userPhoto = "userPhoto"
    val time = "time"
    val duration = "duration"
    val rate = "rate"
    val coinCost = "coinCost"
    val state = "state"

    /**
     * The text columns are phone, iso, code, prefix and username. Every other column, userPhoto
     * included, is an integer.
     */
    fun getCreateTableSql(): String = "create table if not exists $tableName ($id integer primary key autoincrement," +
        "$phoneId integer,$contractId integer,$phone varchar,$iso varchar,$code varchar,$prefix varchar," +
        "$username varchar,$userPhoto integer,$time integer,$duration integer,$rate integer,$coinCost integer,$state integer)"

    /**
     * IF EXISTS lets the drop run even when the table was never created.
     */
    fun getDropTableSql(): String = "DROP TABLE IF EXISTS $tableName"
}
