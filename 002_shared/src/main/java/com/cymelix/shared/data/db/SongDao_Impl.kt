package com.cymelix.shared.data.db

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.a.f

/**
 * Room DAO for the songs table. Every method prepares its statement on the connection Room lends
 * to the block and closes it in finally. Reads pass isReadOnly = true and inTransaction = false to
 * performSuspending. Writes pass false and true, so each write applies fully or not at all.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SongDao_Impl(
  __db: RoomDatabase,
) : SongDao {
  /**
   * All queries, one-shot and createFlow alike, run through this database.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Upsert pairs an insert adapter with an update adapter. Room's EntityUpsertAdapter tries the
   * insert first; when that fails on a uniqueness constraint, it runs the update for that entity
   * instead. Any other error is rethrown. Which rows count as "already present" therefore depends
   * on the primary key and unique indexes of SongEntity.
   */
  private val __upsertAdapterOfSongEntity: EntityUpsertAdapter<SongEntity> =
      EntityUpsertAdapter<SongEntity>(SongEntityInsertAdapter(), SongEntityDeleteOrUpdateAdapter())

  /**
   * The whole list is written in one transaction (inTransaction = true). If any entity fails with
   * an error other than a uniqueness conflict, none of the list is kept. An empty list does
   * nothing.
   */
  public override suspend fun upsertAll(songs: List<SongEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSongEntity.upsert(_connection, songs)
  }

  /**
   * Runs the query again each time Room's invalidation tracker reports a write to "songs", the
   * table named in the array. upsertAll, deleteByPaths and every UPDATE below trigger it. Each run
   * reads and maps every row, so a single favourite or play-count change costs a full table read.
   */
  public override fun observeAll(): f<List<SongEntity>> {
    val _sql: String = "SELECT * FROM songs"
    // The false is createFlow's inTransaction flag, so the SELECT runs outside an explicit
    // transaction.
    return createFlow(__db, false, arrayOf("songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are looked up by name rather than assumed from position, because SELECT *
        // returns columns in table order. getColumnIndexOrThrow throws if a column is missing, so
        // the table must contain every column that SongEntity is built from.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        // step() returns false after the last row. An empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          // Integers come back as Long and are narrowed with toInt(), which keeps only the low 32
          // bits. A stored 2147483648 would read back as -2147483648.
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          // Nullable columns are checked with isNull before reading, so SQL NULL becomes Kotlin
          // null instead of whatever the typed getter returns for NULL. Columns read without this
          // check are taken as always holding a value.
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          // Booleans are stored as integers. Any non-zero value reads as true, so 1, 2 and -1 all
          // map to true and only 0 maps to false.
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          // The loudness, silence and feature columns stay NULL until their analysis step writes
          // them. The pending queries rely on that NULL to find unprocessed songs.
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          // contentKind is NULL until a song is classified. clearAutoKinds and healDuration set it
          // back to NULL on unlocked rows.
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          // Constructor arguments are positional and must follow SongEntity's parameter order.
          // Adding or reordering a field there needs the same change in every one of these calls.
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          // Rows are appended in the order SQLite returns them; without an ORDER BY, that order is
          // not guaranteed.
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when mapping throws, for example when
        // getColumnIndexOrThrow finds a column missing.
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of every song with the same mapping as observeAll. performSuspending gets
   * isReadOnly = true and inTransaction = false, as every read in this class does.
   */
  public override suspend fun getAll(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns the songs whose ids appear in the list. The order follows SQLite, not the order of
   * ids. An id listed twice yields its row once, and ids with no row are simply absent, so the
   * result can be shorter than the input.
   */
  public override suspend fun getByIds(ids: List<Long>): List<SongEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM songs WHERE id IN (")
    val _inputSize: Int = ids.size
    // Appends one "?" per id, comma separated, so the SQL text depends on the list size: three ids
    // give "id IN (?,?,?)". An empty list gives "IN ()", which SQLite accepts and which matches no
    // row. The number of ids is bounded by SQLite's limit on host parameters per statement.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Parameter indexes are 1-based. The loop walks ids in list order, so the nth id fills the
        // nth placeholder; the count must equal the number of placeholders appended above.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item_1 =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Re-emits the row count after any write to songs, including writes that leave the count
   * unchanged.
   */
  public override fun observeCount(): f<Int> {
    val _sql: String = "SELECT COUNT(*) FROM songs"
    return createFlow(__db, false, arrayOf("songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT(*) without GROUP BY always returns exactly one row, 0 on an empty table, so the
        // else branch is only a fallback.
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

  /**
   * One-shot form of observeCount. The Long count is narrowed with toInt().
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
    })
  }

  /**
   * Returns the id stored under this path, or null when no row matches. Only the first row is
   * read; if several rows share the path, which id comes back is unspecified.
   */
  public override suspend fun idForPath(path: String): Long? {
    val _sql: String = "SELECT id FROM songs WHERE path = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Full entity for this path, or null when absent.
   */
  public override suspend fun byPath(path: String): SongEntity? {
    val _sql: String = "SELECT * FROM songs WHERE path = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: SongEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _result =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Every stored path, one entry per row, in no guaranteed order.
   */
  public override suspend fun allPaths(): List<String> {
    val _sql: String = "SELECT path FROM songs"
    return performSuspending(__db, true, false, { _connection ->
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
    })
  }

  /**
   * Returns null both when no row has this path and when the stored value is NULL; the caller
   * cannot tell the two apart.
   */
  public override suspend fun dateModifiedForPath(path: String): Long? {
    val _sql: String = "SELECT dateModified FROM songs WHERE path = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Distinct (album, artist) pairs that still lack artwork; NULL and the empty string both count
   * as no artwork. Pairs where both names are empty are left out, since they name no group. The
   * condition mirrors setArtworkForGroup, so a pair returned here can be passed straight back to
   * it.
   */
  public override suspend fun artlessGroups(): List<AlbumKey> {
    val _sql: String =
        "SELECT DISTINCT albumName, artistName FROM songs WHERE (artworkPath IS NULL OR artworkPath = '') AND (albumName != '' OR artistName != '')"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are fixed because the SELECT lists albumName first and artistName second.
        // Reordering the SELECT means changing these indexes.
        val _cursorIndexOfAlbumName: Int = 0
        val _cursorIndexOfArtistName: Int = 1
        val _result: MutableList<AlbumKey> = mutableListOf()
        while (_stmt.step()) {
          val _item: AlbumKey
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_cursorIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_cursorIndexOfArtistName)
          _item = AlbumKey(_tmpAlbumName,_tmpArtistName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Songs with no album and no artist name whose artworkPath is the empty string. They have no
   * group key, so setArtworkForSong is the write that fits this result.
   */
  public override suspend fun artlessUntagged(): List<SongTitle> {
    val _sql: String =
        "SELECT id, title FROM songs WHERE artworkPath = '' AND albumName = '' AND artistName = ''"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfId: Int = 0
        val _cursorIndexOfTitle: Int = 1
        val _result: MutableList<SongTitle> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongTitle
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          _item = SongTitle(_tmpId,_tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Full-text search. The join on songs_fts.rowid = s.id only finds the right song while each FTS
   * rowid equals the id of its song. match is handed to MATCH as query syntax, not as a literal
   * phrase, so quotes, "*" and the words AND, OR and NOT change its meaning. An unbalanced quote
   * makes SQLite raise an error instead of returning an empty list. limit caps the row count, and
   * in SQLite a negative limit means no cap. There is no ORDER BY, so results are not ranked.
   */
  public override suspend fun searchFts(match: String, limit: Int): List<SongEntity> {
    val _sql: String =
        "SELECT s.* FROM songs s JOIN songs_fts ON s.id = songs_fts.rowid WHERE songs_fts MATCH ? LIMIT ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, match)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are resolved by name against s.*. No songs_fts column is selected, so no name
        // can clash with a songs column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Songs with no loudness measured yet. Loudness comes first: featuresPending and silencePending
   * only return songs that already have loudnessLufs. setLoudness takes a song out of this set.
   */
  public override suspend fun loudnessPending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE loudnessLufs IS NULL"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Counts the complement of loudnessPending, since IS NULL and IS NOT NULL split the table.
   * Example: with count() at 1000 and this at 300, loudnessPending returns 700 songs.
   */
  public override suspend fun loudnessAnalyzedCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE loudnessLufs IS NOT NULL"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
    })
  }

  /**
   * Requires loudness present and pauseRatio missing. setFeatures writes pauseRatio, which removes
   * the song from this set and makes it eligible for reclassifiable.
   */
  public override suspend fun featuresPending(): List<SongEntity> {
    val _sql: String =
        "SELECT * FROM songs WHERE loudnessLufs IS NOT NULL AND pauseRatio IS NULL"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Requires loudness present and leadSilenceMs missing. This is independent of the feature step,
   * so a song can be in this set and in featuresPending at the same time. setSilence writes
   * leadSilenceMs and removes it.
   */
  public override suspend fun silencePending(): List<SongEntity> {
    val _sql: String =
        "SELECT * FROM songs WHERE loudnessLufs IS NOT NULL AND leadSilenceMs IS NULL"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Songs whose features are present and whose kind the user has not locked. clearAutoKinds and
   * setKind test the same kindLocked = 0 condition, so user-chosen kinds survive
   * re-classification.
   */
  public override suspend fun reclassifiable(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE pauseRatio IS NOT NULL AND kindLocked = 0"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Songs with no kind yet, locked or not. restoreKind can store a NULL kind with the lock set;
   * such a row appears here, yet setKind will not change it.
   */
  public override suspend fun kindPending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE contentKind IS NULL"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Songs not yet looked up that are at least 25000 ms (25 s) long. Shorter songs are never
   * returned, so their acoustidStatus stays NULL unless it is written some other way. Once
   * setAcoustid stores any non-null status, the song leaves this set.
   */
  public override suspend fun acoustidPending(): List<SongEntity> {
    val _sql: String =
        "SELECT * FROM songs WHERE acoustidStatus IS NULL AND durationMs >= 25000"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Counts rows whose status is exactly 1. NULL and every other value are left out.
   */
  public override suspend fun acoustidMatchedCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE acoustidStatus = 1"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
    })
  }

  /**
   * Returns at most limit songs that have no releaseYear, as id and path. With no ORDER BY, which
   * songs come back is unspecified. A song that never gets a year through setYear comes back again
   * on the next call. A negative limit means no cap.
   */
  public override suspend fun yearPending(limit: Int): List<SongPath> {
    val _sql: String = "SELECT id, path FROM songs WHERE releaseYear IS NULL LIMIT ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _cursorIndexOfId: Int = 0
        val _cursorIndexOfPath: Int = 1
        val _result: MutableList<SongPath> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongPath
          val _tmpId: Long
          _tmpId = _stmt.getLong(_cursorIndexOfId)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_cursorIndexOfPath)
          _item = SongPath(_tmpId,_tmpPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Counts songs per release year from 1900 up to maxYear, both ends inclusive. NULL years and
   * years outside the range are skipped. A year with no songs produces no row, so the list has
   * gaps rather than zero bins. Rows come sorted by ascending year. Example: songs with years Y, Y
   * and Y+5, all inside the range, give [(Y, 2), (Y+5, 1)].
   */
  public override suspend fun yearHistogram(maxYear: Int): List<YearBin> {
    val _sql: String =
        "SELECT releaseYear AS y, COUNT(*) AS n FROM songs WHERE releaseYear BETWEEN 1900 AND ? GROUP BY releaseYear ORDER BY releaseYear"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, maxYear.toLong())
        // Columns are read by position: the SELECT puts the year first and the count second, and
        // the y and n aliases are not used for lookup. Reordering the SELECT means changing these
        // indexes.
        val _cursorIndexOfY: Int = 0
        val _cursorIndexOfN: Int = 1
        val _result: MutableList<YearBin> = mutableListOf()
        while (_stmt.step()) {
          val _item: YearBin
          val _tmpY: Int
          _tmpY = _stmt.getLong(_cursorIndexOfY).toInt()
          val _tmpN: Int
          _tmpN = _stmt.getLong(_cursorIndexOfN).toInt()
          _item = YearBin(_tmpY,_tmpN)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns the earliest dateAdded, ignoring 0 and negative values. MIN over no qualifying rows
   * still returns one row, holding NULL, which maps to null. The else branch is only a fallback,
   * because an aggregate without GROUP BY always yields a row.
   */
  public override suspend fun minDateAdded(): Long? {
    val _sql: String = "SELECT MIN(dateAdded) FROM songs WHERE dateAdded > 0"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Matches a duration of exactly 0 only. healDuration also accepts negative durations, and this
   * query does not return those rows.
   */
  public override suspend fun durationPending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE durationMs = 0"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDurationMs: Int = getColumnIndexOrThrow(_stmt, "durationMs")
        val _columnIndexOfSizeBytes: Int = getColumnIndexOrThrow(_stmt, "sizeBytes")
        val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _columnIndexOfStableId: Int = getColumnIndexOrThrow(_stmt, "stableId")
        val _columnIndexOfArtworkPath: Int = getColumnIndexOrThrow(_stmt, "artworkPath")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "loudnessLufs")
        val _columnIndexOfSamplePeak: Int = getColumnIndexOrThrow(_stmt, "samplePeak")
        val _columnIndexOfAlbumLoudnessLufs: Int = getColumnIndexOrThrow(_stmt, "albumLoudnessLufs")
        val _columnIndexOfLeadSilenceMs: Int = getColumnIndexOrThrow(_stmt, "leadSilenceMs")
        val _columnIndexOfTailSilenceMs: Int = getColumnIndexOrThrow(_stmt, "tailSilenceMs")
        val _columnIndexOfPauseRatio: Int = getColumnIndexOrThrow(_stmt, "pauseRatio")
        val _columnIndexOfSegmentRate: Int = getColumnIndexOrThrow(_stmt, "segmentRate")
        val _columnIndexOfStereoWidth: Int = getColumnIndexOrThrow(_stmt, "stereoWidth")
        val _columnIndexOfContentKind: Int = getColumnIndexOrThrow(_stmt, "contentKind")
        val _columnIndexOfKindLocked: Int = getColumnIndexOrThrow(_stmt, "kindLocked")
        val _columnIndexOfFingerprint: Int = getColumnIndexOrThrow(_stmt, "fingerprint")
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpAlbumArtist: String
          _tmpAlbumArtist = _stmt.getText(_columnIndexOfAlbumArtist)
          val _tmpGenre: String
          _tmpGenre = _stmt.getText(_columnIndexOfGenre)
          val _tmpTrackNumber: Int
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          val _tmpSizeBytes: Long
          _tmpSizeBytes = _stmt.getLong(_columnIndexOfSizeBytes)
          val _tmpDateAdded: Long
          _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfLoudnessLufs)) {
            _tmpLoudnessLufs = null
          } else {
            _tmpLoudnessLufs = _stmt.getDouble(_columnIndexOfLoudnessLufs)
          }
          val _tmpSamplePeak: Double?
          if (_stmt.isNull(_columnIndexOfSamplePeak)) {
            _tmpSamplePeak = null
          } else {
            _tmpSamplePeak = _stmt.getDouble(_columnIndexOfSamplePeak)
          }
          val _tmpAlbumLoudnessLufs: Double?
          if (_stmt.isNull(_columnIndexOfAlbumLoudnessLufs)) {
            _tmpAlbumLoudnessLufs = null
          } else {
            _tmpAlbumLoudnessLufs = _stmt.getDouble(_columnIndexOfAlbumLoudnessLufs)
          }
          val _tmpLeadSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfLeadSilenceMs)) {
            _tmpLeadSilenceMs = null
          } else {
            _tmpLeadSilenceMs = _stmt.getLong(_columnIndexOfLeadSilenceMs)
          }
          val _tmpTailSilenceMs: Long?
          if (_stmt.isNull(_columnIndexOfTailSilenceMs)) {
            _tmpTailSilenceMs = null
          } else {
            _tmpTailSilenceMs = _stmt.getLong(_columnIndexOfTailSilenceMs)
          }
          val _tmpPauseRatio: Double?
          if (_stmt.isNull(_columnIndexOfPauseRatio)) {
            _tmpPauseRatio = null
          } else {
            _tmpPauseRatio = _stmt.getDouble(_columnIndexOfPauseRatio)
          }
          val _tmpSegmentRate: Double?
          if (_stmt.isNull(_columnIndexOfSegmentRate)) {
            _tmpSegmentRate = null
          } else {
            _tmpSegmentRate = _stmt.getDouble(_columnIndexOfSegmentRate)
          }
          val _tmpStereoWidth: Double?
          if (_stmt.isNull(_columnIndexOfStereoWidth)) {
            _tmpStereoWidth = null
          } else {
            _tmpStereoWidth = _stmt.getDouble(_columnIndexOfStereoWidth)
          }
          val _tmpContentKind: Int?
          if (_stmt.isNull(_columnIndexOfContentKind)) {
            _tmpContentKind = null
          } else {
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
          val _tmpFingerprint: String?
          if (_stmt.isNull(_columnIndexOfFingerprint)) {
            _tmpFingerprint = null
          } else {
            _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          }
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          _item =
              SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpFingerprint,_tmpAcoustidStatus,_tmpReleaseYear)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Deletes every row whose path is in the list. Paths with no row are ignored, and an empty list
   * deletes nothing. Placeholders are built as in getByIds, so the list size is bounded the same
   * way. The delete runs in one transaction.
   */
  public override suspend fun deleteByPaths(paths: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM songs WHERE path IN (")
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
        // One step executes the DELETE; it returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills artwork for every song of this album and artist pair that has none (NULL or empty).
   * Songs that already have their own artwork are untouched. album and artist must match the
   * stored text exactly.
   */
  public override suspend fun setArtworkForGroup(
    album: String,
    artist: String,
    path: String,
  ) {
    val _sql: String =
        "UPDATE songs SET artworkPath = ? WHERE albumName = ? AND artistName = ? AND (artworkPath IS NULL OR artworkPath = '')"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // path binds first because the SET placeholder comes before the two WHERE placeholders.
        _stmt.bindText(_argIndex, path)
        _argIndex = 2
        _stmt.bindText(_argIndex, album)
        _argIndex = 3
        _stmt.bindText(_argIndex, artist)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces any existing artwork path for this one song. No row changes if the id does not exist.
   */
  public override suspend fun setArtworkForSong(id: Long, path: String) {
    val _sql: String = "UPDATE songs SET artworkPath = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The flag is stored as 1 or 0; reads treat any non-zero value as true.
   */
  public override suspend fun setFavourite(songId: Long, favourite: Boolean) {
    val _sql: String = "UPDATE songs SET isFavourite = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (favourite) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, songId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds one play and stamps lastPlayedAt on every row with this path. A path with no row changes
   * nothing and raises no error. The increment is computed from the stored value inside the
   * UPDATE, so the caller never reads the count first.
   */
  public override suspend fun recordPlay(path: String, playedAt: Long) {
    val _sql: String =
        "UPDATE songs SET playCount = playCount + 1, lastPlayedAt = ? WHERE path = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playedAt)
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes both measurements in one statement. This moves the song out of loudnessPending and into
   * reach of featuresPending and silencePending.
   */
  public override suspend fun setLoudness(
    id: Long,
    lufs: Double,
    peak: Double,
  ) {
    val _sql: String = "UPDATE songs SET loudnessLufs = ?, samplePeak = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, lufs)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, peak)
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Applies one album loudness to every song whose album and artist both match exactly. The same
   * album name under another artist is not touched. Songs without track loudness yet are updated
   * too.
   */
  public override suspend fun setAlbumLoudness(
    album: String,
    artist: String,
    albumLufs: Double,
  ) {
    val _sql: String =
        "UPDATE songs SET albumLoudnessLufs = ? WHERE albumName = ? AND artistName = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, albumLufs)
        _argIndex = 2
        _stmt.bindText(_argIndex, album)
        _argIndex = 3
        _stmt.bindText(_argIndex, artist)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The three feature values are written together. featuresPending and reclassifiable test
   * pauseRatio becoming non-null, so segmentRate and stereoWidth are set in the same step.
   */
  public override suspend fun setFeatures(
    id: Long,
    pause: Double,
    rate: Double,
    width: Double,
  ) {
    val _sql: String =
        "UPDATE songs SET pauseRatio = ?, segmentRate = ?, stereoWidth = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindDouble(_argIndex, pause)
        _argIndex = 2
        _stmt.bindDouble(_argIndex, rate)
        _argIndex = 3
        _stmt.bindDouble(_argIndex, width)
        _argIndex = 4
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writing leadSilenceMs is what removes the song from silencePending.
   */
  public override suspend fun setSilence(
    id: Long,
    leadMs: Long,
    tailMs: Long,
  ) {
    val _sql: String = "UPDATE songs SET leadSilenceMs = ?, tailSilenceMs = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, leadMs)
        _argIndex = 2
        _stmt.bindLong(_argIndex, tailMs)
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the kind of every unlocked song in one statement, so kindPending returns all of them
   * again. User-locked kinds are kept.
   */
  public override suspend fun clearAutoKinds() {
    val _sql: String = "UPDATE songs SET contentKind = NULL WHERE kindLocked = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only unlocked rows, so an automatic classification never replaces a kind set through
   * setKindByUser. Nothing is returned, so the caller cannot tell a locked row from a missing id.
   */
  public override suspend fun setKind(id: Long, kind: Int) {
    val _sql: String = "UPDATE songs SET contentKind = ? WHERE id = ? AND kindLocked = 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, kind.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Any Int is stored as given; yearHistogram only counts years from 1900 up to its maxYear.
   */
  public override suspend fun setYear(id: Long, year: Int) {
    val _sql: String = "UPDATE songs SET releaseYear = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, year.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Folds another row's stats into the keeper. The plays are added, the later of the two
   * lastPlayedAt values is kept, and favourite becomes true if either side is. Example: a keeper
   * with playCount 3, lastPlayedAt 100 and not favourite, merged with 2, 250, true, ends as 5,
   * 250, favourite. Only the keeper row changes; the other row is left as it is.
   */
  public override suspend fun mergeStats(
    keeperId: Long,
    playCount: Int,
    lastPlayedAt: Long,
    favourite: Boolean,
  ) {
    // SQLite's OR on two 0/1 values yields 0 or 1, so isFavourite stays a clean boolean. MAX with
    // two arguments is the scalar function, not the aggregate, so each keeper row is compared only
    // with the bound value.
    val _sql: String =
        "UPDATE songs SET playCount = playCount + ?, lastPlayedAt = MAX(lastPlayedAt, ?), isFavourite = isFavourite OR ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The count is added, not assigned, so a negative playCount lowers the keeper's total.
        _stmt.bindLong(_argIndex, playCount.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastPlayedAt)
        _argIndex = 3
        val _tmp: Int = if (favourite) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, keeperId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the status and fingerprint together. A null fingerprint is stored as NULL and clears
   * any previous one. Any status, including 0, removes the song from acoustidPending.
   */
  public override suspend fun setAcoustid(
    id: Long,
    status: Int,
    fingerprint: String?,
  ) {
    val _sql: String = "UPDATE songs SET acoustidStatus = ?, fingerprint = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        // Null has to go through bindNull, because bindText takes a non-null String.
        if (fingerprint == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, fingerprint)
        }
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores the fingerprint without touching acoustidStatus, so a song in acoustidPending stays
   * there.
   */
  public override suspend fun setFingerprint(id: Long, fingerprint: String) {
    val _sql: String = "UPDATE songs SET fingerprint = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, fingerprint)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the kind and locks it. From then on clearAutoKinds, setKind, healDuration and
   * reclassifiable leave this song alone.
   */
  public override suspend fun setKindByUser(id: Long, kind: Int) {
    val _sql: String = "UPDATE songs SET contentKind = ?, kindLocked = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, kind.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the kind and lock exactly as given, including a NULL kind and an unlocked state. Passed
   * the values read before a setKindByUser call, it returns the row to that state.
   */
  public override suspend fun restoreKind(
    id: Long,
    kind: Int?,
    locked: Boolean,
  ) {
    val _sql: String = "UPDATE songs SET contentKind = ?, kindLocked = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (kind == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, kind.toLong())
        }
        _argIndex = 2
        val _tmp: Int = if (locked) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Repairs a song whose duration is still unknown. Only the row with this path and durationMs
   * zero or negative changes, so a known duration is never overwritten and repeating the call
   * changes nothing. It also replaces stableId and, unless the kind is locked, clears contentKind
   * so kindPending returns the song again.
   */
  public override suspend fun healDuration(
    path: String,
    durationMs: Long,
    stableId: String,
  ) {
    // The CASE keeps contentKind on locked rows; a plain contentKind = NULL here would discard a
    // kind the user chose.
    val _sql: String =
        "UPDATE songs SET durationMs = ?, stableId = ?, contentKind = CASE WHEN kindLocked = 0 THEN NULL ELSE contentKind END WHERE path = ? AND durationMs <= 0"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, durationMs)
        _argIndex = 2
        _stmt.bindText(_argIndex, stableId)
        _argIndex = 3
        _stmt.bindText(_argIndex, path)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the duration by id with no condition. Unlike healDuration, it neither clears the kind nor
   * changes stableId.
   */
  public override suspend fun setDuration(id: Long, durationMs: Long) {
    val _sql: String = "UPDATE songs SET durationMs = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, durationMs)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Rewrites the tag columns, dateModified and stableId of the row with this path. Artwork,
   * loudness, features, kind and play stats stay as they are. A tag change that alters the album
   * or artist therefore keeps the artwork and album loudness set under the old names.
   */
  public override suspend fun updateTags(
    path: String,
    title: String,
    artist: String,
    album: String,
    albumArtist: String,
    genre: String,
    trackNumber: Int,
    dateModified: Long,
    stableId: String,
  ) {
    val _sql: String =
        "UPDATE songs SET title = ?, artistName = ?, albumName = ?, albumArtist = ?, genre = ?, trackNumber = ?, dateModified = ?, stableId = ? WHERE path = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding order must follow the placeholders in the SQL: title, artist, album,
        // albumArtist, genre, trackNumber, dateModified, stableId, then path for the WHERE clause.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, title)
        _argIndex = 2
        _stmt.bindText(_argIndex, artist)
        _argIndex = 3
        _stmt.bindText(_argIndex, album)
        _argIndex = 4
        _stmt.bindText(_argIndex, albumArtist)
        _argIndex = 5
        _stmt.bindText(_argIndex, genre)
        _argIndex = 6
        _stmt.bindLong(_argIndex, trackNumber.toLong())
        _argIndex = 7
        _stmt.bindLong(_argIndex, dateModified)
        _argIndex = 8
        _stmt.bindText(_argIndex, stableId)
        _argIndex = 9
        _stmt.bindText(_argIndex, path)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room reads this list to check that every type converter the DAO needs has been supplied. It is
   * empty because every column maps directly to a Long, Int, Double, Boolean or String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
