/*
 * Upgrades schema 11 to 12 by creating the radio_stations table, keyed by uuid.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class CymelixDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
  public override fun migrate(connection: SQLiteConnection) {
    // IF NOT EXISTS leaves an existing table untouched, and every column is NOT NULL with no
    // default, so each insert must supply all sixteen values.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `radio_stations` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `urlResolved` TEXT NOT NULL, `url` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `language` TEXT NOT NULL, `tags` TEXT NOT NULL, `codec` TEXT NOT NULL, `bitrate` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `votes` INTEGER NOT NULL, `lastCheckOk` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
  }
}
