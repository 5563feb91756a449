/*
 * Upgrades schema 13 to 14: songs gains a nullable releaseYear, and a new share_card_state table
 * is created.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_13_14_Impl : Migration(13, 14) {
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `releaseYear` INTEGER DEFAULT NULL")
    // The table is keyed by cardType, and its defaults of 0 and '' let a row be inserted with only
    // a cardType.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `share_card_state` (`cardType` TEXT NOT NULL, `lastShownAt` INTEGER NOT NULL DEFAULT 0, `lastSharedAt` INTEGER NOT NULL DEFAULT 0, `lastValue` TEXT NOT NULL DEFAULT '', `dismissCount` INTEGER NOT NULL DEFAULT 0, `snoozedUntil` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cardType`))")
  }
}
