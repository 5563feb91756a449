package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class EqualizerPresetDao_Impl(
  __db: RoomDatabase,
) : EqualizerPresetDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfEqualizerPresetEntity: EntityInsertAdapter<EqualizerPresetEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfEqualizerPresetEntity = object : EntityInsertAdapter<EqualizerPresetEntity>() {
      // nullif turns a bound id of 0, the entity default, into NULL so SQLite assigns a new id;
      // any other id is stored as given, and one already taken aborts the insert with a constraint
      // error.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `equalizer_presets` (`id`,`name`,`bands`,`preamp`,`bass`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EqualizerPresetEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.bands)
        // Float values go in as REAL doubles and come back narrowed with toFloat; 0.1f widens to
        // 0.10000000149011612 and narrows back to 0.1f, so values round-trip.
        statement.bindDouble(4, entity.preamp.toDouble())
        statement.bindDouble(5, entity.bass.toDouble())
      }
    }
  }

  /**
   * Runs in a write transaction and returns the new row id, which for a preset inserted with id 0
   * is the one SQLite assigned.
   */
  public override suspend fun insert(preset: EqualizerPresetEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEqualizerPresetEntity.insertAndReturnId(_connection, preset)
  }

  public override fun observeAll(): Flow<List<EqualizerPresetEntity>> {
    val _sql: String = "SELECT * FROM equalizer_presets ORDER BY name"
    // Watches only equalizer_presets; each write to that table, including insert and delete here,
    // re-runs the query and emits a fresh sorted list.
    return createFlow(__db, false, arrayOf("equalizer_presets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once per run, before any row; a missing column throws
        // instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfBands: Int = getColumnIndexOrThrow(_stmt, "bands")
        val _columnIndexOfPreamp: Int = getColumnIndexOrThrow(_stmt, "preamp")
        val _columnIndexOfBass: Int = getColumnIndexOrThrow(_stmt, "bass")
        val _result: MutableList<EqualizerPresetEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EqualizerPresetEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpBands: String
          _tmpBands = _stmt.getText(_columnIndexOfBands)
          val _tmpPreamp: Float
          _tmpPreamp = _stmt.getDouble(_columnIndexOfPreamp).toFloat()
          val _tmpBass: Float
          _tmpBass = _stmt.getDouble(_columnIndexOfBass).toFloat()
          _item = EqualizerPresetEntity(_tmpId,_tmpName,_tmpBands,_tmpPreamp,_tmpBass)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(id: Long): Unit {
    val _sql: String = "DELETE FROM equalizer_presets WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // An id with no row changes nothing and raises no error.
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
