/*
 * Upgrades schema 3 to 4 by creating the videos table with a unique index on path.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL)")
    // The unique index rejects a second row with a path that is already stored.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videos_path` ON `videos` (`path`)")
  }
}
