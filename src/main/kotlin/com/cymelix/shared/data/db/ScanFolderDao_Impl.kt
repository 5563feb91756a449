/*
 * Stores scan folder paths in the scan_folders table as the Room implementation of ScanFolderDao.
 * Writes go through an insert adapter or a prepared DELETE, each run by performSuspending on a
 * writable connection inside a transaction. Reads map the path column of every row to a
 * ScanFolderEntity, either once through getAll or as a Flow from observeAll. Each statement is
 * closed in a finally block, so it is released even if row mapping throws.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class ScanFolderDao_Impl(
  private val db: RoomDatabase,
) : ScanFolderDao {
  private val insertAdapter: EntityInsertAdapter<ScanFolderEntity> =
      object : EntityInsertAdapter<ScanFolderEntity>() {
        // OR IGNORE turns inserting a path that is already stored into a silent no-op rather than
        // a primary key error, so the same folder can be inserted repeatedly.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `scan_folders` (`path`) VALUES (?)"

        protected override fun bind(statement: SQLiteStatement, entity: ScanFolderEntity) {
          statement.bindText(1, entity.path)
        }
      }

  public override suspend fun insert(folder: ScanFolderEntity): Unit = performSuspending(db, false, true) { _connection ->
    insertAdapter.insert(_connection, folder)
  }

  public override fun observeAll(): Flow<List<ScanFolderEntity>> {
    val _sql: String = "SELECT * FROM scan_folders"
    // Passing scan_folders as the watched table makes Room rerun this block and emit a fresh list
    // after writes to that table, including insert and delete here.
    return createFlow(db, false, arrayOf("scan_folders")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _result: MutableList<ScanFolderEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScanFolderEntity
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          _item = ScanFolderEntity(_tmpPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<ScanFolderEntity> {
    val _sql: String = "SELECT * FROM scan_folders"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _result: MutableList<ScanFolderEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ScanFolderEntity
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          _item = ScanFolderEntity(_tmpPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(path: String) {
    val _sql: String = "DELETE FROM scan_folders WHERE path = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        // Deleting a path that is not stored matches no rows and completes without error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because path is stored as plain text, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
