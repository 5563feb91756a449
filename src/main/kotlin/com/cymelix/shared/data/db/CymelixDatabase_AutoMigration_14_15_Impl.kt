/*
 * Upgrades schema 14 to 15 by rebuilding songs: a new table is created, all rows are copied into
 * it, the old table is dropped, the new one is renamed to songs, and the indexes are created
 * again. SQLite's ALTER TABLE cannot redefine existing columns, so copying into a new table is how
 * the new column definitions are reached.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_14_15_Impl : Migration(14, 15) {
  public override fun migrate(connection: SQLiteConnection) {
    // The column list matches the old songs columns one for one, so the copy below needs no
    // computed values, and id keeps AUTOINCREMENT.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `albumName` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumArtist` TEXT NOT NULL, `genre` TEXT NOT NULL, `trackNumber` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `stableId` TEXT NOT NULL, `artworkPath` TEXT, `isFavourite` INTEGER NOT NULL, `playCount` INTEGER NOT NULL DEFAULT 0, `lastPlayedAt` INTEGER NOT NULL DEFAULT 0, `loudnessLufs` REAL, `samplePeak` REAL, `albumLoudnessLufs` REAL, `leadSilenceMs` INTEGER, `tailSilenceMs` INTEGER, `pauseRatio` REAL, `segmentRate` REAL, `stereoWidth` REAL, `contentKind` INTEGER, `kindLocked` INTEGER NOT NULL DEFAULT 0, `fingerprint` TEXT, `acoustidStatus` INTEGER, `releaseYear` INTEGER)")
    // Every row is copied with its id unchanged, so play_list_songs rows that refer to songId
    // still match the same songs.
    connection.execSQL("INSERT INTO `_new_songs` (`id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`fingerprint`,`acoustidStatus`,`releaseYear`) SELECT `id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`fingerprint`,`acoustidStatus`,`releaseYear` FROM `songs`")
    // Dropping songs also drops its indexes, which is why they are created again after the rename.
    connection.execSQL("DROP TABLE `songs`")
    // After the rename the table is named songs again, and songs_fts, created with
    // content=`songs`, finds its content by that name.
    connection.execSQL("ALTER TABLE `_new_songs` RENAME TO `songs`")
    // The unique index on path allows at most one song row per file path.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_songs_path` ON `songs` (`path`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_stableId` ON `songs` (`stableId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_dateAdded` ON `songs` (`dateAdded`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_playCount` ON `songs` (`playCount`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_lastPlayedAt` ON `songs` (`lastPlayedAt`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_contentKind` ON `songs` (`contentKind`)")
  }
}
