/*
 * Room calls onPostMigrate after the migration's schema changes are applied, so this copy runs
 * against the final tables.
 */
package com.cymelix.shared.data.db

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

// Copies each non-empty fingerprint from the songs table into song_fingerprints.
internal class CopyFingerprints : AutoMigrationSpec {
    override fun onPostMigrate(connection: SQLiteConnection) {
        // OR REPLACE overwrites any row already stored for a songId instead of failing.
        connection.execSQL(
            "INSERT OR REPLACE INTO song_fingerprints (songId, fingerprint) " +
                "SELECT id, fingerprint FROM songs " +
                "WHERE fingerprint IS NOT NULL AND fingerprint <> ''",
        )
    }
}
