/*
 * Writes one SongEntity as a new row of the songs table by pairing a fixed 43-column INSERT with a
 * bind step that fills each placeholder in column order. Room takes the SQL from createQuery and
 * calls bind for each entity, so the column list and the sequence of bind calls must stay in step:
 * adding or moving a column means changing both. Booleans are stored as 1 or 0, Int fields are
 * widened to Long, and a nullable field with no value binds SQL NULL. With no conflict clause, a
 * row that breaks a constraint makes the statement fail.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class SongInsertAdapter : EntityInsertAdapter<SongEntity>() {
  /**
   * nullif(?, 0) turns a bound id of 0 into NULL, and for an INTEGER PRIMARY KEY column SQLite
   * then assigns the next row id. Any other id, such as 57, is inserted as given.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `songs` (`id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`discNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`acoustidStatus`,`releaseYear`,`codec`,`container`,`bitrateKbps`,`sampleRateHz`,`bitDepth`,`channels`,`isLossless`,`spectralCutoffHz`,`originalTitle`,`originalArtist`,`tagLocked`,`healthExcluded`,`hidden`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indices are 1-based and follow the column list above, so index 1 is id and index 43 is hidden,
   * and each index is bound exactly once.
   */
  protected override fun bind(statement: SQLiteStatement, entity: SongEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.path)
    statement.bindText(4, entity.albumName)
    statement.bindText(5, entity.artistName)
    statement.bindText(6, entity.albumArtist)
    statement.bindText(7, entity.genre)
    // Int fields such as trackNumber and discNumber are widened with toLong for bindLong, and
    // SQLite stores either as the same INTEGER.
    statement.bindLong(8, entity.trackNumber.toLong())
    statement.bindLong(9, entity.discNumber.toLong())
    statement.bindLong(10, entity.durationMs)
    statement.bindLong(11, entity.sizeBytes)
    statement.bindLong(12, entity.dateAdded)
    statement.bindLong(13, entity.dateModified)
    statement.bindText(14, entity.stableId)
    // Each nullable column follows one pattern: copy the field to a local, bind NULL when it is
    // null, and otherwise bind the value. An absent artwork path is therefore stored as NULL, not
    // as text.
    val _tmpArtworkPath: String? = entity.artworkPath
    if (_tmpArtworkPath == null) {
      statement.bindNull(15)
    } else {
      statement.bindText(15, _tmpArtworkPath)
    }
    // SQLite has no boolean type, so a favourite song binds 1 at index 16 and any other song binds
    // 0.
    val _tmp: Int = if (entity.isFavourite) 1 else 0
    statement.bindLong(16, _tmp.toLong())
    statement.bindLong(17, entity.playCount.toLong())
    statement.bindLong(18, entity.lastPlayedAt)
    // The Double? measurements bind through bindDouble, so an unmeasured value stays NULL and is
    // kept apart from a measured 0.0.
    val _tmpLoudnessLufs: Double? = entity.loudnessLufs
    if (_tmpLoudnessLufs == null) {
      statement.bindNull(19)
    } else {
      statement.bindDouble(19, _tmpLoudnessLufs)
    }
    val _tmpSamplePeak: Double? = entity.samplePeak
    if (_tmpSamplePeak == null) {
      statement.bindNull(20)
    } else {
      statement.bindDouble(20, _tmpSamplePeak)
    }
    val _tmpAlbumLoudnessLufs: Double? = entity.albumLoudnessLufs
    if (_tmpAlbumLoudnessLufs == null) {
      statement.bindNull(21)
    } else {
      statement.bindDouble(21, _tmpAlbumLoudnessLufs)
    }
    val _tmpLeadSilenceMs: Long? = entity.leadSilenceMs
    if (_tmpLeadSilenceMs == null) {
      statement.bindNull(22)
    } else {
      statement.bindLong(22, _tmpLeadSilenceMs)
    }
    val _tmpTailSilenceMs: Long? = entity.tailSilenceMs
    if (_tmpTailSilenceMs == null) {
      statement.bindNull(23)
    } else {
      statement.bindLong(23, _tmpTailSilenceMs)
    }
    val _tmpPauseRatio: Double? = entity.pauseRatio
    if (_tmpPauseRatio == null) {
      statement.bindNull(24)
    } else {
      statement.bindDouble(24, _tmpPauseRatio)
    }
    val _tmpSegmentRate: Double? = entity.segmentRate
    if (_tmpSegmentRate == null) {
      statement.bindNull(25)
    } else {
      statement.bindDouble(25, _tmpSegmentRate)
    }
    val _tmpStereoWidth: Double? = entity.stereoWidth
    if (_tmpStereoWidth == null) {
      statement.bindNull(26)
    } else {
      statement.bindDouble(26, _tmpStereoWidth)
    }
    // contentKind is a nullable Int, so it is both null-checked and widened; a value of 3 binds as
    // 3L at index 27.
    val _tmpContentKind: Int? = entity.contentKind
    if (_tmpContentKind == null) {
      statement.bindNull(27)
    } else {
      statement.bindLong(27, _tmpContentKind.toLong())
    }
    // kindLocked is a non-null Boolean, so it always binds 0 or 1 and never NULL.
    val _tmp_1: Int = if (entity.kindLocked) 1 else 0
    statement.bindLong(28, _tmp_1.toLong())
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
    val _tmpCodec: String? = entity.codec
    if (_tmpCodec == null) {
      statement.bindNull(31)
    } else {
      statement.bindText(31, _tmpCodec)
    }
    val _tmpContainer: String? = entity.container
    if (_tmpContainer == null) {
      statement.bindNull(32)
    } else {
      statement.bindText(32, _tmpContainer)
    }
    val _tmpBitrateKbps: Int? = entity.bitrateKbps
    if (_tmpBitrateKbps == null) {
      statement.bindNull(33)
    } else {
      statement.bindLong(33, _tmpBitrateKbps.toLong())
    }
    val _tmpSampleRateHz: Int? = entity.sampleRateHz
    if (_tmpSampleRateHz == null) {
      statement.bindNull(34)
    } else {
      statement.bindLong(34, _tmpSampleRateHz.toLong())
    }
    val _tmpBitDepth: Int? = entity.bitDepth
    if (_tmpBitDepth == null) {
      statement.bindNull(35)
    } else {
      statement.bindLong(35, _tmpBitDepth.toLong())
    }
    val _tmpChannels: Int? = entity.channels
    if (_tmpChannels == null) {
      statement.bindNull(36)
    } else {
      statement.bindLong(36, _tmpChannels.toLong())
    }
    // isLossless has three states. The let maps only a non-null value, so null binds NULL, true
    // binds 1 and false binds 0.
    val _tmpIsLossless: Boolean? = entity.isLossless
    val _tmp_2: Int? = _tmpIsLossless?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(37)
    } else {
      statement.bindLong(37, _tmp_2.toLong())
    }
    val _tmpSpectralCutoffHz: Int? = entity.spectralCutoffHz
    if (_tmpSpectralCutoffHz == null) {
      statement.bindNull(38)
    } else {
      statement.bindLong(38, _tmpSpectralCutoffHz.toLong())
    }
    val _tmpOriginalTitle: String? = entity.originalTitle
    if (_tmpOriginalTitle == null) {
      statement.bindNull(39)
    } else {
      statement.bindText(39, _tmpOriginalTitle)
    }
    val _tmpOriginalArtist: String? = entity.originalArtist
    if (_tmpOriginalArtist == null) {
      statement.bindNull(40)
    } else {
      statement.bindText(40, _tmpOriginalArtist)
    }
    // The last three flags are non-null Booleans bound as 0 or 1 at indices 41 to 43, filling the
    // query's final placeholders.
    val _tmp_3: Int = if (entity.tagLocked) 1 else 0
    statement.bindLong(41, _tmp_3.toLong())
    val _tmp_4: Int = if (entity.healthExcluded) 1 else 0
    statement.bindLong(42, _tmp_4.toLong())
    val _tmp_5: Int = if (entity.hidden) 1 else 0
    statement.bindLong(43, _tmp_5.toLong())
  }
}
