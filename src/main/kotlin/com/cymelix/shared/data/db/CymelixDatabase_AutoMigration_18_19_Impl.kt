/*
 * Upgrades the schema from version 18 to 19 by rebuilding songs, play_list_songs and
 * play_list_videos, each with the same create, copy, drop and rename steps. Each table's indexes
 * are recreated after the rename, because dropping the old table removed them. The songs copy
 * carries all 42 columns, so no value is reset to a default; the index on albumName and artistName
 * is created here. The two playlist tables come back with id, playListId, the item id and
 * orderIndex, and an index on each of the two ids.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CymelixDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {
  override fun migrate(connection: SQLiteConnection) {
    // Same 42-column layout as the table it replaces, with AUTOINCREMENT kept on id.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `albumName` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumArtist` TEXT NOT NULL, `genre` TEXT NOT NULL, `trackNumber` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `stableId` TEXT NOT NULL, `artworkPath` TEXT, `isFavourite` INTEGER NOT NULL, `playCount` INTEGER NOT NULL DEFAULT 0, `lastPlayedAt` INTEGER NOT NULL DEFAULT 0, `loudnessLufs` REAL, `samplePeak` REAL, `albumLoudnessLufs` REAL, `leadSilenceMs` INTEGER, `tailSilenceMs` INTEGER, `pauseRatio` REAL, `segmentRate` REAL, `stereoWidth` REAL, `contentKind` INTEGER, `kindLocked` INTEGER NOT NULL DEFAULT 0, `fingerprint` TEXT, `acoustidStatus` INTEGER, `releaseYear` INTEGER, `codec` TEXT, `container` TEXT, `bitrateKbps` INTEGER, `sampleRateHz` INTEGER, `bitDepth` INTEGER, `channels` INTEGER, `isLossless` INTEGER, `spectralCutoffHz` INTEGER, `originalTitle` TEXT, `originalArtist` TEXT, `tagLocked` INTEGER NOT NULL DEFAULT 0, `healthExcluded` INTEGER NOT NULL DEFAULT 0)")
    // Every column is copied by name, including id, so playlist rows and songs_fts docids still
    // point at the same songs.
    connection.execSQL("INSERT INTO `_new_songs` (`id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`fingerprint`,`acoustidStatus`,`releaseYear`,`codec`,`container`,`bitrateKbps`,`sampleRateHz`,`bitDepth`,`channels`,`isLossless`,`spectralCutoffHz`,`originalTitle`,`originalArtist`,`tagLocked`,`healthExcluded`) SELECT `id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`fingerprint`,`acoustidStatus`,`releaseYear`,`codec`,`container`,`bitrateKbps`,`sampleRateHz`,`bitDepth`,`channels`,`isLossless`,`spectralCutoffHz`,`originalTitle`,`originalArtist`,`tagLocked`,`healthExcluded` FROM `songs`")
    connection.execSQL("DROP TABLE `songs`")
    // songs_fts reads its text from a table named songs, so after this rename it reads from the
    // new table.
    connection.execSQL("ALTER TABLE `_new_songs` RENAME TO `songs`")
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_songs_path` ON `songs` (`path`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_stableId` ON `songs` (`stableId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_dateAdded` ON `songs` (`dateAdded`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_playCount` ON `songs` (`playCount`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_lastPlayedAt` ON `songs` (`lastPlayedAt`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_contentKind` ON `songs` (`contentKind`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_acoustidStatus` ON `songs` (`acoustidStatus`)")
    // Because of the leftmost-prefix rule, this index helps filters on albumName, or on albumName
    // with artistName, but not on artistName alone.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_albumName_artistName` ON `songs` (`albumName`, `artistName`)")
    // Nothing makes (playListId, songId) unique, so a song may appear in one playlist more than
    // once, each time as its own row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_play_list_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL)")
    // id and orderIndex are copied unchanged, so every playlist keeps its entries and their order.
    connection.execSQL("INSERT INTO `_new_play_list_songs` (`id`,`playListId`,`songId`,`orderIndex`) SELECT `id`,`playListId`,`songId`,`orderIndex` FROM `play_list_songs`")
    connection.execSQL("DROP TABLE `play_list_songs`")
    connection.execSQL("ALTER TABLE `_new_play_list_songs` RENAME TO `play_list_songs`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_songs_playListId` ON `play_list_songs` (`playListId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_songs_songId` ON `play_list_songs` (`songId`)")
    // Built the same way as the songs entries, with videoId in place of songId.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_play_list_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL)")
    // Keeps id and orderIndex as they are, so video playlist order is preserved.
    connection.execSQL("INSERT INTO `_new_play_list_videos` (`id`,`playListId`,`videoId`,`orderIndex`) SELECT `id`,`playListId`,`videoId`,`orderIndex` FROM `play_list_videos`")
    connection.execSQL("DROP TABLE `play_list_videos`")
    connection.execSQL("ALTER TABLE `_new_play_list_videos` RENAME TO `play_list_videos`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_videos_playListId` ON `play_list_videos` (`playListId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_videos_videoId` ON `play_list_videos` (`videoId`)")
  }
}
