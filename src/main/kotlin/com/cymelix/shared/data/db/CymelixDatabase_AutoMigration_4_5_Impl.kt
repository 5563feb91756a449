/*
 * Upgrades schema 4 to 5 by adding a nullable thumbnailPath to videos, which existing videos leave
 * as NULL.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `videos` ADD COLUMN `thumbnailPath` TEXT DEFAULT NULL")
  }
}
