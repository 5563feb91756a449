// Stand-in for androidx.sqlite:sqlite-bundled's BundledSQLiteDriver, which the registry does not
// serve. It implements androidx.sqlite's driver interfaces by handing every statement on to
// sqlite-jdbc (org.xerial), which ships a real SQLite build with FTS4.
package androidx.sqlite.driver.bundled

import androidx.sqlite.SQLITE_DATA_BLOB
import androidx.sqlite.SQLITE_DATA_FLOAT
import androidx.sqlite.SQLITE_DATA_INTEGER
import androidx.sqlite.SQLITE_DATA_NULL
import androidx.sqlite.SQLITE_DATA_TEXT
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver
import androidx.sqlite.SQLiteException
import androidx.sqlite.SQLiteStatement
import java.sql.Connection
import java.sql.DriverManager
import java.sql.PreparedStatement
import java.sql.ResultSet
import java.sql.SQLException

class BundledSQLiteDriver : SQLiteDriver {
    override fun open(fileName: String): SQLiteConnection =
        JdbcConnection(wrap { DriverManager.getConnection("jdbc:sqlite:$fileName") })
}

private inline fun <T> wrap(block: () -> T): T =
    try {
        block()
    } catch (e: SQLException) {
        throw SQLiteException(e.message ?: e.toString())
    }

private val BEGIN = Regex("^\\s*BEGIN\\b", RegexOption.IGNORE_CASE)
private val END = Regex("^\\s*(COMMIT|END)\\b|^\\s*ROLLBACK(?!.*\\bTO\\b)", RegexOption.IGNORE_CASE)

private class JdbcConnection(val jdbc: Connection) : SQLiteConnection {
    // SQLite's own autocommit flag is not exposed by sqlite-jdbc; it follows BEGIN, COMMIT/END and ROLLBACK.
    var inTransaction = false

    override fun inTransaction(): Boolean = inTransaction

    override fun prepare(sql: String): SQLiteStatement = JdbcStatement(this, sql, wrap { jdbc.prepareStatement(sql) })

    override fun close() = wrap { jdbc.close() }
}

private class JdbcStatement(
    private val connection: JdbcConnection,
    private val sql: String,
    private val statement: PreparedStatement,
) : SQLiteStatement {
    // Read when prepared: sqlite-jdbc's metadata fails once the statement has run and been reset,
    // and for a statement with no result columns.
    private val columnNames: List<String> = runCatching {
        statement.metaData?.let { meta -> (1..meta.columnCount).map { meta.getColumnName(it) } }
    }.getOrNull() ?: emptyList()
    private var rows: ResultSet? = null
    private var done = false

    override fun bindBlob(index: Int, value: ByteArray) = wrap { statement.setBytes(index, value) }
    override fun bindDouble(index: Int, value: Double) = wrap { statement.setDouble(index, value) }
    override fun bindLong(index: Int, value: Long) = wrap { statement.setLong(index, value) }
    override fun bindText(index: Int, value: String) = wrap { statement.setString(index, value) }
    override fun bindNull(index: Int) = wrap { statement.setNull(index, java.sql.Types.NULL) }

    private fun row(): ResultSet = rows ?: throw SQLiteException("no row: step() first")

    override fun getBlob(index: Int): ByteArray = wrap { row().getBytes(index + 1) ?: ByteArray(0) }
    override fun getDouble(index: Int): Double = wrap { row().getDouble(index + 1) }
    override fun getLong(index: Int): Long = wrap { row().getLong(index + 1) }
    override fun getText(index: Int): String = wrap { row().getString(index + 1) ?: "" }
    override fun isNull(index: Int): Boolean = wrap { row().getObject(index + 1) == null }
    override fun getColumnCount(): Int = columnNames.size
    override fun getColumnName(index: Int): String = columnNames[index]

    override fun getColumnType(index: Int): Int = when (wrap { row().getObject(index + 1) }) {
        null -> SQLITE_DATA_NULL
        is Int, is Long -> SQLITE_DATA_INTEGER
        is Float, is Double -> SQLITE_DATA_FLOAT
        is ByteArray -> SQLITE_DATA_BLOB
        else -> SQLITE_DATA_TEXT
    }

    override fun step(): Boolean = wrap {
        rows?.let { return@wrap it.next() }
        if (done) return@wrap false
        done = true
        if (statement.execute()) {
            rows = statement.resultSet
            rows!!.next()
        } else {
            // Only BEGIN and COMMIT, END or ROLLBACK move this flag, so a SAVEPOINT issued outside
            // a transaction leaves it false here, whereas SQLite starts a transaction for it and
            // the real driver's inTransaction() would then report true.
            if (BEGIN.containsMatchIn(sql)) connection.inTransaction = true
            if (END.containsMatchIn(sql)) connection.inTransaction = false
            false
        }
    }

    override fun reset() = wrap {
        rows?.close()
        rows = null
        done = false
    }

    override fun clearBindings() = wrap { statement.clearParameters() }

    override fun close() = wrap {
        rows?.close()
        statement.close()
    }
}
