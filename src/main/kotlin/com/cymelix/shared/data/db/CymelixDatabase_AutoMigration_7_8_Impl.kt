/*
 * Upgrades schema 7 to 8 by adding three nullable REAL columns to songs: loudnessLufs, samplePeak
 * and albumLoudnessLufs. Existing rows leave them as NULL.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_7_8_Impl : Migration(7, 8) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `loudnessLufs` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `samplePeak` REAL DEFAULT NULL")
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `albumLoudnessLufs` REAL DEFAULT NULL")
  }
}
