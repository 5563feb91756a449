/*
 * Upgrades the schema from version 20 to 21 by adding hidden to songs and audioOnly to videos,
 * both defaulting to 0. It then creates song_fingerprints, keyed by songId.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class CymelixDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {
  private val callback: AutoMigrationSpec = CopyFingerprints()

  override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `songs` ADD COLUMN `hidden` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("ALTER TABLE `videos` ADD COLUMN `audioOnly` INTEGER NOT NULL DEFAULT 0")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `song_fingerprints` (`songId` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, PRIMARY KEY(`songId`))")
    // Runs last, after song_fingerprints exists, so the spec sees the finished version-21 tables.
    callback.onPostMigrate(connection)
  }
}
