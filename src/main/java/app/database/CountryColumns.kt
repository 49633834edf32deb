package app.database

object CountryColumns {
    val tableName = "country"
    val idColumn = "_id"
    val countryColumn = "country"
    val isoColumn = "iso"
    val codeColumn = "code"
    val lengthColumn = "length"
    val prefixColumn = "prefix"

    /**
     * SQLite fills _id on insert. "if not exists" makes repeated calls harmless.
     */
    val createTableSql: String
        get() = "create table if not exists $tableName ($idColumn integer primary key autoincrement,"+
        "$countryColumn varchar,$isoColumn varchar,$codeColumn varchar,$lengthColumn integer,$prefixColumn varchar)"

    val dropTableSql: String
        get() = "DROP TABLE IF EXISTS $tableName"
}
