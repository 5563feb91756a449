/*
 * Upgrades schema 2 to 3 by creating equalizer_presets, where each row holds a name, bands stored
 * as text, and preamp and bass values.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_2_3_Impl : Migration(2, 3) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `equalizer_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `bands` TEXT NOT NULL, `preamp` REAL NOT NULL, `bass` REAL NOT NULL)")
  }
}
