package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class QueueDao_Impl(
  __db: RoomDatabase,
) : QueueDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPlayQueueEntity: EntityInsertAdapter<PlayQueueEntity> = PlayQueueEntityInsertAdapter()

  init {
    this.__db = __db
  }

  public override suspend fun insertAll(rows: List<PlayQueueEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlayQueueEntity.insert(_connection, rows)
  }

  public override suspend fun replaceAll(rows: List<PlayQueueEntity>): Unit = performInTransactionSuspending(__db) {
    super@QueueDao_Impl.replaceAll(rows)
  }

  public override suspend fun getAll(): List<PlayQueueEntity> {
    val _sql: String = "SELECT * FROM play_queue ORDER BY orderIndex"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfOrderIndex: Int = getColumnIndexOrThrow(_stmt, "orderIndex")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _result: MutableList<PlayQueueEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlayQueueEntity
          val _tmpOrderIndex: Int
          _tmpOrderIndex = _stmt.getLong(_columnIndexOfOrderIndex).toInt()
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          _item = PlayQueueEntity(_tmpOrderIndex,_tmpSongId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    val _sql: String = "DELETE FROM play_queue"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
