/*
 * Upgrades schema 12 to 13 by adding nullable leadSilenceMs and tailSilenceMs integer columns to
 * songs, which existing rows leave as NULL.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `leadSilenceMs` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `tailSilenceMs` INTEGER DEFAULT NULL")
  }
}
