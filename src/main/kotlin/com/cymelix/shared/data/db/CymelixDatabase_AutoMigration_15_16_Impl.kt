/*
 * Upgrades schema 15 to 16 for video support. play_lists gains mediaKind and autoplayNext, videos
 * gains position, watch time, size and hidden columns, and a play_list_videos table is created.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_15_16_Impl : Migration(15, 16) {
  public override fun migrate(connection: SQLiteConnection) {
    // Existing playlists become 'music' with autoplayNext set to 1, because a NOT NULL column must
    // have a default when it is added.
    connection.execSQL("ALTER TABLE `play_lists` ADD COLUMN `mediaKind` TEXT NOT NULL DEFAULT 'music'")
    connection.execSQL("ALTER TABLE `play_lists` ADD COLUMN `autoplayNext` INTEGER NOT NULL DEFAULT 1")
    connection.execSQL("ALTER TABLE `videos` ADD COLUMN `lastPositionMs` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `videos` ADD COLUMN `lastWatchedAt` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `videos` ADD COLUMN `width` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `videos` ADD COLUMN `height` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `videos` ADD COLUMN `hidden` INTEGER NOT NULL DEFAULT 0")
    // This table has the same layout as play_list_songs, with videoId in place of songId, and
    // orderIndex holds the position in the list.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `play_list_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_videos_playListId` ON `play_list_videos` (`playListId`)")
  }
}
