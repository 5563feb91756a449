/*
 * Moves the database from version 21 to 22 by rebuilding the songs table without its fingerprint
 * column: the copy step names each column it keeps, and fingerprint is not among them, so its
 * values do not survive. The steps run in a fixed order: create _new_songs, copy the rows, drop
 * songs, rename, recreate the indexes, then run the spec's post-migrate hook. Each step relies on
 * the one before it, so the statements must stay in this order.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("RedundantVisibilityModifier")
public class CymelixDatabase_AutoMigration_21_22_Impl : Migration {
  /**
   * DropSongFingerprint declares the dropped column, and here it is used only to run its
   * onPostMigrate at the end.
   */
  private val callback: AutoMigrationSpec = DropSongFingerprint()

  /**
   * Source and target schema versions, which Room matches against the file's version when opening
   * it.
   */
  public constructor() : super(21, 22)

  override fun migrate(connection: SQLiteConnection) {
    // This table must match the version-22 songs entity exactly, DEFAULT 0 clauses included, or
    // Room's schema check after migrating fails.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `albumName` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumArtist` TEXT NOT NULL, `genre` TEXT NOT NULL, `trackNumber` INTEGER NOT NULL, `discNumber` INTEGER NOT NULL DEFAULT 0, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `stableId` TEXT NOT NULL, `artworkPath` TEXT, `isFavourite` INTEGER NOT NULL, `playCount` INTEGER NOT NULL DEFAULT 0, `lastPlayedAt` INTEGER NOT NULL DEFAULT 0, `loudnessLufs` REAL, `samplePeak` REAL, `albumLoudnessLufs` REAL, `leadSilenceMs` INTEGER, `tailSilenceMs` INTEGER, `pauseRatio` REAL, `segmentRate` REAL, `stereoWidth` REAL, `contentKind` INTEGER, `kindLocked` INTEGER NOT NULL DEFAULT 0, `acoustidStatus` INTEGER, `releaseYear` INTEGER, `codec` TEXT, `container` TEXT, `bitrateKbps` INTEGER, `sampleRateHz` INTEGER, `bitDepth` INTEGER, `channels` INTEGER, `isLossless` INTEGER, `spectralCutoffHz` INTEGER, `originalTitle` TEXT, `originalArtist` TEXT, `tagLocked` INTEGER NOT NULL DEFAULT 0, `healthExcluded` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0)")
    // Ids are copied unchanged, so song_fingerprints rows keyed by songId still point at the same
    // songs.
    connection.execSQL("INSERT INTO `_new_songs` (`id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`discNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`acoustidStatus`,`releaseYear`,`codec`,`container`,`bitrateKbps`,`sampleRateHz`,`bitDepth`,`channels`,`isLossless`,`spectralCutoffHz`,`originalTitle`,`originalArtist`,`tagLocked`,`healthExcluded`,`hidden`) SELECT `id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`discNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`acoustidStatus`,`releaseYear`,`codec`,`container`,`bitrateKbps`,`sampleRateHz`,`bitDepth`,`channels`,`isLossless`,`spectralCutoffHz`,`originalTitle`,`originalArtist`,`tagLocked`,`healthExcluded`,`hidden` FROM `songs`")
    // Dropping songs also drops its old indexes, which is why each index is created again below,
    // after the rename.
    connection.execSQL("DROP TABLE `songs`")
    connection.execSQL("ALTER TABLE `_new_songs` RENAME TO `songs`")
    // Index names and columns must match what Room expects for version 22.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_songs_path` ON `songs` (`path`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_stableId` ON `songs` (`stableId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_dateAdded` ON `songs` (`dateAdded`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_playCount` ON `songs` (`playCount`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_lastPlayedAt` ON `songs` (`lastPlayedAt`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_contentKind` ON `songs` (`contentKind`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_acoustidStatus` ON `songs` (`acoustidStatus`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_albumName_artistName` ON `songs` (`albumName`, `artistName`)")
    // Runs last, so the hook sees the renamed and fully indexed songs table.
    callback.onPostMigrate(connection)
  }
}
