/*
 * Room table song_fingerprints that holds one fingerprint string per songId, which is its primary
 * key.
 */
package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "song_fingerprints")
data class SongFingerprintEntity(
    @PrimaryKey val songId: Long,
    val fingerprint: String,
)
