package com.cymelix.shared.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class VideoDao_Impl(
  __db: RoomDatabase,
) : VideoDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfVideoEntity: EntityUpsertAdapter<VideoEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfVideoEntity = EntityUpsertAdapter<VideoEntity>(object : EntityInsertAdapter<VideoEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `videos` (`id`,`title`,`path`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`thumbnailPath`,`lastPositionMs`,`lastWatchedAt`,`width`,`height`,`hidden`,`audioOnly`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VideoEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.path)
        statement.bindLong(4, entity.durationMs)
        statement.bindLong(5, entity.sizeBytes)
        statement.bindLong(6, entity.dateAdded)
        statement.bindLong(7, entity.dateModified)
        val _tmpThumbnailPath: String? = entity.thumbnailPath
        if (_tmpThumbnailPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpThumbnailPath)
        }
        statement.bindLong(9, entity.lastPositionMs)
        val _tmpLastWatchedAt: Long? = entity.lastWatchedAt
        if (_tmpLastWatchedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpLastWatchedAt)
        }
        statement.bindLong(11, entity.width.toLong())
        statement.bindLong(12, entity.height.toLong())
        val _tmp: Int = if (entity.hidden) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        val _tmp_1: Int = if (entity.audioOnly) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<VideoEntity>() {
      protected override fun createQuery(): String = "UPDATE `videos` SET `id` = ?,`title` = ?,`path` = ?,`durationMs` = ?,`sizeBytes` = ?,`dateAdded` = ?,`dateModified` = ?,`thumbnailPath` = ?,`lastPositionMs` = ?,`lastWatchedAt` = ?,`width` = ?,`height` = ?,`hidden` = ?,`audioOnly` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VideoEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.path)
        statement.bindLong(4, entity.durationMs)
        statement.bindLong(5, entity.sizeBytes)
        statement.bindLong(6, entity.dateAdded)
        statement.bindLong(7, entity.dateModified)
        val _tmpThumbnailPath: String? = entity.thumbnailPath
        if (_tmpThumbnailPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpThumbnailPath)
        }
        statement.bindLong(9, entity.lastPositionMs)
        val _tmpLastWatchedAt: Long? = entity.lastWatchedAt
        if (_tmpLastWatchedAt == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpLastWatchedAt)
        }
        statement.bindLong(11, entity.width.toLong())
        statement.bindLong(12, entity.height.toLong())
        val _tmp: Int = if (entity.hidden) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        val _tmp_1: Int = if (entity.audioOnly) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        statement.bindLong(15, entity.id)
      }
    })
  }

  override suspend fun upsertAll(videos: List<VideoEntity>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfVideoEntity.upsert(_connection, videos)
  }

  public override fun observeAll(): Flow<List<VideoEntity>> {
    val _sql: String = "SELECT * FROM videos ORDER BY dateAdded DESC"
    return createFlow(__db, false, arrayOf("videos")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_stmt, "thumbnailPath")
        val _columnIndexOfLastPositionMs: Int = getColumnIndexOrThrow(_stmt, "lastPositionMs")
        val _columnIndexOfLastWatchedAt: Int = getColumnIndexOrThrow(_stmt, "lastWatchedAt")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _columnIndexOfAudioOnly: Int = getColumnIndexOrThrow(_stmt, "audioOnly")
        val _result: MutableList<VideoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VideoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpThumbnailPath: String?
          if (_stmt.isNull(_columnIndexOfThumbnailPath)) {
            _tmpThumbnailPath = null
          } else {
            _tmpThumbnailPath = _stmt.getText(_columnIndexOfThumbnailPath)
          }
          val _tmpLastPositionMs: Long
          _tmpLastPositionMs = _stmt.getLong(_columnIndexOfLastPositionMs)
          val _tmpLastWatchedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
            _tmpLastWatchedAt = null
          } else {
            _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt)
          }
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp != 0
          val _tmpAudioOnly: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAudioOnly).toInt()
          _tmpAudioOnly = _tmp_1 != 0
          _item = VideoEntity(_tmpId,_tmpTitle,_tmpPath,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpThumbnailPath,_tmpLastPositionMs,_tmpLastWatchedAt,_tmpWidth,_tmpHeight,_tmpHidden,_tmpAudioOnly)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeVisible(): Flow<List<VideoEntity>> {
    val _sql: String = "SELECT * FROM videos WHERE hidden = 0 AND audioOnly = 0 ORDER BY dateAdded DESC"
    return createFlow(__db, false, arrayOf("videos")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_stmt, "thumbnailPath")
        val _columnIndexOfLastPositionMs: Int = getColumnIndexOrThrow(_stmt, "lastPositionMs")
        val _columnIndexOfLastWatchedAt: Int = getColumnIndexOrThrow(_stmt, "lastWatchedAt")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _columnIndexOfAudioOnly: Int = getColumnIndexOrThrow(_stmt, "audioOnly")
        val _result: MutableList<VideoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VideoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpThumbnailPath: String?
          if (_stmt.isNull(_columnIndexOfThumbnailPath)) {
            _tmpThumbnailPath = null
          } else {
            _tmpThumbnailPath = _stmt.getText(_columnIndexOfThumbnailPath)
          }
          val _tmpLastPositionMs: Long
          _tmpLastPositionMs = _stmt.getLong(_columnIndexOfLastPositionMs)
          val _tmpLastWatchedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
            _tmpLastWatchedAt = null
          } else {
            _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt)
          }
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp != 0
          val _tmpAudioOnly: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAudioOnly).toInt()
          _tmpAudioOnly = _tmp_1 != 0
          _item = VideoEntity(_tmpId,_tmpTitle,_tmpPath,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpThumbnailPath,_tmpLastPositionMs,_tmpLastWatchedAt,_tmpWidth,_tmpHeight,_tmpHidden,_tmpAudioOnly)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<VideoEntity> {
    val _sql: String = "SELECT * FROM videos"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_stmt, "thumbnailPath")
        val _columnIndexOfLastPositionMs: Int = getColumnIndexOrThrow(_stmt, "lastPositionMs")
        val _columnIndexOfLastWatchedAt: Int = getColumnIndexOrThrow(_stmt, "lastWatchedAt")
        val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _columnIndexOfAudioOnly: Int = getColumnIndexOrThrow(_stmt, "audioOnly")
        val _result: MutableList<VideoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: VideoEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpThumbnailPath: String?
          if (_stmt.isNull(_columnIndexOfThumbnailPath)) {
            _tmpThumbnailPath = null
          } else {
            _tmpThumbnailPath = _stmt.getText(_columnIndexOfThumbnailPath)
          }
          val _tmpLastPositionMs: Long
          _tmpLastPositionMs = _stmt.getLong(_columnIndexOfLastPositionMs)
          val _tmpLastWatchedAt: Long?
          if (_stmt.isNull(_columnIndexOfLastWatchedAt)) {
            _tmpLastWatchedAt = null
          } else {
            _tmpLastWatchedAt = _stmt.getLong(_columnIndexOfLastWatchedAt)
          }
          val _tmpWidth: Int
          _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
          val _tmpHeight: Int
          _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp != 0
          val _tmpAudioOnly: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAudioOnly).toInt()
          _tmpAudioOnly = _tmp_1 != 0
          _item = VideoEntity(_tmpId,_tmpTitle,_tmpPath,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpThumbnailPath,_tmpLastPositionMs,_tmpLastWatchedAt,_tmpWidth,_tmpHeight,_tmpHidden,_tmpAudioOnly)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun setDuration(id: Long, durationMs: Long): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE videos SET durationMs = ? WHERE id = ?"
    _connection.prepare(_sql).apply {
      try {
        var _argIndex: Int = 1
        bindLong(_argIndex, durationMs)
        _argIndex = 2
        bindLong(_argIndex, id)
        step()
      } finally {
        close()
      }
    }
  }

  override suspend fun setThumbnail(id: Long, thumbnailPath: String): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE videos SET thumbnailPath = ? WHERE id = ?"
    _connection.prepare(_sql).apply {
      try {
        var _argIndex: Int = 1
        bindText(_argIndex, thumbnailPath)
        _argIndex = 2
        bindLong(_argIndex, id)
        step()
      } finally {
        close()
      }
    }
  }

  override suspend fun setPosition(
    id: Long,
    positionMs: Long,
    watchedAt: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE videos SET lastPositionMs = ?, lastWatchedAt = ? WHERE id = ?"
    _connection.prepare(_sql).apply {
      try {
        var _argIndex: Int = 1
        bindLong(_argIndex, positionMs)
        _argIndex = 2
        bindLong(_argIndex, watchedAt)
        _argIndex = 3
        bindLong(_argIndex, id)
        step()
      } finally {
        close()
      }
    }
  }

  override suspend fun clearPosition(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE videos SET lastPositionMs = 0 WHERE id = ?"
    _connection.prepare(_sql).apply {
      try {
        var _argIndex: Int = 1
        bindLong(_argIndex, id)
        step()
      } finally {
        close()
      }
    }
  }

  override suspend fun setHidden(id: Long, hidden: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE videos SET hidden = ? WHERE id = ?"
    _connection.prepare(_sql).apply {
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (hidden) 1 else 0
        bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        bindLong(_argIndex, id)
        step()
      } finally {
        close()
      }
    }
  }

  override suspend fun setDimensions(
    id: Long,
    width: Int,
    height: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE videos SET width = ?, height = ? WHERE id = ?"
    _connection.prepare(_sql).apply {
      try {
        var _argIndex: Int = 1
        bindLong(_argIndex, width.toLong())
        _argIndex = 2
        bindLong(_argIndex, height.toLong())
        _argIndex = 3
        bindLong(_argIndex, id)
        step()
      } finally {
        close()
      }
    }
  }

  public override suspend fun deleteByPaths(paths: List<String>): Unit = performInTransactionSuspending(__db) {
    super@VideoDao_Impl.deleteByPaths(paths)
  }

  public override suspend fun deleteByIds(ids: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@VideoDao_Impl.deleteByIds(ids)
  }

  public override suspend fun setHiddenAll(ids: List<Long>, hidden: Boolean): Unit = performInTransactionSuspending(__db) {
    super@VideoDao_Impl.setHiddenAll(ids, hidden)
  }

  public override suspend fun thumbnailPaths(): List<String> {
    val _sql: String = "SELECT thumbnailPath FROM videos WHERE thumbnailPath IS NOT NULL AND thumbnailPath != ''"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countUnder(root: String, prefix: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM videos WHERE path = ? OR substr(path, 1, length(?)) = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, root)
        _argIndex = 2
        _stmt.bindText(_argIndex, prefix)
        _argIndex = 3
        _stmt.bindText(_argIndex, prefix)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setAudioOnly(id: Long, audioOnly: Boolean) {
    val _sql: String = "UPDATE videos SET audioOnly = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (audioOnly) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setHiddenChunk(ids: List<Long>, hidden: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE videos SET hidden = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (hidden) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun revealUnder(root: String, prefix: String) {
    val _sql: String = "UPDATE videos SET hidden = 0 WHERE path = ? OR substr(path, 1, length(?)) = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, root)
        _argIndex = 2
        _stmt.bindText(_argIndex, prefix)
        _argIndex = 3
        _stmt.bindText(_argIndex, prefix)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deletePathChunk(paths: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM videos WHERE path IN (")
    val _inputSize: Int = paths.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in paths) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteIdChunk(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM videos WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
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
