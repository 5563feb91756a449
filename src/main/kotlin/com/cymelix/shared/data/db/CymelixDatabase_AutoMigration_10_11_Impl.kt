/*
 * Upgrades schema 10 to 11 by adding nullable fingerprint and acoustidStatus columns to songs,
 * which existing rows leave as NULL.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `fingerprint` TEXT DEFAULT NULL")
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `acoustidStatus` INTEGER DEFAULT NULL")
  }
}
