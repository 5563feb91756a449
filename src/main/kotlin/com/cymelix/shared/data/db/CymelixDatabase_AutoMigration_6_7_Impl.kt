/*
 * Upgrades schema 6 to 7 by adding songs_fts, an FTS4 index over title, artist, album and genre
 * that takes its content from songs.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_6_7_Impl : Migration(6, 7) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `songs_fts` USING FTS4(`title` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumName` TEXT NOT NULL, `genre` TEXT NOT NULL, tokenize=unicode61, content=`songs`)")
  }
}
