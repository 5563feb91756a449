/*
 * Upgrades schema 1 to 2 by creating play_lists and play_list_songs, where each play_list_songs
 * row places one songId in one playlist at an orderIndex.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `play_lists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `play_list_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL)")
    // Indexing playListId lets one playlist's entries be fetched without a full table scan.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_songs_playListId` ON `play_list_songs` (`playListId`)")
  }
}
