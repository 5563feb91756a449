package com.cymelix.shared.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

/**
 * Overwrites every column of the row with the entity's id. There is no partial update, so a stale
 * entity replaces newer stored values.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SongUpdateAdapter : EntityDeleteOrUpdateAdapter<SongEntity>() {
  /**
   * 31 placeholders: 1 to 30 are the new values in the same column order as the insert, and 31 is
   * the WHERE id.
   */
  protected override fun createQuery(): String =
      "UPDATE `songs` SET `id` = ?,`title` = ?,`path` = ?,`albumName` = ?,`artistName` = ?,`albumArtist` = ?,`genre` = ?,`trackNumber` = ?,`durationMs` = ?,`sizeBytes` = ?,`dateAdded` = ?,`dateModified` = ?,`stableId` = ?,`artworkPath` = ?,`isFavourite` = ?,`playCount` = ?,`lastPlayedAt` = ?,`loudnessLufs` = ?,`samplePeak` = ?,`albumLoudnessLufs` = ?,`leadSilenceMs` = ?,`tailSilenceMs` = ?,`pauseRatio` = ?,`segmentRate` = ?,`stereoWidth` = ?,`contentKind` = ?,`kindLocked` = ?,`fingerprint` = ?,`acoustidStatus` = ?,`releaseYear` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
    // Indices 1 to 30 must stay in step with the SET list in createQuery.
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.path)
    statement.bindText(4, entity.albumName)
    statement.bindText(5, entity.artistName)
    statement.bindText(6, entity.albumArtist)
    statement.bindText(7, entity.genre)
    statement.bindLong(8, entity.trackNumber.toLong())
    statement.bindLong(9, entity.durationMs)
    statement.bindLong(10, entity.sizeBytes)
    statement.bindLong(11, entity.dateAdded)
    statement.bindLong(12, entity.dateModified)
    statement.bindText(13, entity.stableId)
    // A null field here clears the stored value. Example: an entity with loudnessLufs = null
    // erases the analysis, and loudnessPending queues the song again.
    val _tmpArtworkPath: String? = entity.artworkPath
    if (_tmpArtworkPath == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpArtworkPath)
    }
    // Stored as 0 or 1 so queries such as kindLocked = 0 keep matching.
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
    // This is the same id as index 1, so the row's id never actually changes. An id with no
    // matching row updates nothing.
    statement.bindLong(31, entity.id)
  }
}
