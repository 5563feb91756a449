/*
 * Upgrades schema 8 to 9: songs gains a nullable contentKind, and a NOT NULL kindLocked that
 * existing rows set to 0.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_8_9_Impl : Migration(8, 9) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `contentKind` INTEGER DEFAULT NULL")
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `kindLocked` INTEGER NOT NULL DEFAULT 0")
  }
}
