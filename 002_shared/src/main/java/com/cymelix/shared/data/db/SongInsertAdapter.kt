package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Writes one SongEntity into all 30 songs columns. The bind indices must follow the column order
 * in createQuery, so change both together.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SongInsertAdapter : EntityInsertAdapter<SongEntity>() {
  /**
   * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. Any other id is
   * stored exactly as given.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `songs` (`id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`fingerprint`,`acoustidStatus`,`releaseYear`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.path)
    statement.bindText(4, entity.albumName)
    statement.bindText(5, entity.artistName)
    statement.bindText(6, entity.albumArtist)
    statement.bindText(7, entity.genre)
    // trackNumber is widened to Long. SQLite integers are 64-bit, so no value is lost.
    statement.bindLong(8, entity.trackNumber.toLong())
    statement.bindLong(9, entity.durationMs)
    statement.bindLong(10, entity.sizeBytes)
    statement.bindLong(11, entity.dateAdded)
    statement.bindLong(12, entity.dateModified)
    statement.bindText(13, entity.stableId)
    val _tmpArtworkPath: String? = entity.artworkPath
    // A nullable field binds SQL NULL rather than a default. The pending queries look for NULL to
    // find work that has not been done yet.
    if (_tmpArtworkPath == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpArtworkPath)
    }
    // Booleans are stored as 0 or 1. The DAO compares against these numbers, as in kindLocked = 0.
    val _tmpIsFavourite: Int = if (entity.isFavourite) 1 else 0
    statement.bindLong(15, _tmpIsFavourite.toLong())
    statement.bindLong(16, entity.playCount.toLong())
    statement.bindLong(17, entity.lastPlayedAt)
    val _tmpLoudnessLufs: Double? = entity.loudnessLufs
    if (_tmpLoudnessLufs == null) {
      statement.bindNull(18)
    } else {
      statement.bindDouble(18, _tmpLoudnessLufs)
    }
    val _tmpSamplePeak: Double? = entity.samplePeak
    if (_tmpSamplePeak == null) {
      statement.bindNull(19)
    } else {
      statement.bindDouble(19, _tmpSamplePeak)
    }
    val _tmpAlbumLoudnessLufs: Double? = entity.albumLoudnessLufs
    if (_tmpAlbumLoudnessLufs == null) {
      statement.bindNull(20)
    } else {
      statement.bindDouble(20, _tmpAlbumLoudnessLufs)
    }
    val _tmpLeadSilenceMs: Long? = entity.leadSilenceMs
    if (_tmpLeadSilenceMs == null) {
      statement.bindNull(21)
    } else {
      statement.bindLong(21, _tmpLeadSilenceMs)
    }
    val _tmpTailSilenceMs: Long? = entity.tailSilenceMs
    if (_tmpTailSilenceMs == null) {
      statement.bindNull(22)
    } else {
      statement.bindLong(22, _tmpTailSilenceMs)
    }
    val _tmpPauseRatio: Double? = entity.pauseRatio
    if (_tmpPauseRatio == null) {
      statement.bindNull(23)
    } else {
      statement.bindDouble(23, _tmpPauseRatio)
    }
    val _tmpSegmentRate: Double? = entity.segmentRate
    if (_tmpSegmentRate == null) {
      statement.bindNull(24)
    } else {
      statement.bindDouble(24, _tmpSegmentRate)
    }
    val _tmpStereoWidth: Double? = entity.stereoWidth
    if (_tmpStereoWidth == null) {
      statement.bindNull(25)
    } else {
      statement.bindDouble(25, _tmpStereoWidth)
    }
    // A NULL contentKind means the song is not yet classified and will be picked up by
    // kindPending.
    val _tmpContentKind: Int? = entity.contentKind
    if (_tmpContentKind == null) {
      statement.bindNull(26)
    } else {
      statement.bindLong(26, _tmpContentKind.toLong())
    }
    val _tmpKindLocked: Int = if (entity.kindLocked) 1 else 0
    statement.bindLong(27, _tmpKindLocked.toLong())
    val _tmpFingerprint: String? = entity.fingerprint
    if (_tmpFingerprint == null) {
      statement.bindNull(28)
    } else {
      statement.bindText(28, _tmpFingerprint)
    }
    val _tmpAcoustidStatus: Int? = entity.acoustidStatus
    if (_tmpAcoustidStatus == null) {
      statement.bindNull(29)
    } else {
      statement.bindLong(29, _tmpAcoustidStatus.toLong())
    }
    val _tmpReleaseYear: Int? = entity.releaseYear
    if (_tmpReleaseYear == null) {
      statement.bindNull(30)
    } else {
      statement.bindLong(30, _tmpReleaseYear.toLong())
    }
  }
}
