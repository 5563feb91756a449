/*
 * Stores and reads song records in SQLite through Room, mainly in the songs table plus
 * song_fingerprints, play_list_songs and play_events. Most methods prepare one statement on a
 * connection lent by performSuspending or createFlow, bind arguments by 1-based position, step it
 * and map rows into SongEntity or a small row type. Pending queries pick rows whose column is
 * NULL, and matching setters fill that column, which drops the song from the list. setKindByUser
 * sets kindLocked, which setKind, setKinds, clearAutoKinds and healDuration respect. Bulk
 * operations are either transactional wrappers around the SongDao interface body or chunk methods
 * with one placeholder per list element.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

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

  /**
   * The constructor parameter and the property share the name __db, so the init block assigns
   * through this.__db. Every query, write and Flow below then runs against the RoomDatabase handed
   * in at construction.
   */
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
      EntityUpsertAdapter<SongEntity>(SongInsertAdapter(), SongUpdateAdapter())

  /**
   * Insert-only adapter for BlackListEntity, used by blacklistPaths. Unlike the two upsert
   * adapters it has no update half, so what happens on a key conflict is decided by the insert
   * statement inside BlackListInsertAdapter, not by anything in this class.
   */
  private val __insertAdapterOfBlackListEntity: EntityInsertAdapter<BlackListEntity> = BlackListInsertAdapter()

  /**
   * Upsert pair for fingerprint rows, used by upsertFingerprint. It follows the same
   * insert-then-update pattern as the song adapter above, so storing a fingerprint whose key
   * already exists replaces the stored row instead of raising a constraint error.
   */
  private val __upsertAdapterOfSongFingerprintEntity: EntityUpsertAdapter<SongFingerprintEntity> =
      EntityUpsertAdapter<SongFingerprintEntity>(SongFingerprintInsertAdapter(), SongFingerprintUpdateAdapter())

  /**
   * The whole list is written in one transaction (inTransaction = true). If any entity fails with
   * an error other than a uniqueness conflict, none of the list is kept. An empty list does
   * nothing.
   */
  public override suspend fun upsertAll(songs: List<SongEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSongEntity.upsert(_connection, songs)
  }

  /**
   * Emits every songs row, hidden ones included, as a new list on first collection and again
   * whenever Room reports a write to songs. observeVisible is the same stream with hidden rows
   * filtered out in SQL, and getAll is the one-shot read of the same rows.
   */
  public override fun observeAll(): Flow<List<SongEntity>> {
    // There is no ORDER BY, so rows come in whatever order SQLite scans the table, and a consumer
    // that needs a stable order must sort the list itself.
    val _sql: String = "SELECT * FROM songs"
    // The false argument runs the block outside a transaction, and the table array names only
    // songs, so writes to song_fingerprints, play_list_songs or play_events never trigger a
    // re-query. Each re-query reads and maps the whole table again, so with 5 000 songs a single
    // setFavourite leads to 5 000 new entities on the next emission.
    return createFlow(__db, false, arrayOf("songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once per run, before any row is stepped, because SELECT *
        // returns columns in table order and that order is not fixed here. getColumnIndexOrThrow
        // throws when a name is absent, so a table lacking any of the 43 expected columns fails at
        // this point instead of reading the wrong column into a field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _result: MutableList<SongEntity> = mutableListOf()
        // step returns true once per row and false after the last one, so an empty table yields an
        // empty list, never null.
        while (_stmt.step()) {
          val _item: SongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          // Text columns read with no isNull test are the ones SongEntity takes as non-null
          // String; only the nullable columns further down check isNull before reading.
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
          // SQLite stores integers as 64-bit values and toInt keeps only the low 32 bits, so a
          // stored trackNumber of 4 294 967 297 would arrive as 1. Values inside the Int range
          // pass unchanged, and the same narrowing applies to every Int field in this mapping.
          _tmpTrackNumber = _stmt.getLong(_columnIndexOfTrackNumber).toInt()
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
            // isNull is tested first because getText returns a non-null String; SQL NULL in
            // artworkPath becomes Kotlin null here, while an empty string stays "" and is kept as
            // it is.
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          // Flags are stored as integers and any non-zero value reads as true, so a stored 2
          // becomes true exactly like 1. The same non-zero test maps kindLocked, tagLocked,
          // healthExcluded and hidden below.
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          // isLossless keeps three states: SQL NULL stays null, 0 becomes false and any other
          // integer becomes true, so "not known" stays distinct from false for callers that read
          // the entity.
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          // Arguments are passed by position, so their order must match the SongEntity constructor
          // exactly. Swapping two neighbours of the same type, such as title and path or two of
          // the Double? measurements, would still compile and would silently fill the wrong
          // fields, and the identical call in each of the other full-row readers would need the
          // same change.
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        // The list is the value of the try block and becomes the emission; the finally below still
        // runs whether mapping finishes or throws part-way through a row.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot read of every row, hidden ones included. It gives the same rows as a single emission
   * of observeAll but suspends once and does not follow later changes, so it suits work that needs
   * a snapshot rather than a live view.
   */
  public override suspend fun getAll(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These lookups repeat on every call; nothing is cached between calls, so each getAll pays
        // 43 name lookups before the first row is read, which is small next to reading the rows
        // themselves.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _result: MutableList<SongEntity> = mutableListOf()
        // Rows are mapped one at a time into new entities, so the whole table is held in memory as
        // the returned list once the loop ends.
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          // Same positional constructor call as in observeAll; both must change together when
          // SongEntity gains, loses or reorders a field.
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Live count of visible songs, re-queried after each write to songs. COUNT(*) yields one row
   * even over an empty table, so an empty library emits 0, and with 10 rows of which 3 are hidden
   * the flow emits 7.
   */
  public override fun observeCount(): Flow<Int> {
    // hidden = 0 counts rows whose flag is exactly 0; setHiddenChunk writes only 1 or 0, so this
    // is the number of songs not hidden.
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE hidden = 0"
    // Watches only the songs table, so the count refreshes after writes that cannot change it,
    // such as recordPlay or setLoudness, as well as after inserts, deletes and hide toggles.
    return createFlow(__db, false, arrayOf("songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT returns a 64-bit value; toInt is exact for any count up to 2 147 483 647 rows.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Reached only when step reports no row; the count then falls back to 0 rather than
          // failing.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same visible-song count as observeCount, read once. Both methods carry their own copy of
   * the SQL string, so changing what counts as visible means editing both strings.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * Looks up the id for an exact path match. When no row matches it returns 0L rather than null,
   * so callers read 0 as "not found"; if several rows share a path, the id of whichever row SQLite
   * returns first is used.
   */
  public override suspend fun idForPath(path: String): Long {
    val _sql: String = "SELECT id FROM songs WHERE path = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The path is bound as a parameter, not spliced into the SQL text, so quotes or percent
        // signs in file names need no escaping.
        _stmt.bindText(_argIndex, path)
        val _result: Long
        if (_stmt.step()) {
          // Only the first result row is read; any further rows with the same path are never
          // stepped.
          _result = _stmt.getLong(0)
        } else {
          // 0L is the fallback when the path is not stored at all.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Full entity for one path, or null when no row matches. The path is bound before the column
   * lookup, which is fine because getColumnIndexOrThrow reads only the column names of the
   * prepared statement, not row data.
   */
  public override suspend fun byPath(path: String): SongEntity? {
    val _sql: String = "SELECT * FROM songs WHERE path = ?"
    return performSuspending(__db, true, false) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        // _result is assigned in both branches below, so it is definitely initialised when the try
        // block returns it; step runs once, so at most one row is mapped.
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          // Same positional constructor order as the list readers; the single row read here
          // becomes the result.
          _result = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
        } else {
          // No matching path gives null, so callers use the null check to tell an unknown path
          // from a stored one.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every stored path, one entry per row, in no guaranteed order.
   */
  public override suspend fun allPaths(): List<String> {
    val _sql: String = "SELECT path FROM songs"
    // The block is passed inside the argument list instead of as a trailing lambda;
    // performSuspending receives the same three flags and block either way.
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The single column is path, read by position 0 with no isNull test, in line with how
          // path is read as non-null everywhere in this class; hidden rows are included.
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
   * Returns the stored dateModified for a path, or null when no row matches. SongEntity reads this
   * column as a non-null Long, but here a stored NULL also maps to null, so a missing row and a
   * NULL value look the same to the caller.
   */
  public override suspend fun dateModifiedForPath(path: String): Long? {
    val _sql: String = "SELECT dateModified FROM songs WHERE path = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        val _result: Long?
        if (_stmt.step()) {
          // The isNull test is what turns a stored NULL into null instead of a 0 timestamp.
          if (_stmt.isNull(0)) {
            _result = null
          } else {
            _result = _stmt.getLong(0)
          }
        } else {
          // No row for the path also gives null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists distinct album groups among visible songs that have no artwork, so one artwork lookup
   * can cover a whole album. A key returned here can be passed unchanged to setArtworkForGroup,
   * which uses the same artist expression, so the update reaches the songs this query grouped plus
   * any hidden songs of the same group.
   */
  public override suspend fun artlessGroups(): List<AlbumKey> {
    // NULLIF(albumArtist, '') turns an empty album artist into NULL and COALESCE then falls back
    // to artistName: a row with albumArtist '' and artistName 'B' groups under 'B', while
    // albumArtist 'C' wins over any artistName. DISTINCT collapses an album's tracks into one key.
    // The emptiness test checks albumName and artistName only, so a row with both empty but
    // albumArtist 'C' goes to artlessUntagged instead.
    val _sql: String = "SELECT DISTINCT albumName, COALESCE(NULLIF(albumArtist, ''), artistName) AS artistName FROM songs WHERE (artworkPath IS NULL OR artworkPath = '') AND (albumName != '' OR artistName != '') AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are fixed by position because the SELECT list is written out in the SQL;
        // reordering albumName and the artist expression there would swap AlbumKey's two fields
        // without any error.
        val _columnIndexOfAlbumName: Int = 0
        val _columnIndexOfArtistName: Int = 1
        val _result: MutableList<AlbumKey> = mutableListOf()
        while (_stmt.step()) {
          val _item: AlbumKey
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          // AlbumKey takes the album first and the resolved artist second, matching the SELECT
          // order.
          _item = AlbumKey(_tmpAlbumName,_tmpArtistName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Visible songs without artwork whose albumName and artistName are both empty strings, returned
   * as id and title only. Its WHERE clause is the complement of artlessGroups on those two
   * columns, so songs with no names at all are handled one by one instead of per album.
   */
  public override suspend fun artlessUntagged(): List<SongTitle> {
    // An artworkPath of '' counts as missing, the same as NULL; a path made only of spaces does
    // not, since there is no trim here.
    val _sql: String = "SELECT id, title FROM songs WHERE (artworkPath IS NULL OR artworkPath = '') AND albumName = '' AND artistName = '' AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = 0
        val _columnIndexOfTitle: Int = 1
        val _result: MutableList<SongTitle> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongTitle
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          // SongTitle pairs the id with the title, the only names such a song has to go on.
          _item = SongTitle(_tmpId,_tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Full-text search over songs_fts, joined back to songs by rowid = id so only visible songs come
   * back as full entities. match goes straight into MATCH, so the caller supplies FTS query
   * syntax: a prefix term such as 'beat*' or a quoted phrase works, and an unbalanced quote makes
   * SQLite raise an error instead of returning rows.
   */
  public override suspend fun searchFts(match: String, limit: Int): List<SongEntity> {
    // There is no ORDER BY, so results are not sorted by relevance and LIMIT keeps whichever
    // matching rows the join produces first.
    val _sql: String = "SELECT s.* FROM songs s JOIN songs_fts ON s.id = songs_fts.rowid WHERE songs_fts MATCH ? AND s.hidden = 0 LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, match)
        _argIndex = 2
        // limit is bound as a 64-bit integer; SQLite treats a negative LIMIT as no limit, so -1
        // returns every match.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are looked up after binding; the lookup depends only on the prepared SQL, so the
        // order of these two steps does not matter.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _result: MutableList<SongEntity> = mutableListOf()
        // At most limit rows are stepped, since LIMIT already stopped the join after that many
        // matches.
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Work list for loudness measurement: visible songs whose loudnessLufs is still NULL.
   * setLoudness, or setMeasurements with a non-null lufs, fills the column and the song drops out;
   * hidden songs wait until they are unhidden. Nothing orders or limits the result, so the whole
   * backlog is loaded into memory in one call.
   */
  public override suspend fun loudnessPending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE loudnessLufs IS NULL AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _result: MutableList<SongEntity> = mutableListOf()
        // Every column is read even though the filter looks only at loudnessLufs and hidden, so
        // each pending song arrives with its path and all other fields.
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
            // For this list the value is always null, because the WHERE clause keeps only rows
            // whose loudnessLufs IS NULL; the isNull branch above is the one taken.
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts visible songs whose stored loudness is below zero. Together with
   * loudnessUnmeasurableCount it splits measured rows by sign: with 100 visible songs, 20 still
   * NULL, 75 below zero and 5 at zero or above, loudnessPending lists 20, this returns 75 and the
   * other count returns 5.
   */
  public override suspend fun loudnessAnalyzedCount(): Int {
    // NULL < 0 is not true in SQL, so the IS NOT NULL test and the comparison agree; rows still
    // pending never enter this count.
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE loudnessLufs IS NOT NULL AND loudnessLufs < 0 AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * Visible songs that already have a loudness value but no pauseRatio yet. Loudness is a gate: a
   * song enters this list only after setLoudness or setMeasurements has written lufs, and leaves
   * it when setFeatures or setMeasurements writes pauseRatio. A song whose loudness is never
   * written never reaches this list.
   */
  public override suspend fun featuresPending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE loudnessLufs IS NOT NULL AND pauseRatio IS NULL AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
            // loudnessLufs is never null in this list, because the query requires IS NOT NULL,
            // while pauseRatio read further down always is null.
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same loudness gate as featuresPending, but keyed on leadSilenceMs, so the silence and
   * feature passes are independent: one song can be in both lists, in one, or in neither.
   * tailSilenceMs is not tested, so a row with lead set and tail still NULL counts as done here.
   */
  public override suspend fun silencePending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE loudnessLufs IS NOT NULL AND leadSilenceMs IS NULL AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
            // leadSilenceMs is always null in this list; tailSilenceMs read next may already hold
            // a value if setMeasurements earlier supplied tailMs but not leadMs.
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Visible, unlocked songs that already have features, whatever their current contentKind. Rows
   * locked through setKindByUser are skipped, so a classification pass that reads this list and
   * writes with setKind or setKinds cannot override a user's choice. reclassifiableIn applies the
   * same filter to a given set of ids.
   */
  public override suspend fun reclassifiable(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE pauseRatio IS NOT NULL AND kindLocked = 0 AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
            // pauseRatio is non-null for every row here, and kindLocked, mapped a few lines below,
            // is always false because of the kindLocked = 0 filter.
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Visible songs with no contentKind yet. clearAutoKinds clears the kind of every unlocked row
   * and healDuration clears it for a healed unlocked row, and both put songs back on this list.
   */
  public override suspend fun kindPending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE contentKind IS NULL AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
            // contentKind is always null here, but kindLocked may still read true: restoreKind
            // with a null kind and locked true leaves a row that appears in this list while
            // setKind and setKinds will not write to it.
            _tmpContentKind = _stmt.getLong(_columnIndexOfContentKind).toInt()
          }
          val _tmpKindLocked: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfKindLocked).toInt()
          _tmpKindLocked = _tmp_1 != 0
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Visible songs with no acoustidStatus and a duration of at least 25 000 ms, that is 25 seconds:
   * a 24 999 ms clip is skipped and a 25 000 ms one is included. Songs whose duration is still 0
   * stay out until healDuration or setDuration records a real length, and setAcoustidStatus, which
   * always writes a non-null status, removes a song.
   */
  public override suspend fun acoustidPending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE acoustidStatus IS NULL AND durationMs >= 25000 AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
          val _tmpAcoustidStatus: Int?
          if (_stmt.isNull(_columnIndexOfAcoustidStatus)) {
            _tmpAcoustidStatus = null
          } else {
            // acoustidStatus is null for every row returned, and durationMs read above is at least
            // 25 000 for each of them.
            _tmpAcoustidStatus = _stmt.getLong(_columnIndexOfAcoustidStatus).toInt()
          }
          val _tmpReleaseYear: Int?
          if (_stmt.isNull(_columnIndexOfReleaseYear)) {
            _tmpReleaseYear = null
          } else {
            _tmpReleaseYear = _stmt.getLong(_columnIndexOfReleaseYear).toInt()
          }
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts visible rows whose acoustidStatus is exactly 1; NULL and every other status value are
   * left out. healthCounts separately counts status 0, so rows holding any other value appear in
   * neither figure.
   */
  public override suspend fun acoustidMatchedCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE acoustidStatus = 1 AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * Pages through visible songs lacking releaseYear by id rather than by offset. The caller passes
   * the largest id of the previous page as afterId, starting below the smallest id, such as 0:
   * with pending ids 4, 7, 9, 12 and limit 3 the first call returns 4, 7, 9 and the next call with
   * afterId 9 returns 12. A song whose year stays NULL is not returned again in the same sweep,
   * because afterId has already moved past it.
   */
  public override suspend fun yearPending(afterId: Long, limit: Int): List<SongPath> {
    val _sql: String = "SELECT id, path FROM songs WHERE releaseYear IS NULL AND hidden = 0 AND id > ? ORDER BY id LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // id > ? is strict, so the row whose id equals afterId, the last of the previous page, is
        // not repeated.
        _stmt.bindLong(_argIndex, afterId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        // id and path are read by position 0 and 1, matching the SELECT list.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPath: Int = 1
        val _result: MutableList<SongPath> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongPath
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          // SongPath carries only what a year lookup needs per song, not the full entity.
          _item = SongPath(_tmpId,_tmpPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts visible songs per release year from 1900 to maxYear inclusive, in ascending year order.
   * Only years that have songs appear, so the list can skip years: three songs in one year and one
   * song in a later year give two YearBin entries with counts 3 and 1. Years below 1900, above
   * maxYear, or NULL fall into no bin.
   */
  public override suspend fun yearHistogram(maxYear: Int): List<YearBin> {
    val _sql: String = "SELECT releaseYear AS y, COUNT(*) AS n FROM songs WHERE hidden = 0 AND releaseYear BETWEEN 1900 AND ? GROUP BY releaseYear ORDER BY releaseYear"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, maxYear.toLong())
        // y and n are the SQL aliases of releaseYear and COUNT(*); they are read by position 0 and
        // 1 into YearBin.
        val _columnIndexOfY: Int = 0
        val _columnIndexOfN: Int = 1
        val _result: MutableList<YearBin> = mutableListOf()
        while (_stmt.step()) {
          val _item: YearBin
          val _tmpY: Int
          // The grouped year is never NULL here, because BETWEEN excludes NULL years before
          // grouping.
          _tmpY = _stmt.getLong(_columnIndexOfY).toInt()
          val _tmpN: Int
          // Each count is at least 1, since GROUP BY creates a bin only for years that occur.
          _tmpN = _stmt.getLong(_columnIndexOfN).toInt()
          _item = YearBin(_tmpY,_tmpN)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Earliest dateAdded among visible songs, ignoring values of 0 and below. MIN over no matching
   * rows still returns one row holding NULL, so an empty library, or one where every dateAdded is
   * 0, gives null rather than 0.
   */
  public override suspend fun minDateAdded(): Long? {
    val _sql: String = "SELECT MIN(dateAdded) FROM songs WHERE dateAdded > 0 AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            // A real minimum is returned as a Long; the isNull branch covers the all-excluded
            // case.
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          // Reached only if step finds no row at all; the aggregate normally supplies one, so null
          // is what callers see for "no date".
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Visible songs whose durationMs is exactly 0. healDuration matches durationMs <= 0, so a
   * negative duration would be healed by that call but never listed here; any positive value from
   * healDuration or setDuration removes the song.
   */
  public override suspend fun durationPending(): List<SongEntity> {
    val _sql: String = "SELECT * FROM songs WHERE durationMs = 0 AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
          val _tmpDurationMs: Long
          // durationMs reads 0 for every row of this list.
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the SongDao interface body of deleteByPaths inside one transaction, so every statement
   * that body issues is committed together or, if one throws, rolled back together. The
   * super@SongDao_Impl qualifier reaches the interface body; calling deleteByPaths without it
   * would re-enter this override.
   */
  public override suspend fun deleteByPaths(paths: List<String>): Unit = performInTransactionSuspending(__db) {
    // Room runs nested DAO calls made from that body on the transaction's connection, so they
    // commit with it rather than separately.
    super@SongDao_Impl.deleteByPaths(paths)
  }

  /**
   * Writes an artwork path to every song of one album group that has none yet. The artist is
   * matched through the same COALESCE(NULLIF(albumArtist, ''), artistName) expression as
   * artlessGroups, so an AlbumKey from that query can be passed straight in. Songs that already
   * have artwork keep it, and hidden songs in the group are updated too, since there is no hidden
   * test.
   */
  public override suspend fun setArtworkForGroup(
    album: String,
    artist: String,
    path: String,
  ) {
    // For album 'X' and artist 'B', a row with albumName 'X', albumArtist '' and artistName 'B' is
    // updated, a row with albumName 'X' and albumArtist 'B' is updated whatever its artistName,
    // and a row with albumArtist 'C' is not.
    val _sql: String = "UPDATE songs SET artworkPath = ? WHERE albumName = ? AND COALESCE(NULLIF(albumArtist, ''), artistName) = ? AND (artworkPath IS NULL OR artworkPath = '')"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        _argIndex = 2
        _stmt.bindText(_argIndex, album)
        _argIndex = 3
        _stmt.bindText(_argIndex, artist)
        // One step runs the UPDATE; the number of changed rows is not read, so the caller cannot
        // tell whether any song matched.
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
    // An empty path is stored as '', which artlessGroups and artlessUntagged still treat as
    // missing artwork; clearArtwork, by contrast, writes NULL and finds the song by path rather
    // than id.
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
        // SQLiteStatement has no Boolean bind, so the flag is turned into 1 or 0 and bound as a
        // Long.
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
    // lastPlayedAt takes playedAt even if it is older than the stored value, unlike mergeStats,
    // which keeps the larger of the two.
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
    // Both values are written unconditionally, so a second measurement replaces the first. The
    // sign of lufs decides which count the song joins: loudnessAnalyzedCount takes values below 0
    // and loudnessUnmeasurableCount takes 0 and above, so a lufs of 0.0 lands in the latter.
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
    // The artist is compared with artistName only, not with the album-artist fallback that
    // artlessGroups and setArtworkForGroup use, so tracks of one album whose artistName values
    // differ each need their own call.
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
    // Unlike setMeasurements, which keeps a stored value wherever its argument is null, every call
    // here overwrites all three columns with the given numbers.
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
    // tailSilenceMs is written in the same statement, so after this call both silence columns are
    // non-null for an existing id.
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
    // Hidden songs are cleared as well; kindPending skips them while they stay hidden, so they are
    // classified again only once they are unhidden.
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
    // setKinds applies the same kindLocked = 0 guard to a list of ids in one statement.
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
    // Once set, the song no longer matches yearPending. A later updateTags keeps this value when
    // given a null year and replaces it when given a non-null one.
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
    // All four values come from the caller; nothing is read from the merged row here, so the
    // caller must pass that row's current playCount, lastPlayedAt and favourite state.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The count is added, not assigned, so a negative playCount lowers the keeper's total.
        _stmt.bindLong(_argIndex, playCount.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastPlayedAt)
        _argIndex = 3
        // favourite becomes 1 or 0 so that isFavourite OR ? combines two integers: with the keeper
        // at 0 and a bound 1 the result is 1, and with both at 0 it stays 0.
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
   * Runs the interface body of setAcoustid in one transaction, so whatever statements it issues
   * are applied together or not at all; a null fingerprint is passed through to that body
   * unchanged.
   */
  public override suspend fun setAcoustid(
    id: Long,
    status: Int,
    fingerprint: String?,
  ): Unit = performInTransactionSuspending(__db) {
    // The super qualifier reaches the interface body; an unqualified call would recurse into this
    // override.
    super@SongDao_Impl.setAcoustid(id, status, fingerprint)
  }

  /**
   * Sets the kind and locks it. From then on clearAutoKinds, setKind, healDuration and
   * reclassifiable leave this song alone.
   */
  public override suspend fun setKindByUser(id: Long, kind: Int) {
    // There is no kindLocked condition, so this also replaces a kind the user locked earlier.
    // setKindByUserChunk does the same for a list of ids.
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
        // A null kind binds SQL NULL rather than 0, so restoring an unset kind makes a visible
        // song match kindPending again.
        if (kind == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, kind.toLong())
        }
        _argIndex = 2
        // locked false writes 0, which exposes the row again to setKind, setKinds, clearAutoKinds
        // and reclassifiable.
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
    // Keyed by path, not id: if several rows share the path and all have a duration of 0 or less,
    // every one of them is updated.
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
    // A positive value removes the song from durationPending and, at 25 000 ms or more, lets
    // acoustidPending pick it up if its status is still NULL.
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
   * Rewrites the tag columns of every row with the given path. The WHERE clause tests only path,
   * so tagLocked does not block it, and title, artist and album are replaced even by empty
   * strings. discNumber, artworkPath and the original-name columns are not part of the statement
   * and keep their values.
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
    sizeBytes: Long,
    stableId: String,
    releaseYear: Int?,
  ) {
    // COALESCE(?, releaseYear) keeps the stored year when the bound value is NULL: a null argument
    // leaves the stored year, a non-null one replaces it, and when both are NULL the column stays
    // NULL so yearPending still lists the song.
    val _sql: String = "UPDATE songs SET title = ?, artistName = ?, albumName = ?, albumArtist = ?, genre = ?, trackNumber = ?, releaseYear = COALESCE(?, releaseYear), dateModified = ?, sizeBytes = ?, stableId = ? WHERE path = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        // The null branch must bind NULL, not 0, for the COALESCE to fall back; a bound 0 would
        // overwrite the year with 0.
        if (releaseYear == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, releaseYear.toLong())
        }
        _argIndex = 8
        _stmt.bindLong(_argIndex, dateModified)
        _argIndex = 9
        _stmt.bindLong(_argIndex, sizeBytes)
        _argIndex = 10
        _stmt.bindText(_argIndex, stableId)
        _argIndex = 11
        // path is bound last, at index 11, because its placeholder is the last one in the SQL;
        // every _argIndex here must match the position of its ? in the string.
        _stmt.bindText(_argIndex, path)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Hands the whole list to the insert adapter in one call; an empty list writes nothing.
   */
  public override suspend fun blacklistPaths(entries: List<BlackListEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBlackListEntity.insert(_connection, entries)
  }

  /**
   * Runs the interface body of setHidden in one transaction, so any statements it issues commit
   * together. setHiddenChunk below is the single-statement form for one list of ids.
   */
  public override suspend fun setHidden(ids: List<Long>, hidden: Boolean): Unit = performInTransactionSuspending(__db) {
    super@SongDao_Impl.setHidden(ids, hidden)
  }

  /**
   * Wraps the interface body of setAcoustidBatch in one transaction; if a statement for a later
   * row throws, the rows already written in this call are rolled back with it.
   */
  public override suspend fun setAcoustidBatch(rows: List<AcoustidRow>): Unit = performInTransactionSuspending(__db) {
    super@SongDao_Impl.setAcoustidBatch(rows)
  }

  /**
   * Wraps the interface body of deleteFingerprints in one transaction. deleteFingerprintChunk
   * below is the single-statement delete for a list of song ids.
   */
  public override suspend fun deleteFingerprints(ids: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@SongDao_Impl.deleteFingerprints(ids)
  }

  /**
   * Wraps the interface body of setFingerprintBatch in one transaction, so a batch of fingerprints
   * is stored as a unit.
   */
  public override suspend fun setFingerprintBatch(rows: List<FingerprintOnlyRow>): Unit = performInTransactionSuspending(__db) {
    super@SongDao_Impl.setFingerprintBatch(rows)
  }

  /**
   * Wraps the interface body of setKindsByUser in one transaction; setKindByUserChunk below is the
   * single-statement form that sets kind and lock for a list.
   */
  public override suspend fun setKindsByUser(ids: List<Long>, kind: Int): Unit = performInTransactionSuspending(__db) {
    super@SongDao_Impl.setKindsByUser(ids, kind)
  }

  /**
   * Wraps the interface body of restoreKinds in one transaction; restoreKindChunk below writes one
   * kind and lock state to a list of ids.
   */
  public override suspend fun restoreKinds(
    ids: List<Long>,
    kind: Int?,
    locked: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super@SongDao_Impl.restoreKinds(ids, kind, locked)
  }

  /**
   * Wraps the interface body of setTechnicalChunk in one transaction, so all rows of the chunk are
   * written together.
   */
  public override suspend fun setTechnicalChunk(rows: List<TechnicalRow>): Unit = performInTransactionSuspending(__db) {
    super@SongDao_Impl.setTechnicalChunk(rows)
  }

  /**
   * Wraps the interface body of retireDuplicates in one transaction; if any statement it issues
   * throws, the earlier ones are rolled back, so a partial retirement is never committed.
   */
  public override suspend fun retireDuplicates(keeperId: Long, retired: List<RetiredDuplicate>): Unit = performInTransactionSuspending(__db) {
    super@SongDao_Impl.retireDuplicates(keeperId, retired)
  }

  /**
   * Uses the single-row overload of the fingerprint upsert adapter inside a write transaction, so
   * one fingerprint row is either inserted or, on a uniqueness conflict, updated.
   */
  public override suspend fun upsertFingerprint(row: SongFingerprintEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfSongFingerprintEntity.upsert(_connection, row)
  }

  /**
   * Live list of visible songs, re-emitted after each write to songs. Hiding a song is itself a
   * write to songs, so setHiddenChunk makes the song vanish from the next emission.
   */
  public override fun observeVisible(): Flow<List<SongEntity>> {
    val _sql: String = "SELECT * FROM songs WHERE hidden = 0"
    // Like observeAll this watches only the songs table, so playlist or fingerprint changes do not
    // cause an emission.
    return createFlow(__db, false, arrayOf("songs")) { _connection ->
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _result: MutableList<SongEntity> = mutableListOf()
        // hidden reads false for every row of this list, since the SQL keeps only rows with hidden
        // = 0.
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts every row, hidden or not, whose path is exactly root or starts with prefix. With root
   * '/m/a' and prefix '/m/a/', the rows '/m/a' and '/m/a/x.mp3' count but '/m/ab.mp3' does not,
   * because the trailing slash in the prefix keeps sibling names out. An empty prefix makes
   * substr(path, 1, 0) equal '' for every row, so every row counts.
   */
  public override suspend fun countUnder(root: String, prefix: String): Int {
    // substr and length are used instead of LIKE, so '%' and '_' in folder names are compared
    // literally; prefix is bound twice, once for its length and once for the comparison.
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE path = ? OR substr(path, 1, length(?)) = ?"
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

  /**
   * Reads a small projection of every row, hidden ones included, so a caller can compare paths,
   * timestamps, artwork and identifiers without loading full entities.
   */
  public override suspend fun scanKeys(): List<SongScanKey> {
    val _sql: String = "SELECT id, path, dateModified, artworkPath, stableId, hidden FROM songs"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positional indexes follow the SELECT list; hidden at position 5 is turned into a Boolean
        // by a non-zero test below.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPath: Int = 1
        val _columnIndexOfDateModified: Int = 2
        val _columnIndexOfArtworkPath: Int = 3
        val _columnIndexOfStableId: Int = 4
        val _columnIndexOfHidden: Int = 5
        val _result: MutableList<SongScanKey> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongScanKey
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpDateModified: Long
          _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          val _tmpStableId: String
          _tmpStableId = _stmt.getText(_columnIndexOfStableId)
          val _tmpHidden: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp != 0
          // SongScanKey receives the six values in SELECT order; artworkPath is the only one that
          // can be null.
          _item = SongScanKey(_tmpId,_tmpPath,_tmpDateModified,_tmpArtworkPath,_tmpStableId,_tmpHidden)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every path with its artistName, hidden rows included, in no guaranteed order.
   */
  public override suspend fun folderTags(): List<SongFolderTag> {
    val _sql: String = "SELECT path, artistName FROM songs"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPath: Int = 0
        val _columnIndexOfArtistName: Int = 1
        val _result: MutableList<SongFolderTag> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongFolderTag
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          _item = SongFolderTag(_tmpPath,_tmpArtistName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * id, path, title, artistName and durationMs for every row, hidden ones included; durationMs is
   * 0 for rows that durationPending still lists.
   */
  public override suspend fun matchKeys(): List<SongMatchKey> {
    val _sql: String = "SELECT id, path, title, artistName, durationMs FROM songs"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPath: Int = 1
        val _columnIndexOfTitle: Int = 2
        val _columnIndexOfArtistName: Int = 3
        val _columnIndexOfDurationMs: Int = 4
        val _result: MutableList<SongMatchKey> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongMatchKey
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpDurationMs: Long
          _tmpDurationMs = _stmt.getLong(_columnIndexOfDurationMs)
          // SongMatchKey takes the five columns in SELECT order.
          _item = SongMatchKey(_tmpId,_tmpPath,_tmpTitle,_tmpArtistName,_tmpDurationMs)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches full entities for a list of ids. For ids [3, 8, 8] the SQL ends in IN (?,?,?) and 8 is
   * bound twice, yet rows 3 and 8 come back once each. The result follows SQLite's scan order, not
   * the order of ids, and ids with no row are simply absent.
   */
  public override suspend fun byIdChunk(ids: List<Long>): List<SongEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM songs WHERE id IN (")
    val _inputSize: Int = ids.size
    // appendPlaceholders writes one ? per id, separated by commas. SQLite caps the number of bound
    // parameters in one statement, so long lists have to be split by the caller; an empty list
    // produces IN (), which SQLite accepts as matching nothing.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binding starts at index 1 and advances once per element, in the same order
        // appendPlaceholders wrote the marks.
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
        val _result: MutableList<SongEntity> = mutableListOf()
        while (_stmt.step()) {
          // The row variable is named _item_1 because _item already names the loop variable of the
          // binding loop above.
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item_1 = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts visible songs whose stored loudness is 0 or above; with loudnessAnalyzedCount and
   * loudnessPending it covers every visible song exactly once.
   */
  public override suspend fun loudnessUnmeasurableCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE loudnessLufs IS NOT NULL AND loudnessLufs >= 0 AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * Applies reclassifiable's filter to the given ids only: of ids [2, 5, 9], where 5 is locked and
   * 9 has no pauseRatio, only 2 comes back.
   */
  public override suspend fun reclassifiableIn(ids: List<Long>): List<SongEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM songs WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The fixed conditions are appended after the closing parenthesis, so the id placeholders stay
    // the only parameters and binding can start at index 1.
    _stringBuilder.append(") AND pauseRatio IS NOT NULL AND kindLocked = 0 AND hidden = 0")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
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
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _item_1 = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts visible songs whose contentKind is NULL or 1, so songs not yet classified count
   * alongside kind 1 and every other kind value is excluded. musicSizeBytes, addedCountIn,
   * losslessAddedCountIn and the health queries use the same kind condition.
   */
  public override suspend fun musicCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE hidden = 0 AND (contentKind IS NULL OR contentKind = 1)"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * Sums sizeBytes over the same rows musicCount counts. SUM over no rows returns NULL, which
   * becomes null here, so an empty library gives null, not 0.
   */
  public override suspend fun musicSizeBytes(): Long? {
    val _sql: String = "SELECT SUM(sizeBytes) FROM songs WHERE hidden = 0 AND (contentKind IS NULL OR contentKind = 1)"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * The range is half-open, from inclusive and to exclusive: with from 100 and to 200, a song
   * added at 100 counts and one added at 200 does not, so adjacent ranges sharing an end point
   * never count a song twice.
   */
  public override suspend fun addedCountIn(from: Long, to: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE hidden = 0 AND (contentKind IS NULL OR contentKind = 1) AND dateAdded >= ? AND dateAdded < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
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

  /**
   * The same half-open range, further limited to paths whose lowercased name ends in .flac, .alac,
   * .wav, .aiff, .aif or .ape. The test reads the file name only, not the isLossless column:
   * 'A.FLAC' matches after LOWER, while 'a.flac.bak' does not.
   */
  public override suspend fun losslessAddedCountIn(from: Long, to: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE hidden = 0 AND (contentKind IS NULL OR contentKind = 1) AND dateAdded >= ? AND dateAdded < ? AND (LOWER(path) LIKE '%.flac' OR LOWER(path) LIKE '%.alac' OR LOWER(path) LIKE '%.wav' OR LOWER(path) LIKE '%.aiff' OR LOWER(path) LIKE '%.aif' OR LOWER(path) LIKE '%.ape')"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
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

  /**
   * Returns the fingerprint stored for one song id, or null both when no row exists and when the
   * stored value is NULL.
   */
  public override suspend fun fingerprintOf(id: Long): String? {
    val _sql: String = "SELECT fingerprint FROM song_fingerprints WHERE songId = ?"
    return performSuspending(__db, true, false) { _connection ->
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

  /**
   * songId is renamed id in the SQL so rows map into FingerprintOnlyRow by position; ids without a
   * fingerprint row are absent from the result rather than returned with null.
   */
  public override suspend fun fingerprintChunk(ids: List<Long>): List<FingerprintOnlyRow> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT songId AS id, fingerprint FROM song_fingerprints WHERE songId IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = 0
        val _columnIndexOfFingerprint: Int = 1
        val _result: MutableList<FingerprintOnlyRow> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: FingerprintOnlyRow
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFingerprint: String
          _tmpFingerprint = _stmt.getText(_columnIndexOfFingerprint)
          // fingerprint is read with no isNull test, unlike fingerprintOf, which maps a NULL
          // fingerprint to null.
          _item_1 = FingerprintOnlyRow(_tmpId,_tmpFingerprint)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Ids of every song that has a fingerprint row; an id whose songs row is gone stays listed until
   * deleteOrphanFingerprints removes it.
   */
  public override suspend fun fingerprintedIds(): List<Long> {
    val _sql: String = "SELECT songId FROM song_fingerprints"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          // Each row holds one songId, read by position 0.
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Pages like yearPending, by id after afterId, over visible songs with no codec. If setTechnical
   * stores a null codec the song stays pending for later sweeps, but the current sweep has already
   * moved past its id.
   */
  public override suspend fun technicalPending(afterId: Long, limit: Int): List<SongPath> {
    val _sql: String = "SELECT id, path FROM songs WHERE codec IS NULL AND hidden = 0 AND id > ? ORDER BY id LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, afterId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPath: Int = 1
        val _result: MutableList<SongPath> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongPath
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          // SongPath is the same small row type yearPending returns.
          _item = SongPath(_tmpId,_tmpPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts all at once the same set that technicalPending pages through.
   */
  public override suspend fun technicalPendingCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE codec IS NULL AND hidden = 0"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * Scores every song in scope, meaning healthExcluded 0 and kind NULL or 1, on four checks:
   * title, artist and album each count as real unless after normalising they are empty, a
   * placeholder such as 'unknown artist' or 'n/a', or 'track' plus one to three digits; hasArtwork
   * needs a non-blank artworkPath. Hidden rows are not filtered here.
   */
  public override suspend fun healthCounts(): LibraryHealthCounts {
    // The innermost subquery normalises each name: trim, lower case, '_', '-' and '.' to spaces,
    // double spaces halved twice, 'track ' loses its space, then a final trim. ' Track_07 '
    // becomes 'track 07', then 'track07', which GLOB 'track[0-9][0-9]' matches, so the title is
    // not real; 'Unknown-Artist' becomes 'unknown artist', which is in the list. 'Soundtrack'
    // stays real, since GLOB must match the whole string.
    val _sql: String = "SELECT COUNT(*) AS counted, SUM(CASE WHEN realTitle + realArtist + realAlbum + hasArtwork = 4 THEN 1 ELSE 0 END) AS healthy, SUM(CASE WHEN realTitle + realArtist + realAlbum < 3 THEN 1 ELSE 0 END) AS missingNames, SUM(1 - hasArtwork) AS missingArtwork, SUM(unidentified) AS unidentified, SUM(cannotFix) AS cannotFix FROM (SELECT (CASE WHEN (t IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) AS realTitle, (CASE WHEN (a IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) AS realArtist, (CASE WHEN (b IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) AS realAlbum, hasArtwork, unidentified, cannotFix FROM (SELECT trim(replace(replace(replace(replace(replace(replace(lower(trim(title)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS t, trim(replace(replace(replace(replace(replace(replace(lower(trim(artistName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS a, trim(replace(replace(replace(replace(replace(replace(lower(trim(albumName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS b, (CASE WHEN artworkPath IS NOT NULL AND trim(artworkPath) <> '' THEN 1 ELSE 0 END) AS hasArtwork, (CASE WHEN acoustidStatus = 0 THEN 1 ELSE 0 END) AS unidentified, (CASE WHEN tagLocked = 1 OR (container IS NOT NULL AND container NOT IN ('mp3','flac','ogg','oga','opus','m4a','m4b','m4p','m4r','mp4','wav','wma','aif','aiff','aifc','dsf')) THEN 1 ELSE 0 END) AS cannotFix FROM songs WHERE healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1)))"
    // Two replace calls of '  ' with ' ' collapse runs of up to four spaces to one; a run of five
    // spaces would still leave two, and such a name would then not equal any list entry.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The six outputs are read by position in the order of the outer SELECT list.
        val _columnIndexOfCounted: Int = 0
        val _columnIndexOfHealthy: Int = 1
        val _columnIndexOfMissingNames: Int = 2
        val _columnIndexOfMissingArtwork: Int = 3
        val _columnIndexOfUnidentified: Int = 4
        val _columnIndexOfCannotFix: Int = 5
        val _result: LibraryHealthCounts
        if (_stmt.step()) {
          val _tmpCounted: Int
          // COUNT(*) over an empty scope is 0, while each SUM over no rows is NULL; all six values
          // are read with getLong and no isNull test.
          _tmpCounted = _stmt.getLong(_columnIndexOfCounted).toInt()
          val _tmpHealthy: Int
          // healthy sums 1 for rows where the three name flags and hasArtwork add up to 4, so a
          // song with real names but no artwork is not healthy.
          _tmpHealthy = _stmt.getLong(_columnIndexOfHealthy).toInt()
          val _tmpMissingNames: Int
          // missingNames counts rows whose three name flags add up to less than 3, that is, rows
          // failing at least one name check.
          _tmpMissingNames = _stmt.getLong(_columnIndexOfMissingNames).toInt()
          val _tmpMissingArtwork: Int
          // missingArtwork is SUM(1 - hasArtwork), which counts rows with hasArtwork 0. A path
          // made only of spaces counts as missing here because of the trim, while artlessGroups,
          // which tests = '' with no trim, treats it as present.
          _tmpMissingArtwork = _stmt.getLong(_columnIndexOfMissingArtwork).toInt()
          val _tmpUnidentified: Int
          // unidentified counts rows whose acoustidStatus is exactly 0; a NULL status, which
          // acoustidPending still lists if the song is long enough and visible, is not counted.
          _tmpUnidentified = _stmt.getLong(_columnIndexOfUnidentified).toInt()
          val _tmpCannotFix: Int
          // cannotFix counts rows that are tag-locked or whose container is known and outside the
          // listed formats; a NULL container counts as fixable, so with container 'mkv' the row
          // counts and with NULL it does not.
          _tmpCannotFix = _stmt.getLong(_columnIndexOfCannotFix).toInt()
          _result = LibraryHealthCounts(_tmpCounted,_tmpHealthy,_tmpMissingNames,_tmpMissingArtwork,_tmpUnidentified,_tmpCannotFix)
        } else {
          // error throws IllegalStateException with this message, so callers get an exception
          // rather than a default LibraryHealthCounts when step finds no row.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.cymelix.shared.`data`.db.LibraryHealthCounts'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Ids, paths and album names of in-scope songs that fail at least one name check or lack
   * non-blank artwork, by the same rules healthCounts applies, sorted by path. Unlike
   * missingNamesInChunk it keeps tag-locked rows and unsupported containers, and it has no hidden
   * test.
   */
  public override suspend fun repairCandidates(): List<RepairWorkItem> {
    // The outer SELECT reads from songs by id IN the filtered subquery, so path and albumName come
    // back as stored, not in the normalised form used for the tests; art IS NULL OR trim(art) = ''
    // is the artwork half of the condition.
    val _sql: String = "SELECT id, path, albumName FROM songs WHERE id IN (SELECT id FROM (SELECT id, trim(replace(replace(replace(replace(replace(replace(lower(trim(title)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS t, trim(replace(replace(replace(replace(replace(replace(lower(trim(artistName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS a, trim(replace(replace(replace(replace(replace(replace(lower(trim(albumName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS b, artworkPath AS art FROM songs WHERE healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1)) WHERE (t IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]') OR (a IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]') OR (b IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]') OR art IS NULL OR trim(art) = '') ORDER BY path"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPath: Int = 1
        val _columnIndexOfAlbumName: Int = 2
        val _result: MutableList<RepairWorkItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: RepairWorkItem
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          // RepairWorkItem receives id, path and the raw album name in SELECT order.
          _item = RepairWorkItem(_tmpId,_tmpPath,_tmpAlbumName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same candidate rule as repairCandidates, but ORDER BY RANDOM() LIMIT ? returns a different
   * random subset on each call: with 40 candidates and limit 10 each call yields 10 of the 40, and
   * a negative limit returns all 40 in random order.
   */
  public override suspend fun repairSample(limit: Int): List<RepairWorkItem> {
    // RANDOM() assigns a key to every candidate before LIMIT applies, so the whole candidate set
    // is sorted each call even when limit is small.
    val _sql: String = "SELECT id, path, albumName FROM songs WHERE id IN (SELECT id FROM (SELECT id, trim(replace(replace(replace(replace(replace(replace(lower(trim(title)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS t, trim(replace(replace(replace(replace(replace(replace(lower(trim(artistName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS a, trim(replace(replace(replace(replace(replace(replace(lower(trim(albumName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS b, artworkPath AS art FROM songs WHERE healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1)) WHERE (t IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]') OR (a IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]') OR (b IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]') OR art IS NULL OR trim(art) = '') ORDER BY RANDOM() LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPath: Int = 1
        val _columnIndexOfAlbumName: Int = 2
        val _result: MutableList<RepairWorkItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: RepairWorkItem
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          // Mapping matches repairCandidates, so both methods feed the same RepairWorkItem shape
          // to the caller.
          _item = RepairWorkItem(_tmpId,_tmpPath,_tmpAlbumName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up id, path and album name for the given ids with no health test, sorted by path; ids
   * that no longer exist are left out, so the result can be shorter than ids.
   */
  public override suspend fun repairWorkChunk(ids: List<Long>): List<RepairWorkItem> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT id, path, albumName FROM songs WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY path")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPath: Int = 1
        val _columnIndexOfAlbumName: Int = 2
        val _result: MutableList<RepairWorkItem> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: RepairWorkItem
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpAlbumName: String
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
          // Rows come out in path order, not in the order of ids.
          _item_1 = RepairWorkItem(_tmpId,_tmpPath,_tmpAlbumName)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts songs with healthExcluded exactly 1 and kind NULL or 1, the rows healthCounts leaves
   * out of its scope; hidden rows are counted.
   */
  public override suspend fun healthExcludedCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM songs WHERE healthExcluded = 1 AND (contentKind IS NULL OR contentKind = 1)"
    return performSuspending(__db, true, false) { _connection ->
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
    }
  }

  /**
   * Counts, among the given paths, in-scope songs with at least one unreal name that can still be
   * fixed: tag-locked rows and known containers outside the list are excluded, unlike missingNames
   * in healthCounts. For paths p1, p2, p3 where p1 has title 'untitled', p2 is tag-locked with
   * title '' and p3 has three real names, the result is 1.
   */
  public override suspend fun missingNamesInChunk(paths: List<String>): Int {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The path placeholders sit inside the inner WHERE, so the SQL text is split around
    // appendPlaceholders and resumes with the scope filters and the outer name test.
    _stringBuilder.append("SELECT COUNT(*) FROM (SELECT trim(replace(replace(replace(replace(replace(replace(lower(trim(title)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS t, trim(replace(replace(replace(replace(replace(replace(lower(trim(artistName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS a, trim(replace(replace(replace(replace(replace(replace(lower(trim(albumName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS b FROM songs WHERE path IN (")
    val _inputSize: Int = paths.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The three CASE terms add up the real-name flags and < 3 keeps rows with at least one failing
    // name, the same rule as missingNames in healthCounts.
    _stringBuilder.append(") AND healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1) AND tagLocked = 0 AND (container IS NULL OR container IN ('mp3','flac','ogg','oga','opus','m4a','m4b','m4p','m4r','mp4','wav','wma','aif','aiff','aifc','dsf'))) WHERE (CASE WHEN (t IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) + (CASE WHEN (a IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) + (CASE WHEN (b IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) < 3")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Paths are bound in list order as text, starting at index 1, since no other parameter
        // comes before them.
        for (_item: String in paths) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          // COUNT returns a single row, so the number is read once by position 0; a path with no
          // row simply adds nothing.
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
   * Full entity for one id, or null if no row has it; hidden rows are returned too.
   */
  public override suspend fun byId(songId: Long): SongEntity? {
    val _sql: String = "SELECT * FROM songs WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, songId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
        val _columnIndexOfArtistName: Int = getColumnIndexOrThrow(_stmt, "artistName")
        val _columnIndexOfAlbumArtist: Int = getColumnIndexOrThrow(_stmt, "albumArtist")
        val _columnIndexOfGenre: Int = getColumnIndexOrThrow(_stmt, "genre")
        val _columnIndexOfTrackNumber: Int = getColumnIndexOrThrow(_stmt, "trackNumber")
        val _columnIndexOfDiscNumber: Int = getColumnIndexOrThrow(_stmt, "discNumber")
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
        val _columnIndexOfAcoustidStatus: Int = getColumnIndexOrThrow(_stmt, "acoustidStatus")
        val _columnIndexOfReleaseYear: Int = getColumnIndexOrThrow(_stmt, "releaseYear")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfContainer: Int = getColumnIndexOrThrow(_stmt, "container")
        val _columnIndexOfBitrateKbps: Int = getColumnIndexOrThrow(_stmt, "bitrateKbps")
        val _columnIndexOfSampleRateHz: Int = getColumnIndexOrThrow(_stmt, "sampleRateHz")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bitDepth")
        val _columnIndexOfChannels: Int = getColumnIndexOrThrow(_stmt, "channels")
        val _columnIndexOfIsLossless: Int = getColumnIndexOrThrow(_stmt, "isLossless")
        val _columnIndexOfSpectralCutoffHz: Int = getColumnIndexOrThrow(_stmt, "spectralCutoffHz")
        val _columnIndexOfOriginalTitle: Int = getColumnIndexOrThrow(_stmt, "originalTitle")
        val _columnIndexOfOriginalArtist: Int = getColumnIndexOrThrow(_stmt, "originalArtist")
        val _columnIndexOfTagLocked: Int = getColumnIndexOrThrow(_stmt, "tagLocked")
        val _columnIndexOfHealthExcluded: Int = getColumnIndexOrThrow(_stmt, "healthExcluded")
        val _columnIndexOfHidden: Int = getColumnIndexOrThrow(_stmt, "hidden")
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
          val _tmpDiscNumber: Int
          _tmpDiscNumber = _stmt.getLong(_columnIndexOfDiscNumber).toInt()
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
          val _tmpCodec: String?
          if (_stmt.isNull(_columnIndexOfCodec)) {
            _tmpCodec = null
          } else {
            _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          }
          val _tmpContainer: String?
          if (_stmt.isNull(_columnIndexOfContainer)) {
            _tmpContainer = null
          } else {
            _tmpContainer = _stmt.getText(_columnIndexOfContainer)
          }
          val _tmpBitrateKbps: Int?
          if (_stmt.isNull(_columnIndexOfBitrateKbps)) {
            _tmpBitrateKbps = null
          } else {
            _tmpBitrateKbps = _stmt.getLong(_columnIndexOfBitrateKbps).toInt()
          }
          val _tmpSampleRateHz: Int?
          if (_stmt.isNull(_columnIndexOfSampleRateHz)) {
            _tmpSampleRateHz = null
          } else {
            _tmpSampleRateHz = _stmt.getLong(_columnIndexOfSampleRateHz).toInt()
          }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpChannels: Int?
          if (_stmt.isNull(_columnIndexOfChannels)) {
            _tmpChannels = null
          } else {
            _tmpChannels = _stmt.getLong(_columnIndexOfChannels).toInt()
          }
          val _tmpIsLossless: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsLossless)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsLossless).toInt()
          }
          _tmpIsLossless = _tmp_2?.let { it != 0 }
          val _tmpSpectralCutoffHz: Int?
          if (_stmt.isNull(_columnIndexOfSpectralCutoffHz)) {
            _tmpSpectralCutoffHz = null
          } else {
            _tmpSpectralCutoffHz = _stmt.getLong(_columnIndexOfSpectralCutoffHz).toInt()
          }
          val _tmpOriginalTitle: String?
          if (_stmt.isNull(_columnIndexOfOriginalTitle)) {
            _tmpOriginalTitle = null
          } else {
            _tmpOriginalTitle = _stmt.getText(_columnIndexOfOriginalTitle)
          }
          val _tmpOriginalArtist: String?
          if (_stmt.isNull(_columnIndexOfOriginalArtist)) {
            _tmpOriginalArtist = null
          } else {
            _tmpOriginalArtist = _stmt.getText(_columnIndexOfOriginalArtist)
          }
          val _tmpTagLocked: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfTagLocked).toInt()
          _tmpTagLocked = _tmp_3 != 0
          val _tmpHealthExcluded: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfHealthExcluded).toInt()
          _tmpHealthExcluded = _tmp_4 != 0
          val _tmpHidden: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfHidden).toInt()
          _tmpHidden = _tmp_5 != 0
          _result = SongEntity(_tmpId,_tmpTitle,_tmpPath,_tmpAlbumName,_tmpArtistName,_tmpAlbumArtist,_tmpGenre,_tmpTrackNumber,_tmpDiscNumber,_tmpDurationMs,_tmpSizeBytes,_tmpDateAdded,_tmpDateModified,_tmpStableId,_tmpArtworkPath,_tmpIsFavourite,_tmpPlayCount,_tmpLastPlayedAt,_tmpLoudnessLufs,_tmpSamplePeak,_tmpAlbumLoudnessLufs,_tmpLeadSilenceMs,_tmpTailSilenceMs,_tmpPauseRatio,_tmpSegmentRate,_tmpStereoWidth,_tmpContentKind,_tmpKindLocked,_tmpAcoustidStatus,_tmpReleaseYear,_tmpCodec,_tmpContainer,_tmpBitrateKbps,_tmpSampleRateHz,_tmpBitDepth,_tmpChannels,_tmpIsLossless,_tmpSpectralCutoffHz,_tmpOriginalTitle,_tmpOriginalArtist,_tmpTagLocked,_tmpHealthExcluded,_tmpHidden)
        } else {
          // An unknown id gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the hidden flag for a list of ids in one UPDATE. For ids [5, 9] the SQL is UPDATE songs
   * SET hidden = ? WHERE id IN (?,?) bound with 1 or 0, then 5, then 9. Hidden rows drop out of
   * observeVisible, count and the pending lists but stay in getAll, scanKeys and matchKeys.
   */
  public override suspend fun setHiddenChunk(ids: List<Long>, hidden: Boolean) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE songs SET hidden = ")
    // The flag placeholder comes before the id list, so it takes index 1 and the ids start at
    // index 2.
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
        // Ids bind from index 2 upward, one per placeholder written by appendPlaceholders.
        _argIndex = 2
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A single step runs the UPDATE for all listed ids at once.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the songs rows for the given paths in one statement. It does not touch
   * song_fingerprints, play_list_songs or play_events, and deleteFingerprintsForPathChunk finds
   * fingerprints through songs.path, so that call has to run before this one for the same paths,
   * or deleteOrphanFingerprints must clean up afterwards.
   */
  public override suspend fun deletePathChunk(paths: List<String>) {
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
        // One step deletes every matching row; paths with no row are ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes fingerprint rows by looking up song ids from the given paths; with paths p1 and p2 it
   * removes the fingerprints of both songs, and a path with no songs row removes nothing.
   */
  public override suspend fun deleteFingerprintsForPathChunk(paths: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM song_fingerprints WHERE songId IN (SELECT id FROM songs WHERE path IN (")
    val _inputSize: Int = paths.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append("))")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in paths) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // The subquery is evaluated against songs as it stands when this statement runs.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets artworkPath to NULL for every row with this path, so a visible song shows up again in
   * artlessGroups or artlessUntagged and setArtworkForGroup may fill it again.
   */
  public override suspend fun clearArtwork(path: String) {
    val _sql: String = "UPDATE songs SET artworkPath = NULL WHERE path = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes one kind to many unlocked ids in one statement.
   */
  public override suspend fun setKinds(ids: List<Long>, kind: Int) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE songs SET contentKind = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    // The trailing kindLocked = 0 leaves locked rows unchanged even when their ids are in the
    // list.
    _stringBuilder.append(") AND kindLocked = 0")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The kind takes index 1 because its placeholder precedes the id list; the ids follow from
        // index 2.
        _stmt.bindLong(_argIndex, kind.toLong())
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

  /**
   * status is a non-null Int, so after any call the row leaves acoustidPending;
   * acoustidMatchedCount counts rows set to 1 and healthCounts counts rows set to 0.
   */
  public override suspend fun setAcoustidStatus(id: Long, status: Int) {
    val _sql: String = "UPDATE songs SET acoustidStatus = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes fingerprint rows by song id; ids with no fingerprint are ignored and songs rows are
   * not touched.
   */
  public override suspend fun deleteFingerprintChunk(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM song_fingerprints WHERE songId IN (")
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

  /**
   * Removes fingerprint rows whose songId no longer exists in songs and returns how many were
   * deleted.
   */
  public override suspend fun deleteOrphanFingerprints(): Int {
    val _sql: String = "DELETE FROM song_fingerprints WHERE songId NOT IN (SELECT id FROM songs)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // getTotalChangedRows reads SQLite's changes() on the same connection, which reports the
        // rows touched by the most recent statement, so it must come right after step and before
        // any other statement runs on this connection.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * List form of setKindByUser: sets the same kind and kindLocked 1 on every listed id with no
   * kindLocked condition, so rows locked earlier are overwritten too.
   */
  public override suspend fun setKindByUserChunk(ids: List<Long>, kind: Int) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE songs SET contentKind = ")
    _stringBuilder.append("?")
    _stringBuilder.append(", kindLocked = 1 WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, kind.toLong())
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

  /**
   * Writes a single kind and a single lock state to every listed id, so ids whose previous states
   * differ need separate calls to be put back.
   */
  public override suspend fun restoreKindChunk(
    ids: List<Long>,
    kind: Int?,
    locked: Boolean,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE songs SET contentKind = ")
    _stringBuilder.append("?")
    _stringBuilder.append(", kindLocked = ")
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
        // A null kind binds SQL NULL and clears the kind; the lock then takes index 2.
        if (kind == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, kind.toLong())
        }
        _argIndex = 2
        // The lock is stored as 1 or 0, matching the non-zero test used when reading kindLocked.
        val _tmp: Int = if (locked) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Ids start at index 3, after the kind and the lock.
        _argIndex = 3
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

  /**
   * Overwrites all seven technical columns at once, including with NULL: a null argument clears
   * the stored value rather than keeping it, unlike setMeasurements. A non-null codec takes the
   * song out of technicalPending and technicalPendingCount.
   */
  public override suspend fun setTechnical(
    id: Long,
    codec: String?,
    container: String?,
    bitrateKbps: Int?,
    sampleRateHz: Int?,
    bitDepth: Int?,
    channels: Int?,
    isLossless: Boolean?,
  ) {
    val _sql: String = "UPDATE songs SET codec = ?, container = ?, bitrateKbps = ?, sampleRateHz = ?, bitDepth = ?, channels = ?, isLossless = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (codec == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, codec)
        }
        _argIndex = 2
        if (container == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, container)
        }
        _argIndex = 3
        if (bitrateKbps == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, bitrateKbps.toLong())
        }
        _argIndex = 4
        if (sampleRateHz == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, sampleRateHz.toLong())
        }
        _argIndex = 5
        if (bitDepth == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, bitDepth.toLong())
        }
        _argIndex = 6
        if (channels == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, channels.toLong())
        }
        _argIndex = 7
        // isLossless maps true to 1, false to 0 and null to SQL NULL, matching the three-state
        // read in the full-row mappings.
        val _tmp: Int? = isLossless?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp.toLong())
        }
        _argIndex = 8
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets tagLocked for every row with this path. healthCounts counts locked rows as cannotFix and
   * missingNamesInChunk skips them.
   */
  public override suspend fun setTagLocked(path: String, locked: Boolean) {
    val _sql: String = "UPDATE songs SET tagLocked = ? WHERE path = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (locked) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, path)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The same flag set by id instead of path, affecting at most one row.
   */
  public override suspend fun setTagLockedById(songId: Long, locked: Boolean) {
    val _sql: String = "UPDATE songs SET tagLocked = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (locked) 1 else 0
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
   * COALESCE(originalTitle, ?) keeps a value already stored: the first call with title 'A' stores
   * 'A', and a later call with 'B' leaves 'A'. Passing null for one side leaves that column NULL,
   * so a later call can still fill it. Rows are found by path.
   */
  public override suspend fun rememberOriginalNames(
    path: String,
    title: String?,
    artist: String?,
  ) {
    val _sql: String = "UPDATE songs SET originalTitle = COALESCE(originalTitle, ?), originalArtist = COALESCE(originalArtist, ?) WHERE path = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (title == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, title)
        }
        _argIndex = 2
        if (artist == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, artist)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, path)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each COALESCE(?, column) writes the argument when non-null and keeps the stored value when
   * null, so a partial result updates only what was measured: lufs -14.0 with every other argument
   * null sets loudnessLufs alone. A stored value cannot be cleared back to NULL through this call.
   */
  public override suspend fun setMeasurements(
    id: Long,
    lufs: Double?,
    peak: Double?,
    pause: Double?,
    rate: Double?,
    width: Double?,
    leadMs: Long?,
    tailMs: Long?,
  ) {
    // A non-null lufs removes the song from loudnessPending, a non-null pause removes it from
    // featuresPending and a non-null leadMs removes it from silencePending.
    val _sql: String = "UPDATE songs SET loudnessLufs = COALESCE(?, loudnessLufs), samplePeak = COALESCE(?, samplePeak), pauseRatio = COALESCE(?, pauseRatio), segmentRate = COALESCE(?, segmentRate), stereoWidth = COALESCE(?, stereoWidth), leadSilenceMs = COALESCE(?, leadSilenceMs), tailSilenceMs = COALESCE(?, tailSilenceMs) WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (lufs == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, lufs)
        }
        _argIndex = 2
        if (peak == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, peak)
        }
        _argIndex = 3
        if (pause == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, pause)
        }
        _argIndex = 4
        if (rate == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, rate)
        }
        _argIndex = 5
        if (width == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, width)
        }
        _argIndex = 6
        if (leadMs == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, leadMs)
        }
        _argIndex = 7
        if (tailMs == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, tailMs)
        }
        _argIndex = 8
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Moves playlist rows from fromId to toId, except in playlists that already contain toId, so no
   * playlist ends up listing toId twice. If fromId is in playlists 1 and 2 and toId is already in
   * 2, only the playlist 1 row moves; the playlist 2 row keeps fromId, which
   * dropPlaylistMemberships(fromId) then removes. Running that drop before the remap would lose
   * the playlist 1 membership.
   */
  public override suspend fun remapPlaylistMemberships(fromId: Long, toId: Long) {
    // toId is bound twice, at index 1 for the new value and at index 3 inside the subquery, and
    // fromId at index 2.
    val _sql: String = "UPDATE play_list_songs SET songId = ? WHERE songId = ? AND playListId NOT IN (SELECT playListId FROM play_list_songs WHERE songId = ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, toId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fromId)
        _argIndex = 3
        _stmt.bindLong(_argIndex, toId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every playlist row for songId, in all playlists; songs rows are not touched.
   */
  public override suspend fun dropPlaylistMemberships(songId: Long) {
    val _sql: String = "DELETE FROM play_list_songs WHERE songId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, songId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Repoints every play event from fromId to toId with no duplicate check, so toId ends up holding
   * both songs' events.
   */
  public override suspend fun remapPlayEvents(fromId: Long, toId: Long) {
    val _sql: String = "UPDATE play_events SET songId = ? WHERE songId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, toId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, fromId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room reads this list for the type converter classes the DAO needs; it is empty because every
   * column here is bound and read inline as a String, Long, Int, Double or Boolean.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
