/*
 * Upgrades the schema from version 19 to 20 by adding discNumber to songs; every existing row gets
 * 0.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CymelixDatabase_AutoMigration_19_20_Impl : Migration(19, 20) {
  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `discNumber` INTEGER NOT NULL DEFAULT 0")
  }
}
