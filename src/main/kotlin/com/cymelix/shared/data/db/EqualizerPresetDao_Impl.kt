/*
 * Implements the equalizer preset DAO over Room's connection API. It uses an insert adapter for
 * new rows, a Flow query that reads every column into entities, and prepared statements for the
 * name lookup and the two deletes. Writes run through performSuspending inside a transaction, and
 * the lookup runs read-only outside one. The Flow queries again whenever equalizer_presets
 * changes, and every statement is closed after use.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class EqualizerPresetDao_Impl(
  __db: RoomDatabase,
) : EqualizerPresetDao {
  private val db: RoomDatabase

  private val __insertAdapterOfEqualizerPresetEntity: EntityInsertAdapter<EqualizerPresetEntity>
  init {
    this.db = __db
    // Built once here and reused for every insert call.
    this.__insertAdapterOfEqualizerPresetEntity = object : EntityInsertAdapter<EqualizerPresetEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid; a preset built
      // with id 0 might get 7 back from insert. A nonzero id is kept, and OR ABORT makes a clash
      // on it fail the call.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `equalizer_presets` (`id`,`name`,`bands`,`preamp`,`bass`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EqualizerPresetEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.bands)
        // preamp and bass are Floats stored as REAL doubles and narrowed back with toFloat when
        // read.
        statement.bindDouble(4, entity.preamp.toDouble())
        statement.bindDouble(5, entity.bass.toDouble())
      }
    }
  }

  /**
   * The arguments mean not read-only and inside a transaction, and the result is the new row id.
   */
  public override suspend fun insert(preset: EqualizerPresetEntity): Long = performSuspending(db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfEqualizerPresetEntity.insertAndReturnId(_connection, preset)
    _result
  }

  public override fun observeAll(): Flow<List<EqualizerPresetEntity>> {
    val _sql: String = "SELECT * FROM equalizer_presets ORDER BY name"
    // createFlow runs the block again and emits a fresh list each time the listed table changes.
    return createFlow(db, false, arrayOf("equalizer_presets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once per run, and a missing column throws.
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
          _item = EqualizerPresetEntity(id=_tmpId,name=_tmpName,bands=_tmpBands,preamp=_tmpPreamp,bass=_tmpBass)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun nameOf(id: Long): String? {
    val _sql: String = "SELECT name FROM equalizer_presets WHERE id = ?"
    // Read-only and outside a transaction.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: String?
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getText(0)
          }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteByName(name: String): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM equalizer_presets WHERE name = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, name)
      // A single step runs the DELETE, and removing zero rows is not an error.
      _stmt.step()
    }
  }

  public override suspend fun delete(id: Long): Unit = performSuspending(db, false, true) { _connection ->
    val _sql: String = "DELETE FROM equalizer_presets WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * No type converters are needed, since each column maps directly to a Long, String or Float.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
