/*
 * Upgrades the schema from version 17 to 18 by creating four repair and identification tables,
 * rebuilding songs with twelve new columns, and recreating the songs_fts search table. The songs
 * rebuild runs in a fixed order: create _new_songs, copy the 30 columns that already existed, drop
 * the old table, rename the new one, then recreate every index, because dropping songs drops its
 * indexes too. The search table is rebuilt last, so it is refilled from songs in its final shape.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CymelixDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {
  override fun migrate(connection: SQLiteConnection) {
    // Each run is keyed by its text runId. finishedAt may be NULL, and the four counters start at
    // 0 when an insert leaves them out.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `repair_run` (`runId` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `finishedAt` INTEGER, `mode` TEXT NOT NULL, `scanned` INTEGER NOT NULL DEFAULT 0, `found` INTEGER NOT NULL DEFAULT 0, `applied` INTEGER NOT NULL DEFAULT 0, `failed` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`runId`))")
    // The composite key (runId, songId) lets a song appear at most once per run; score,
    // proposalJson and errorCode may be NULL.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `repair_queue` (`runId` TEXT NOT NULL, `songId` INTEGER NOT NULL, `state` TEXT NOT NULL, `tier` INTEGER NOT NULL DEFAULT 0, `score` REAL, `proposalJson` TEXT, `errorCode` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`runId`, `songId`))")
    // Serves lookups by run and state together, and by runId alone because runId is the leftmost
    // column.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repair_queue_runId_state` ON `repair_queue` (`runId`, `state`)")
    // historyId autoincrements, so one song can have many entries across runs. Both tag JSON
    // columns are required, and artworkEmbedded and committed default to 0.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `repair_history` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `runId` TEXT NOT NULL, `songId` INTEGER NOT NULL, `beforeTagsJson` TEXT NOT NULL, `afterTagsJson` TEXT NOT NULL, `beforeArtworkPath` TEXT, `artworkEmbedded` INTEGER NOT NULL DEFAULT 0, `beforePath` TEXT, `afterPath` TEXT, `committed` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `appliedAt` INTEGER NOT NULL)")
    // This index and the next two give separate single-column lookups by song, by run and by the
    // committed flag.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repair_history_songId` ON `repair_history` (`songId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repair_history_runId` ON `repair_history` (`runId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repair_history_committed` ON `repair_history` (`committed`)")
    // Keyed by fpHash, so each hash holds at most one row; recordingMbid and payloadJson may be
    // NULL, and negative defaults to 0.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `identification_cache` (`fpHash` TEXT NOT NULL, `recordingMbid` TEXT, `payloadJson` TEXT, `negative` INTEGER NOT NULL DEFAULT 0, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`fpHash`))")
    // Of the twelve new columns, only tagLocked and healthExcluded are NOT NULL, and both have
    // DEFAULT 0, so the copy below can leave all twelve out.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `albumName` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumArtist` TEXT NOT NULL, `genre` TEXT NOT NULL, `trackNumber` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `stableId` TEXT NOT NULL, `artworkPath` TEXT, `isFavourite` INTEGER NOT NULL, `playCount` INTEGER NOT NULL DEFAULT 0, `lastPlayedAt` INTEGER NOT NULL DEFAULT 0, `loudnessLufs` REAL, `samplePeak` REAL, `albumLoudnessLufs` REAL, `leadSilenceMs` INTEGER, `tailSilenceMs` INTEGER, `pauseRatio` REAL, `segmentRate` REAL, `stereoWidth` REAL, `contentKind` INTEGER, `kindLocked` INTEGER NOT NULL DEFAULT 0, `fingerprint` TEXT, `acoustidStatus` INTEGER, `releaseYear` INTEGER, `codec` TEXT, `container` TEXT, `bitrateKbps` INTEGER, `sampleRateHz` INTEGER, `bitDepth` INTEGER, `channels` INTEGER, `isLossless` INTEGER, `spectralCutoffHz` INTEGER, `originalTitle` TEXT, `originalArtist` TEXT, `tagLocked` INTEGER NOT NULL DEFAULT 0, `healthExcluded` INTEGER NOT NULL DEFAULT 0)")
    // Copies the 30 old columns by name, with ids kept as they are. For example, song id 7 stays
    // 7, so songId values in other tables still match. The new columns get NULL or 0.
    connection.execSQL("INSERT INTO `_new_songs` (`id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`fingerprint`,`acoustidStatus`,`releaseYear`) SELECT `id`,`title`,`path`,`albumName`,`artistName`,`albumArtist`,`genre`,`trackNumber`,`durationMs`,`sizeBytes`,`dateAdded`,`dateModified`,`stableId`,`artworkPath`,`isFavourite`,`playCount`,`lastPlayedAt`,`loudnessLufs`,`samplePeak`,`albumLoudnessLufs`,`leadSilenceMs`,`tailSilenceMs`,`pauseRatio`,`segmentRate`,`stereoWidth`,`contentKind`,`kindLocked`,`fingerprint`,`acoustidStatus`,`releaseYear` FROM `songs`")
    // The old table must be dropped before the rename, or the name songs would still be taken.
    connection.execSQL("DROP TABLE `songs`")
    connection.execSQL("ALTER TABLE `_new_songs` RENAME TO `songs`")
    // Only path is unique; a duplicate path in the copied rows would make this statement fail.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_songs_path` ON `songs` (`path`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_stableId` ON `songs` (`stableId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_dateAdded` ON `songs` (`dateAdded`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_playCount` ON `songs` (`playCount`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_lastPlayedAt` ON `songs` (`lastPlayedAt`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_contentKind` ON `songs` (`contentKind`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_acoustidStatus` ON `songs` (`acoustidStatus`)")
    // New columns cannot be added to a virtual table with ALTER TABLE, so the old search table is
    // dropped and created again.
    connection.execSQL("DROP TABLE `songs_fts`")
    // content=`songs` makes this an external-content table: it holds only the index and reads its
    // text from songs by docid.
    connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `songs_fts` USING FTS4(`title` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumName` TEXT NOT NULL, `genre` TEXT NOT NULL, `originalTitle` TEXT, `originalArtist` TEXT, tokenize=unicode61, content=`songs`)")
    // Only the four older columns are indexed here; originalTitle and originalArtist are not
    // inserted. Since id is an INTEGER PRIMARY KEY, rowId equals id, so the song with id 7 gets
    // docid 7.
    connection.execSQL("INSERT INTO `songs_fts` (`title`,`artistName`,`albumName`,`genre`,`docid`) SELECT `title`,`artistName`,`albumName`,`genre`,`rowId` FROM `songs`")
  }
}
