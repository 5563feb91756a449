/*
 * Upgrades schema 5 to 6 by adding playCount and lastPlayedAt to songs. Both are NOT NULL, so they
 * need defaults, and existing rows start at 0.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `playCount` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `lastPlayedAt` INTEGER NOT NULL DEFAULT 0")
  }
}
