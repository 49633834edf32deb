package app.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils

/**
 * Subclasses provide onCreate and onUpgrade. A null cursor factory means the default cursors are
 * used.
 */
public abstract class DbHelper(context: Context, name: String, version: Int) :
    SQLiteOpenHelper(context, name, null, version) {
    /**
     * Both values are built from the companion's idColumn. idWhereClause is "_id = ? " and matches
     * a single row by _id.
     */
    private val idColumns = arrayOf(idColumn)
    private val idWhereClause = idColumn + equalOperator
    /**
     * db is set by ensureOpen, and some writes reset it to the helper's readable or writable
     * database.
     */
    lateinit var db: SQLiteDatabase


    /**
     * Each operator is padded with spaces so pieces can be concatenated directly. Every "?" is
     * bound by position.
     */
    companion object {
        /**
         *
         * 其它辅助操作符
         */
        val likeOperator = " like ? "
        val orOperator = " or "
        val andOperator = " and "

        /**
         * 比较操作符
         */
        val equalOperator = " = ? "
        val greaterEqualOperator = " >= ? "
        val greaterOperator = " > ? "
        val lessEqualOperator = " <= ? "
        val lessOperator = " < ? "

        /**
         * 最常用的子句连接
         */
        val openParen = " ( "
        val closeParen = " ) "

        val idColumn = "_id"
    }

    /**
     * 按页查询数据库表中内所有记录
     *
     * @param table     表名
     * @param curpage   当前页
     * @param pagesize  每页大小
     * @param order     排序规则
     * @return
     */
    fun queryPageOrdered(table: String, curpage: Int, pagesize: Int, order: String): Cursor? {
        // Pages count from 1. For example, curpage 3 with pagesize 20 starts at row 40.
        return queryRange(table, (curpage - 1) * pagesize, pagesize, order)
    }

    /**
     * 查询数据库表中内所有记录
     *
     * @param table     表名
     * @param orderBy   排序规则
     * @return
     */
    fun queryAllOrdered(table: String, orderBy: String): Cursor {
        ensureOpen()
        return db.query(table, null, null, null, null, null, orderBy)
    }

    /**
     * 按页查询指定一个字段相等的所有记录
     *
     * @param table
     * @param field
     * @param value
     * @param curpage
     * @param pagesize
     * @return
     */
    fun queryPageByField(
        table: String,
        field: String,
        value: Any,
        curpage: Int,
        pagesize: Int
    ): Cursor? {
        return queryRangeByField(
            table, field, value, (curpage - 1) * pagesize,
            pagesize, idColumn
        )
    }

    /**
     * 按页查询指定一个字段相等的所有记录
     *
     * @param table
     * @param field
     * @param value
     * @param curpage
     * @param pagesize
     * @param order
     * @return
     */
    fun queryPageByFieldOrdered(
        table: String, field: String, value: Any,
        curpage: Int, pagesize: Int, order: String
    ): Cursor? {
        return queryRangeByField(
            table, field, value, (curpage - 1) * pagesize,
            pagesize, order
        )
    }

    /**
     * 查询数据中的所有记录
     *
     * @param table   表名
     * @param columns 需要查询的字段
     * @return 查询所有记录的结果集
     */
    fun queryColumns(table: String, columns: Array<String>): Cursor {
        // 确保数据库是可用的
        ensureOpen()

        // 返回查询出来的记录
        return db.query(table, columns, null, null, null, null, null)
    }

    /**
     * 查询不重复数据
     */
    fun queryDistinct(table: String, columns: Array<String>, removeRepeat: Boolean): Cursor {
        // 确保数据库是可用的
        ensureOpen()
        // When removeRepeat is true, the query is run as SELECT DISTINCT.
        return db.query(
            removeRepeat, table, columns, null, null, null,
            null, null, null
        )
    }

    /**
     * 按页查询指定多个字段相等的所有记录
     *
     * @param table
     * @param fields
     * @param values
     * @param curpage
     * @param pagesize
     * @return
     */
    fun queryPageByFields(
        table: String,
        fields: Array<String>,
        values: Array<String>,
        curpage: Int,
        pagesize: Int
    ): Cursor? {
        return queryFieldsRange(
            table, fields, values, (curpage - 1) * pagesize, pagesize,
            idColumn
        )
    }

    /**
     * 按页查询指定多个字段相等的所有记录
     *
     * @param table
     * @param fields
     * @param values
     * @param curpage
     * @param pagesize
     * @param order
     * @return
     */
    fun queryPageByFieldsOrdered(
        table: String,
        fields: Array<String>,
        values: Array<String>,
        curpage: Int,
        pagesize: Int,
        order: String
    ): Cursor? {
        return queryFieldsRange(
            table, fields, values, (curpage - 1) * pagesize, pagesize,
            order
        )
    }

    /**
     * 分页查询
     *
     * @param table    数据库表名
     * @param beginRow 记录开始的行
     * @param pagesize 一页的记录数
     * @param order    排序规则
     * @return
     */
    fun queryRange(
        table: String,
        beginRow: Int,
        pagesize: Int,
        order: String
    ): Cursor? {
        return queryRangeByField(table, null, null, beginRow, pagesize, order)
    }

    /**
     * 按照指定字段分页查询
     *
     * @param table
     * @param field
     * @param value
     * @param beginRow
     * @param pagesize
     * @param order
     * @return
     */
    fun queryRangeByField(
        table: String,
        field: String?,
        value: Any?,
        beginRow: Int,
        pagesize: Int,
        order: String
    ): Cursor? {
        var cur: Cursor? = null
        // A null field means no filter. When field is set, value must not be null, or !! throws.
        if (field == null) {
            cur = queryFieldsRange(
                table, null, null, beginRow, pagesize,
                order
            )
        } else {
            val fields = arrayOf<String>(field)
            val values = arrayOf<String>(value!!.toString())
            cur = queryFieldsRange(
                table, fields, values, beginRow, pagesize,
                order
            )
        }
        return cur
    }

    /**
     * This does not call ensureOpen, so it relies on db being set by an earlier beginTransaction.
     */
    fun endTransaction() {
        db.endTransaction()
    }

    /**
     * 查询指定一个字段相等的所有记录
     *
     * @param table
     * @param field
     * @param value
     * @return
     */
    fun queryByField(table: String, field: String, value: Any): Cursor? {
        return queryWith(table, null, arrayOf(field), arrayOf(value.toString()), null, false)
    }

    /**
     * 查询指定一个字段相等的所有记录
     *
     * @param table
     * @param field
     * @param value
     * @param order
     * @return
     */
    fun queryByFieldOrdered(table: String, field: String, value: Any, order: String): Cursor? {
        return queryWith(table, null, arrayOf(field), arrayOf(value.toString()), order, false)
    }

    /**
     * 两表关联查询
     *
     * @param table1 表1，别名tb1
     * @param table2 表2，别名tb2
     * @param field1 表1的关联字段
     * @param field2 表2的关联字段
     * @param fields 条件字段集合
     * @param values 条件字段值集合
     * @return
     */
    fun queryJoin(
        table1: String,
        table2: String,
        field1: String,
        field2: String,
        fields: Array<String>,
        values: Array<String>
    ): Cursor {
        return queryJoinOrdered(table1, table2, field1, field2, fields, values, null)
    }

    /**
     * 两表关联查询
     *
     * @param table1 表1，别名tb1
     * @param table2 表2，别名tb2
     * @param field1 表1的关联字段
     * @param field2 表2的关联字段
     * @param fields 条件字段集合
     * @param values 条件字段值集合
     * @param order  排序方式
     * @return
     */
    fun queryJoinOrdered(
        table1: String,
        table2: String,
        field1: String,
        field2: String,
        fields: Array<String>,
        values: Array<String>,
        order: String?
    ): Cursor {
        ensureOpen()
        val length = fields.size
        var clause = ""
        for (i in 0 until length) {
            if (i > 0) {
                clause += andOperator
            }
            clause += " " + fields[i] + " = ? "
        }
        // The equality conditions come first, then the join condition tb1.field1 = tb2.field2.
        // values bind only to the equality conditions, in order. Condition names can use the tb1
        // and tb2 aliases.
        val where = clause + " " + andOperator + " tb1." + field1 + " = tb2." + field2
        return db.query(table1 + " as tb1," + table2 + " as tb2 ", null, where, values, null, null, order)
    }

    /**
     * 查询指定一个字段相等的指定字段集合的记录
     *
     * @param table
     * @param columns
     * @param field
     * @param value
     * @return
     */
    fun queryColumnsByField(
        table: String, columns: Array<String>,
        field: String, value: Any
    ): Cursor? {
        return queryWith(table, columns, arrayOf(field), arrayOf(value.toString()), null, false)
    }

    /**
     * 查询指定一个字段相等的 指定字段集合的记录
     *
     * @param table
     * @param columns
     * @param field
     * @param value
     * @return
     */
    fun queryColumnsByFieldDistinct(
        table: String, columns: Array<String>,
        field: String, value: Any, removeRepeat: Boolean
    ): Cursor? {
        return queryWith(table, columns, arrayOf(field), arrayOf(value.toString()), null, removeRepeat)
    }

    /**
     * 按指定多个字段相等查询
     *
     * @param table
     * @param fields
     * @param values
     * @return
     */
    fun queryByFields(
        table: String, fields: Array<String>,
        values: Array<String>
    ): Cursor? {
        return queryWith(table, null, fields, values, null, false)
    }

    /**
     * 按指定多个字段相等查询
     *
     * @param table
     * @param fields
     * @param values
     * @param order
     * @return
     */
    fun queryByFieldsOrdered(
        table: String, fields: Array<String>,
        values: Array<String>, order: String
    ): Cursor? {
        return queryWith(table, null, fields, values, order, false)
    }

    /**
     * 按指定多个字段相等查询
     *
     * @param table
     * @param fields
     * @param values
     * @param order
     * @return
     */
    fun queryByFieldsDistinct(
        table: String, fields: Array<String>,
        values: Array<String>, order: String, removeRepeat: Boolean
    ): Cursor? {
        return queryWith(table, null, fields, values, order, removeRepeat)
    }

    /**
     * 查询
     *
     * @param table        表
     * @param columns      查询的列
     * @param fields       查询的列名
     * @param values       查询条件对应的值
     * @param order        排序方式
     * @param removeRepeat 是否去重 true为去重， false为不去重
     * @return 结果集
     */
    fun queryWith(
        table: String,
        columns: Array<String>?,
        fields: Array<String>?,
        values: Array<String>,
        order: String?,
        removeRepeat: Boolean
    ): Cursor? {
        ensureOpen()
        var cur: Cursor? = null
        // With no condition fields, every row and every column is returned, and values is not
        // bound.
        if (fields != null && fields.size > 0) {
            val length = fields.size
            var clause = ""
            for (i in 0 until length) {
                if (i > 0) {
                    clause += andOperator
                }
                clause += " " + fields[i] + " = ? "
            }
            cur = db.query(
                removeRepeat, table, columns, clause, values, null, null, order,
                null
            )
        } else {
            cur = db.query(removeRepeat, table, null, null, null, null, null, order, null)
        }
        return cur
    }

    /**
     * 查询一个字段
     *
     * @param table
     * @param field
     * @param value
     * @param notField
     * @param notValue
     * @param order
     * @return
     */
    fun queryByFieldExcluding(
        table: String,
        field: String,
        value: Any,
        notField: String,
        notValue: Any,
        order: String
    ): Cursor? {
        return queryExcluding(
            table, arrayOf(field), arrayOf(value.toString()),
            arrayOf(notField), arrayOf(notValue.toString()), order
        )
    }

    /**
     * 按多个字段相等查询
     *
     * @param table     表名
     * @param fields    字段集合
     * @param values    字段值集合
     * @param notFields 表示要去掉的多字段集合
     * @param notValues 要去掉多个字段的值的集合
     * @param order     排序方法
     * @return
     */
    fun queryExcluding(
        table: String, fields: Array<String>?,
        values: Array<String>, notFields: Array<String>?,
        notValues: Array<String>, order: String
    ): Cursor? {
        ensureOpen()
        // The argument array holds the equality values followed by the exclusion values. For
        // example, fields [a, b] and notFields [c] give "a = ? and b = ? and c != ?" with
        // arguments [va, vb, vc].
        val count =
            (if (fields != null) fields.size else 0) + if (notFields != null) notFields.size else 0
        // With no fields of either kind, there is no WHERE text and no arguments, so every row is
        // returned.
        val args = if (count == 0) null else arrayOfNulls<String>(count)
        var clause = ""
        if (fields != null && fields.size > 0) {
            val length = fields.size
            for (i in 0 until length) {
                if (i > 0) {
                    clause += andOperator
                }
                clause += " " + fields[i] + " = ? "
            }
            // values needs at least fields.size entries, and notValues at least notFields.size;
            // otherwise arraycopy throws.
            System.arraycopy(values, 0, args!!, 0, fields.size)
        }
        if (notFields != null && notFields.size > 0) {
            if (!TextUtils.isEmpty(clause)) {
                clause += andOperator
            }
            val length = notFields.size
            for (i in 0 until length) {
                if (i > 0) {
                    clause += andOperator
                }
                // Under SQL rules, a row whose column is NULL fails "!= ?" and is left out.
                clause += " " + notFields[i] + " != ? "
            }
            System.arraycopy(notValues, 0, args!!, if (fields != null) fields.size else 0, notFields.size)
        }
        return db.query(table, null, clause, args, null, null, order)
    }

    /**
     * 查询一个字段大于等于value
     *
     * @param table
     * @param fields
     * @param field
     * @param value
     * @param orderBy
     * @return
     */
    fun queryGreaterOrEqual(
        table: String, fields: Array<String>,
        field: String, value: Any, orderBy: String
    ): Cursor {
        ensureOpen()
        return db.query(
            table, fields, field + " >= ?", arrayOf<String>(value.toString()),
            null, null, orderBy
        )
    }

    /**
     * 查询
     */
    fun queryIn(
        db: SQLiteDatabase, table: String, columns: Array<String>?,
        field: String, values: Array<String>, order: String?
    ): Cursor {
        var values_in = ""
        val length = values.size
        for (i in 0 until length) {
            if (i != 0) {
                values_in += ","
            }
            // Values are written into the SQL as quoted literals rather than bound. A single quote
            // is doubled, so ["a", "O'Neil"] becomes 'a','O''Neil'.
            values_in += "'" + values[i].replace("'", "''") + "'"
        }
        return db.query(table, columns, field + " in(" + values_in + ") ", null, null, null, null)
    }

    /**
     * 查询指定字段的值在values中的所有记录
     *
     * @param table  表名
     * @param field  字段名
     * @param values 字段值集合
     * @param order  排序方式
     */
    fun queryInOrdered(
        table: String, field: String, values: Array<String>, order: String?
    ): Cursor {
        ensureOpen()
        var values_in = ""
        val length = values.size
        for (i in 0 until length) {
            if (i != 0) {
                values_in += ","
            }
            values_in += "'" + values[i].replace("'", "''") + "'"
        }
        return db.query(
            table, null, field + " in(" + values_in + ") ", null, null, null, order
        )
    }

    /**
     * @param columns 查询列
     * @return
     */
    fun queryFirstRow(table: String, columns: Array<String>): Cursor? {
        ensureOpen()
        // Ordering by _id with limit 1 gives the row with the smallest _id. The method returns
        // null when the table is empty, after closing the empty cursor. The caller closes a returned
        // cursor.
        val cursor = db.query(table, columns, null, null, null, null, idColumn, "1")
        return if (cursor == null || cursor.count <= 0) { cursor?.close(); null } else cursor
    }

    /**
     *
     * @param table 表名
     * @param field 字段名
     * @return 记录
     */
    fun queryFirstValue(table: String, field: String): String? {
        var cursor: Cursor? = null
        var value: String? = null
        try {
            // The result is null for an empty table, and also for any error, which is only logged.
            cursor = queryFirstRow(table, arrayOf(field))
            if (cursor != null) {
                cursor.moveToFirst()
                value = cursor.getString(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return value
    }

    /**
     * 查询一个字段小于value
     *
     * @param table
     * @param fields
     * @param field
     * @param value
     * @param orderBy
     * @return
     */
    fun queryLessThan(
        table: String,
        fields: Array<String>,
        field: String,
        value: Any,
        orderBy: String
    ): Cursor {
        ensureOpen()
        return db.query(
            table, fields, field + " < ?",
            arrayOf<String>(value.toString()), null, null, orderBy
        )
    }

    /**
     * 按指定字段like查询
     * 按value在指定值内
     *
     * @param table
     * @param fields
     * @param field
     * @param like
     * @return
     */
    fun queryLike(
        table: String, fields: Array<String>?,
        field: String, like: String
    ): Cursor {
        ensureOpen()
        // The term is wrapped in % on both sides, so it matches anywhere in the value. Any % or _
        // inside it still acts as a wildcard.
        return db.query(
            table, fields, field + " like ?",
            arrayOf("%$like%"), null, null, null
        )
    }

    /**
     * This closes only the handle in db. The isInitialized check avoids an exception when no query
     * has ever opened it.
     */
    public override fun close() {
        if (this::db.isInitialized) {
            db.close()
        }
    }

    /**
     * 按指定字段like查询
     * 按value在指定值内
     *
     * @param table
     * @param fields
     * @param field
     * @param like
     * @param order
     * @return
     */
    fun queryLikePage(
        table: String,
        fields: Array<String>,
        field: String,
        like: String,
        curpage: Int,
        pagesize: Int,
        order: String
    ): Cursor {
        return queryLikeRange(table, fields, field, like, (curpage - 1) * pagesize, pagesize, order)
    }

    fun queryLikeWithValues(
        table: String, fields: Array<String>,
        values: Array<String>, likeField: String, like: String, orderBy: String
    ): Cursor {
        ensureOpen()
        // For example, fields [a, b], values [1, 2], likeField n and like "x" give "a = ?  and b =
        // ?  and n like ?" with arguments ["1", "2", "%x%"].
        var clause = ""
        var length = fields.size
        for (i in 0 until length) {
            if (i != 0) {
                clause += andOperator
            }
            clause += fields[i] + equalOperator
        }
        clause = clause + andOperator + likeField + " like ?"
        // Equality values are bound first, and the LIKE pattern is bound last.
        return db.query(table, null, clause, arrayOf(*values, "%$like%"), null, null, orderBy)
    }

    /**
     * Transactions belong to the calling thread. setTransactionSuccessful and endTransaction use
     * db as it is, so they must follow this call on the same thread.
     */
    fun beginTransaction() {
        ensureOpen()
        db.beginTransaction()
    }

    /**
     * 按指定字段like查询
     *
     * @param table
     * @param fields
     * @param field
     * @param like
     * @param beginRow
     *
     * @param pagesize
     * @param order
     * @return
     */
    fun queryLikeRange(
        table: String, fields: Array<String>,
        field: String, like: String, beginRow: Int, pagesize: Int, order: String
    ): Cursor {
        ensureOpen()
        // SQLite reads "offset,count", so beginRow 40 and pagesize 20 return rows 41 to 60.
        val limitStr = beginRow.toString() + "," + pagesize
        return db.query(
            table, fields, field + " like ?",
            arrayOf("%$like%"), null, null, order, limitStr
        )
    }

    /**
     * 按指定字段查询------不等于
     *
     * @param table
     * @param field
     * @param value
     * @return
     */
    fun queryNotEqual(table: String, field: String, value: Any): Cursor? {
        return queryNotEqualOrdered(table, field, value, idColumn)
    }

    /**
     * 按指定字段查询------不等于
     *
     * @param table
     * @param field
     * @param value
     * @param orderBy
     * @return
     */
    fun queryNotEqualOrdered(
        table: String, field: String,
        value: Any, orderBy: String
    ): Cursor? {
        ensureOpen()
        val cur = db.query(
            table, null, field + " != ?",
            arrayOf<String>(value.toString()), null, null, orderBy
        )
        // The cursor comes back already on the first row, so a moveToNext loop would start at the
        // second.
        if (cur != null) {
            cur.moveToFirst()
        }
        return cur
    }

    /**
     * 得到表记录数
     *
     * @param table  表名
     * @return
     */
    fun countRows(table: String): Int {
        ensureOpen()
        var count = 0
        var cursor: Cursor? = null
        try {
            // On any error, the exception is logged and 0 is returned.
            val sql = StringBuffer(" select  ").append(
                    " count(*) from " + table
                )
            cursor = db.rawQuery(sql.toString(), null)
            if (cursor == null) {
                return 0
            }
            cursor.moveToFirst()
            count = cursor.getInt(0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }

        return count
    }

    /**
     * 按多个字段分页查询
     *
     * @param table    表名
     * @param fields   字段名称数组
     * @param values   字段值
     * @param beginRow 起始行
     * @param pagesize 页记录条数
     * @param order    排序规则
     * @return 结果集
     */
    fun queryFieldsRange(
        table: String,
        fields: Array<String>?,
        values: Array<String>?,
        beginRow: Int,
        pagesize: Int,
        order: String
    ): Cursor? {
        ensureOpen()
        // This uses SQLite's "offset,count" form of LIMIT.
        val limit = beginRow.toString() + "," + pagesize
        // With a null or empty field list, the query is unfiltered but still paged.
        if (fields != null) {
            val length = fields.size
            if (length != 0) {
                var clause = ""
                for (i in 0 until length) {
                    if (i > 0) {
                        clause += andOperator
                    }
                    clause = clause + " " + fields[i] + " = ? "
                }
                return db.query(
                    table, null, clause, values,
                    null, null,
                    order, limit
                )
            }
        }
        return db.query(
            table, null, null, null,
            null, null,
            order, limit
        )
    }

    /**
     * execSQL runs a single statement and returns nothing.
     */
    fun execSql(sql: String) {
        ensureOpen()
        db.execSQL(sql)
    }

    /**
     * 得到表记录数
     *
     * @param table        表名
     * @param fields       查询字段集合
     * @param values       查询的字段值
     * @param removeRepeat 是否去重
     * @return
     */
    fun countWhere(
        table: String,
        fields: Array<String>?,
        values: Array<String>?,
        removeRepeat: Boolean
    ): Int {
        ensureOpen()
        var count = 0
        var cursor: Cursor? = null
        try {
            // With removeRepeat the count is taken over the distinct rows, not over the one count.
            val sql = StringBuffer(" select  ")
            if (removeRepeat) {
                sql.append(" count(*) from (select distinct * from $table")
            } else {
                sql.append(" count(*) from $table")
            }
            var whereString = ""
            // A WHERE clause is added only when both fields and values are given. Values bind in
            // field order.
            if (fields != null && values != null) {
                whereString += " where "
                val length = fields.size
                for (i in 0 until length) {
                    if (i > 0) {
                        whereString += andOperator
                    }
                    whereString = whereString + " " + fields[i] + "=? "
                }
            }
            sql.append(whereString)
            if (removeRepeat) {
                sql.append(")")
            }
            cursor = db.rawQuery(sql.toString(), values)
            if (cursor == null) {
                return 0
            }
            cursor.moveToFirst()
            count = cursor.getInt(0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }

        return count
    }

    /**
     * sql语句查询
     */
    fun rawQuery(sql: String, args: Array<String>): Cursor {
        ensureOpen()
        return db.rawQuery(sql, args)
    }

    /**
     * 得到表记录数
     *
     * @param table     表名
     * @param andFields 查询字段集合-- and的关系
     * @param andValues 查询的字段值
     * @param orFields  查询字段集合-- or的关系
     * @param orValues  查询字段集合-- or关系下的值
     * @return 返回记录总数
     */
    fun countWithOr(
        table: String,
        andFields: Array<String>?,
        andValues: Array<String>?,
        orFields: Array<String>,
        orValues: Array<String>?,
        removeRepeat: Boolean
    ): Int {
        // The WHERE text is built from andFields, then orFields, and the arguments are bound in
        // that same order: andValues first, then orValues. For example, andFields [a] with
        // orFields [b, c] gives " where  a=?  and  ( b=?  or  c=? )" with arguments [va, vb, vc].
        ensureOpen()
        var count = 0
        var cursor: Cursor? = null
        try {
            // With removeRepeat the count is taken over the distinct rows, not over the one count.
            val sql = StringBuffer(" select  ")
            if (removeRepeat) {
                sql.append(" count(*) from (select distinct * from $table")
            } else {
                sql.append(" count(*) from $table")
            }
            var whereString = ""
            if (andFields != null && andValues != null) {
                whereString += " where "
                val length = andFields.size
                for (i in 0 until length) {
                    if (i > 0) {
                        whereString += andOperator
                    }
                    whereString = whereString + " " + andFields[i] + "=? "
                }
            }
            // The OR group is added only when orValues is non-null; orFields alone adds nothing.
            // With no AND clause before it, the OR terms follow "where" directly, without
            // parentheses.
            if (orValues != null) {
                var hasWhere = true
                if (TextUtils.isEmpty(whereString)) {
                    whereString += " where "
                    hasWhere = true
                } else {
                    whereString += andOperator + " ("
                    hasWhere = false
                }

                val length = orFields.size
                for (i in 0 until length) {
                    if (i > 0) {
                        whereString += orOperator
                    }
                    whereString = whereString + " " + orFields[i] + "=? "
                }
                if (!hasWhere) {
                    whereString += " )"
                }

            }
            sql.append(whereString)
            if (removeRepeat) {
                sql.append(")")
            }
            // Without orValues, only andValues are bound. Without andValues, only orValues are
            // bound. With both, they are copied into one array, andValues first.
            var selectionArgs: Array<String>? = andValues
            if (orValues != null) {
                if (andValues == null) {
                    selectionArgs = orValues
                } else {
                    selectionArgs = Array(andValues.size + orValues.size) { _ -> "" }
                    System.arraycopy(andValues, 0, selectionArgs, 0, andValues.size)
                    System.arraycopy(orValues, 0, selectionArgs, andValues.size, orValues.size)
                }
            }
            cursor = db.rawQuery(sql.toString(), selectionArgs)
            if (cursor == null) {
                return 0
            }
            cursor.moveToFirst()
            count = cursor.getInt(0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return count
    }

    /**
     * 删除符合条件记录
     *
     * @param table  表名
     * @param fields 字段集合
     * @param values 字段值集合
     * @return
     */
    fun deleteWhere(
        table: String, fields: Array<String>?,
        values: Array<String>
    ): Int {
        ensureOpen()
        // With no condition fields, every row is deleted.
        if (fields != null && fields.size > 0) {
            var clause = ""
            var length = fields.size
            for (i in 0 until length) {
                if (i > 0) {
                    clause += andOperator
                }
                clause += fields[i] + equalOperator
            }
            return db.delete(table, clause, values)
        }
        return db.delete(table, null, null)
    }

    /**
     *
     * @param tabName 表名
     * @return if table exists ,return true ,or not return false
     */
    fun tableExists(tabName: String?): Boolean {

        if (tabName == null) {
            return false
        }
        ensureOpen()
        var ret = false
        try {
            // db is replaced by the helper's readable database, so later calls use this handle
            // too.
            db = readableDatabase

            // This strips characters at or below ' ' from both ends, like String.trim. For
            // example, "  user \n" becomes "user", and an all-blank name becomes "".
            var start = 0
            var end = tabName.length - 1
            var startFilter = false
            while (start <= end) {
                val testChar = if (startFilter == false) tabName[start] else tabName[end]
                val bEmpty = testChar <= ' '
                if (startFilter == false) {
                    if (bEmpty == false) {
                        startFilter = true
                    } else {
                        start++
                    }
                } else {
                    if (bEmpty == false) {
                        break
                    } else {
                        end--
                    }
                }
            }
            // The name is compared with = against sqlite_master, so the match is case-sensitive.
            val strSQL = "select count(*) as c from sqlite_master where type ='table' and name = ? "
            val cursor = db.rawQuery(strSQL, arrayOf(tabName.subSequence(start, end + 1).toString()))
            if (cursor.moveToNext()) {
                val count = cursor.getInt(0)
                if (count > 0) {
                    ret = true
                }

            }
            cursor.close()
        } catch (e: Exception) {
            // 查询失败时视为表不存在
            return false
        }
        return ret
    }

    fun deleteByField(table: String, field: String, value: String): Int? {
        return deleteWhere(table, arrayOf(field), arrayOf(value))
    }

    /**
     * 根据指定字段更新全部
     *
     * @param table     表名
     * @param values    更新的值
     * @param onlyField 唯一字段名
     */
    fun updateByField(table: String, values: ContentValues, onlyField: String) {
        ensureOpen()
        try {
            // The row is chosen by the value of onlyField inside values itself, so values must
            // contain that field.
            db = writableDatabase
            db.update(
                table, values, onlyField + " = ?",
                arrayOf((values.getAsString(onlyField)))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * This removes the rows only; the table itself stays.
     */
    fun clearTable(table: String) {
        ensureOpen()
        db.delete(table, null, null)
    }

    /**
     * 根据指定字段更新全部
     *
     * @param table  表名
     * @param values 更新的值
     * @param field  条件字段名
     * @param value  条件字段值
     */
    fun updateByFieldValue(table: String, values: ContentValues, field: String, value: String) {
        ensureOpen()
        // An empty field or value removes the condition, and every row in the table is updated.
        if (!TextUtils.isEmpty(field) && !TextUtils.isEmpty(value)) {
            db.update(table, values, field + equalOperator, arrayOf(value))
        } else {
            db.update(table, values, null, null)
        }
    }

    /**
     * The test is strictly greater than, while deleteLessOrEqual covers the rest, so together the
     * two split a table at value.
     */
    fun deleteGreater(table: String, field: String, value: Any) {
        ensureOpen()
        db.delete(table, field + " > ?", arrayOf(value.toString()))
    }

    /**
     * 更新多条记录
     *
     * @param table     表名
     * @param values    更新的值集合
     * @param onlyField 更新的指定唯一字段名
     */
    fun updateAll(table: String, values: ArrayList<ContentValues>?, onlyField: String) {
        // There is no transaction here. An exception stops the loop, and rows already updated stay
        // changed.
        if (values != null && values.size > 0) {
            ensureOpen()
            try {
                db = writableDatabase
                for (v in values) {
                    db.update(table, v, onlyField + " = ?", arrayOf((v.getAsString(onlyField))))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun deleteLessOrEqual(table: String, field: String, value: Any) {
        ensureOpen()
        db.delete(table, field + " <= ?", arrayOf(value.toString()))
    }

    /**
     * 更新大于等于value的值
     *
     * @param table
     * @param values
     * @param field
     * @param value
     */
    fun updateGreaterOrEqual(
        table: String, values: ContentValues, field: String, value: String
    ) {
        ensureOpen()
        // As in updateByFieldValue, an empty field or value updates every row.
        if (!TextUtils.isEmpty(field) && !TextUtils.isEmpty(value)) {
            db.update(table, values, field + " >= ?", arrayOf(value))
        } else {
            db.update(table, values, null, null)
        }
    }

    /**
     * sql语句带参数
     */
    fun execSqlWithArgs(sql: String, args: Array<String>) {
        ensureOpen()
        db.execSQL(sql, args)
    }

    /**
     * 按指定唯一字段，插入或更新数据
     *
     * @param table     表名
     * @param values    插入或更新的数据
     * @param onlyField 唯一字段名
     */
    fun insertOrUpdate(table: String, values: ContentValues, onlyField: String) {
        ensureOpen()
        var cursor: Cursor? = null
        try {
            db = writableDatabase
            // Without the key field there is nothing to match on, so the row is always inserted.
            if (!values.containsKey(onlyField)) {
                db.insert(table, null, values)
                return
            }
            cursor = db.query(
                table, idColumns, onlyField + equalOperator,
                arrayOf(values.getAsString(onlyField)), null, null, null
            )
            // An existing row is updated by its _id only when exactly one row has the key. Zero
            // matches, or several, lead to an insert.
            if (cursor != null && cursor.getCount() == 1) {
                cursor.moveToFirst()
                db.update(
                    table, values, idWhereClause, arrayOf(cursor.getInt(0).toString())
                )
            } else {
                db.insert(table, null, values)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }

    }

    /**
     * 插入多条记录
     *
     * @param table
     * @param values
     * @param onlyField 唯一字段值
     */
    fun insertOrUpdateAll(
        table: String, values: List<ContentValues>?, onlyField: String
    ) {
        if (values != null && values.size > 0) {
            ensureOpen()
            var cursor: Cursor? = null
            try {
                db = writableDatabase
                val size = values.size
                val keys = Array(size) { _ -> "" }
                for (i in 0 until size) {
                    keys[i] = values[i].getAsString(onlyField)
                }
                // Every key is looked up in one IN query before any write, so each input row is
                // checked against the table as it was at the start. Rows inserted earlier in this
                // loop are not seen by later ones.
                cursor = queryIn(
                    db, table,
                    arrayOf(idColumn, onlyField), onlyField, keys, null
                )
                // The map goes from key text to _id. If several stored rows share a key, the last
                // one read wins.
                var map: HashMap<Any, String>? = null
                if (cursor.count > 0) {
                    map = HashMap<Any, String>(18)
                    while (cursor.moveToNext()) {
                        val key = cursor.getString(1)
                        val id = cursor.getString(0)
                        map.put(key, id)
                    }
                }
                if (map != null && map.size != 0) {
                    for (contentValue in values) {
                        // An input key with no stored match is inserted. A match is updated by its
                        // _id. There is no transaction, so rows written before an exception stay
                        // written.
                        val onlyId = map[contentValue.getAsString(onlyField)]
                        if (onlyId == null || TextUtils.isEmpty(onlyId)) {
                            db.insert(table, null, contentValue)
                        } else {
                            db.update(table, contentValue, idWhereClause, arrayOf(onlyId))
                        }
                    }
                } else {
                    for (ct in values) {
                        db.insert(table, null, ct)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }
        }
    }

    /**
     * 表中是否存在数据
     *
     * @param table 表名
     * @return
     */
    fun hasRows(table: String): Boolean {
        // This counts every row to answer yes or no.
        return countWhere(table, null, null, false) > 0
    }

    /**
     * 插入多条记录
     *
     * @param table
     * @param values
     * @return
     */
    fun insertAll(table: String, values: ArrayList<ContentValues>?): Int {
        if (values != null && values.size > 0) {
            ensureOpen()
            // All inserts share one transaction. If any insert returns -1, the method returns 0
            // before setTransactionSuccessful, and the finally block's endTransaction rolls back
            // every row from this call.
            db.beginTransaction()
            try {
                for (value in values) {
                    val insert = db.insert(table, null, value)
                    if (insert < 0) {
                        return 0
                    }
                }

                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            // On success this is the number of rows written, which equals the input size.
            return values.size
        }
        return 0
    }

    /**
     * 插入一条数据到表中
     *
     * @param table  表名
     * @param values 插入的键值对数据
     */
    fun insert(table: String, values: ContentValues): Long {
        // SQLiteDatabase.insert returns the new row id, or -1 on failure.
        ensureOpen()
        return db.insert(table, null, values)
    }

    /**
     * 得到最大值
     *
     * @param table
     * @param field
     * @return
     */
    fun queryMax(table: String, field: String): Int {
        ensureOpen()
        var max = 0
        var cursor: Cursor? = null
        try {
            // On error the result is 0. The maximum is read as an Int.
            val columns = arrayOf("max(" + field + ")")
            cursor = db.query(table, columns, null, null, null, null, null)
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                max = cursor.getInt(0)
            }
        } catch (e: Exception) {
            return 0
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return max
    }

    /**
     * 得到最小值
     *
     * @param table
     * @param field
     * @return
     */
    fun queryMin(table: String, field: String): Int {
        ensureOpen()
        var min = 0
        var cursor: Cursor? = null
        try {
            // On error the result is 0. The minimum is read as an Int.
            val columns = arrayOf("min(" + field + ")")
            cursor = db.query(table, columns, null, null, null, null, null)
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                min = cursor.getInt(0)
            }
        } catch (e: Exception) {
            return 0
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return min
    }

    fun ensureOpen() {

        // The database is reopened when it was never set or has been closed. The first
        // getWritableDatabase call can create or upgrade the file through onCreate or onUpgrade.
        if (!this::db.isInitialized || !db.isOpen) {
            db = getWritableDatabase()
        }
        if (!this::db.isInitialized) {
            throw NullPointerException("db is null")
        }
    }

    /**
     * 按照默认的_id排序规则获取数据库表中内所有记录
     *
     * @param table 表名
     * @return
     */
    fun queryAll(table: String): Cursor {
        return queryAllOrdered(table, idColumn)
    }

    /**
     * Without this call before endTransaction, the transaction is rolled back.
     */
    fun setTransactionSuccessful() {
        db.setTransactionSuccessful()
    }

    /**
     * 按页查询数据库表中内所有记录
     *
     * @param table    --表名
     * @param curpage  --当前页数
     * @param pagesize --每页记录条数
     * @return
     */
    fun queryPageAll(table: String, curpage: Int, pagesize: Int): Cursor? {
        return queryRange(
            table, (curpage - 1) * pagesize,
            pagesize, idColumn
        )
    }
}
