/*
 * Upgrades schema 9 to 10 by adding nullable REAL columns pauseRatio, segmentRate and stereoWidth
 * to songs, which existing rows leave as NULL.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `pauseRatio` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `segmentRate` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `stereoWidth` REAL DEFAULT NULL")
  }
}
