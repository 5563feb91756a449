/*
 * Implements BlackListDao over a Room database: insert adds a path to the black_list table, getAll
 * reads every row into BlackListEntity objects, and delete removes the row with a given path. Each
 * call runs on the shared database through performSuspending, with insert and delete as write
 * transactions and getAll as a read-only query. The insert adapter is built once in init and
 * reused for every insert.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class BlackListDao_Impl(
  __db: RoomDatabase,
) : BlackListDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBlackListEntity: EntityInsertAdapter<BlackListEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfBlackListEntity = object : EntityInsertAdapter<BlackListEntity>() {
      // Because path is the primary key, OR IGNORE makes inserting an existing path a silent no-op
      // instead of a constraint failure.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `black_list` (`path`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: BlackListEntity) {
        statement.bindText(1, entity.path)
      }
    }
  }

  public override suspend fun insert(entry: BlackListEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBlackListEntity.insert(_connection, entry)
  }

  public override suspend fun getAll(): List<BlackListEntity> {
    val _sql: String = "SELECT * FROM black_list"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Throws if the result has no path column, before any row is read.
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _result: MutableList<BlackListEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BlackListEntity
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          _item = BlackListEntity(_tmpPath)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even if reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(path: String): Unit {
    val _sql: String = "DELETE FROM black_list WHERE path = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        // A single step runs the delete, and a path with no matching row removes nothing without
        // raising an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
