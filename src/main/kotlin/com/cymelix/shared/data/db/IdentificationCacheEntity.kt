package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Identification results cached per fingerprint hash [fpHash]. [negative] marks an entry that
 * [IdentificationCacheDao.clearNegatives] removes; [fetchedAt] carries when the entry was stored.
 */
@Entity(tableName = "identification_cache")
data class IdentificationCacheEntity(
    @PrimaryKey val fpHash: String,
    val recordingMbid: String? = null,
    val payloadJson: String? = null,
    @ColumnInfo(defaultValue = "0") val negative: Boolean = false,
    val fetchedAt: Long,
)
