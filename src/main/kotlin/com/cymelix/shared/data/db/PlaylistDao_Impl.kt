package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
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
public class PlaylistDao_Impl(
  __db: RoomDatabase,
) : PlaylistDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPlayListEntity: EntityInsertAdapter<PlayListEntity> = PlayListEntityInsertAdapter()

  private val __insertAdapterOfPlayListSongEntity: EntityInsertAdapter<PlayListSongEntity> = PlayListSongEntityInsertAdapter()

  private val __insertAdapterOfPlayListVideoEntity: EntityInsertAdapter<PlayListVideoEntity> = PlayListVideoEntityInsertAdapter()

  init {
    this.__db = __db
  }

  public override suspend fun createPlaylist(playlist: PlayListEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfPlayListEntity.insertAndReturnId(_connection, playlist)
    _result
  }

  public override suspend fun addMembers(members: List<PlayListSongEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlayListSongEntity.insert(_connection, members)
  }

  public override suspend fun addVideoMembers(members: List<PlayListVideoEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlayListVideoEntity.insert(_connection, members)
  }

  public override suspend fun removeMembers(playlistId: Long, songIds: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.removeMembers(playlistId, songIds)
  }

  public override suspend fun remapSong(fromId: Long, toId: Long): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.remapSong(fromId, toId)
  }

  public override suspend fun removeMembershipsForAll(songIds: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.removeMembershipsForAll(songIds)
  }

  public override suspend fun addSongs(playlistId: Long, songIds: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.addSongs(playlistId, songIds)
  }

  public override suspend fun reorderMembers(playlistId: Long, songIds: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.reorderMembers(playlistId, songIds)
  }

  public override suspend fun deletePlaylistWithMembers(playlistId: Long): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.deletePlaylistWithMembers(playlistId)
  }

  public override suspend fun removeVideoMembers(playlistId: Long, videoIds: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.removeVideoMembers(playlistId, videoIds)
  }

  public override suspend fun addVideos(playlistId: Long, videoIds: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.addVideos(playlistId, videoIds)
  }

  public override suspend fun reorderVideoMembers(playlistId: Long, videoIds: List<Long>): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.reorderVideoMembers(playlistId, videoIds)
  }

  public override suspend fun deleteVideoPlaylistWithMembers(playlistId: Long): Unit = performInTransactionSuspending(__db) {
    super@PlaylistDao_Impl.deleteVideoPlaylistWithMembers(playlistId)
  }

  public override fun observePlaylists(): Flow<List<PlaylistWithMeta>> {
    val _sql: String = """
        |
        |        SELECT p.id, p.name, p.createdAt,
        |               COUNT(s.id) AS songCount,
        |               (SELECT s.artworkPath FROM play_list_songs x JOIN songs s ON s.id = x.songId
        |                WHERE x.playListId = p.id AND s.hidden = 0 AND s.artworkPath IS NOT NULL
        |                ORDER BY x.orderIndex LIMIT 1) AS artworkPath
        |        FROM play_lists p
        |        LEFT JOIN play_list_songs pls ON pls.playListId = p.id
        |        LEFT JOIN songs s ON s.id = pls.songId AND s.hidden = 0
        |        WHERE p.mediaKind = 'music'
        |        GROUP BY p.id ORDER BY p.createdAt DESC
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("play_list_songs", "songs", "play_lists")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = 0
        val _columnIndexOfName: Int = 1
        val _columnIndexOfCreatedAt: Int = 2
        val _columnIndexOfSongCount: Int = 3
        val _columnIndexOfArtworkPath: Int = 4
        val _result: MutableList<PlaylistWithMeta> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlaylistWithMeta
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpSongCount: Int
          _tmpSongCount = _stmt.getLong(_columnIndexOfSongCount).toInt()
          val _tmpArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfArtworkPath)) {
            _tmpArtworkPath = null
          } else {
            _tmpArtworkPath = _stmt.getText(_columnIndexOfArtworkPath)
          }
          _item = PlaylistWithMeta(_tmpId,_tmpName,_tmpCreatedAt,_tmpSongCount,_tmpArtworkPath)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeSongs(playlistId: Long): Flow<List<SongEntity>> {
    val _sql: String = """
        |
        |        SELECT s.* FROM play_list_songs pls JOIN songs s ON s.id = pls.songId
        |        WHERE pls.playListId = ? AND s.hidden = 0 ORDER BY pls.orderIndex
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("play_list_songs", "songs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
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

  public override suspend fun getSongsOnce(playlistId: Long): List<SongEntity> {
    val _sql: String = """
        |
        |        SELECT s.* FROM play_list_songs pls JOIN songs s ON s.id = pls.songId
        |        WHERE pls.playListId = ? AND s.hidden = 0 ORDER BY pls.orderIndex
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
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

  public override suspend fun nextOrderIndex(playlistId: Long): Int {
    val _sql: String = "SELECT COALESCE(MAX(orderIndex), -1) + 1 FROM play_list_songs WHERE playListId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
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

  public override suspend fun memberIds(playlistId: Long): List<Long> {
    val _sql: String = "SELECT songId FROM play_list_songs WHERE playListId = ? ORDER BY orderIndex"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeVideoPlaylists(): Flow<List<VideoPlaylistWithMeta>> {
    val _sql: String = """
        |
        |        SELECT p.id, p.name, p.createdAt, p.autoplayNext,
        |               COUNT(v.id) AS videoCount,
        |               COALESCE(SUM(CASE WHEN v.durationMs > 0 THEN v.durationMs ELSE 0 END), 0) AS totalDurationMs,
        |               (SELECT GROUP_CONCAT(t, '|') FROM (
        |                    SELECT v2.thumbnailPath AS t, MIN(x.orderIndex) AS oi
        |                    FROM play_list_videos x JOIN videos v2 ON v2.id = x.videoId
        |                    WHERE x.playListId = p.id AND v2.hidden = 0 AND v2.thumbnailPath IS NOT NULL AND v2.thumbnailPath != ''
        |                    GROUP BY v2.thumbnailPath ORDER BY oi LIMIT 2)) AS thumbsConcat
        |        FROM play_lists p
        |        LEFT JOIN play_list_videos plv ON plv.playListId = p.id
        |        LEFT JOIN videos v ON v.id = plv.videoId AND v.hidden = 0
        |        WHERE p.mediaKind = 'video'
        |        GROUP BY p.id ORDER BY p.createdAt DESC
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("play_list_videos", "videos", "play_lists")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = 0
        val _columnIndexOfName: Int = 1
        val _columnIndexOfCreatedAt: Int = 2
        val _columnIndexOfAutoplayNext: Int = 3
        val _columnIndexOfVideoCount: Int = 4
        val _columnIndexOfTotalDurationMs: Int = 5
        val _columnIndexOfThumbsConcat: Int = 6
        val _result: MutableList<VideoPlaylistWithMeta> = mutableListOf()
        while (_stmt.step()) {
          val _item: VideoPlaylistWithMeta
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpAutoplayNext: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfAutoplayNext).toInt()
          _tmpAutoplayNext = _tmp != 0
          val _tmpVideoCount: Int
          _tmpVideoCount = _stmt.getLong(_columnIndexOfVideoCount).toInt()
          val _tmpTotalDurationMs: Long
          _tmpTotalDurationMs = _stmt.getLong(_columnIndexOfTotalDurationMs)
          val _tmpThumbsConcat: String?
          if (_stmt.isNull(_columnIndexOfThumbsConcat)) {
            _tmpThumbsConcat = null
          } else {
            _tmpThumbsConcat = _stmt.getText(_columnIndexOfThumbsConcat)
          }
          _item = VideoPlaylistWithMeta(_tmpId,_tmpName,_tmpCreatedAt,_tmpAutoplayNext,_tmpVideoCount,_tmpTotalDurationMs,_tmpThumbsConcat)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeVideoItems(playlistId: Long): Flow<List<VideoEntity>> {
    val _sql: String = """
        |
        |        SELECT v.* FROM play_list_videos plv JOIN videos v ON v.id = plv.videoId
        |        WHERE plv.playListId = ? AND v.hidden = 0 ORDER BY plv.orderIndex
        |        
        """.trimMargin()
    return createFlow(__db, false, arrayOf("play_list_videos", "videos")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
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

  public override suspend fun getVideoItemsOnce(playlistId: Long): List<VideoEntity> {
    val _sql: String = """
        |
        |        SELECT v.* FROM play_list_videos plv JOIN videos v ON v.id = plv.videoId
        |        WHERE plv.playListId = ? AND v.hidden = 0 ORDER BY plv.orderIndex
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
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

  public override suspend fun nextVideoOrderIndex(playlistId: Long): Int {
    val _sql: String = "SELECT COALESCE(MAX(orderIndex), -1) + 1 FROM play_list_videos WHERE playListId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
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

  public override suspend fun videoMemberIds(playlistId: Long): List<Long> {
    val _sql: String = "SELECT videoId FROM play_list_videos WHERE playListId = ? ORDER BY orderIndex"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun rename(id: Long, name: String) {
    val _sql: String = "UPDATE play_lists SET name = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deletePlaylist(id: Long) {
    val _sql: String = "DELETE FROM play_lists WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteMembers(playlistId: Long) {
    val _sql: String = "DELETE FROM play_list_songs WHERE playListId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeMember(playlistId: Long, songId: Long) {
    val _sql: String = "DELETE FROM play_list_songs WHERE playListId = ? AND songId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, songId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeMemberChunk(playlistId: Long, songIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM play_list_songs WHERE playListId = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND songId IN (")
    val _inputSize: Int = songIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
        _argIndex = 2
        for (_item: Long in songIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun remapMemberships(fromId: Long, toId: Long) {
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

  public override suspend fun removeMembershipsFor(songId: Long) {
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

  public override suspend fun removeMembershipChunk(songIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM play_list_songs WHERE songId IN (")
    val _inputSize: Int = songIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in songIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun setAutoplayNext(id: Long, enabled: Boolean) {
    val _sql: String = "UPDATE play_lists SET autoplayNext = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeVideoMember(playlistId: Long, videoId: Long) {
    val _sql: String = "DELETE FROM play_list_videos WHERE playListId = ? AND videoId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, videoId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun removeVideoMemberChunk(playlistId: Long, videoIds: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM play_list_videos WHERE playListId = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND videoId IN (")
    val _inputSize: Int = videoIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
        _argIndex = 2
        for (_item: Long in videoIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteVideoMembers(playlistId: Long) {
    val _sql: String = "DELETE FROM play_list_videos WHERE playListId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, playlistId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanVideoMembers() {
    val _sql: String = "DELETE FROM play_list_videos WHERE videoId NOT IN (SELECT id FROM videos)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOrphanSongMembers() {
    val _sql: String = "DELETE FROM play_list_songs WHERE songId NOT IN (SELECT id FROM songs)"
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
