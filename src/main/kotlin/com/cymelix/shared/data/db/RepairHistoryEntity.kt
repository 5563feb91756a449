/*
 * Stores one Room row per song change applied during a repair run, keeping tags as JSON before and
 * after, plus optional artwork and file paths, the source and apply time.
 */
package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The SQL defaults of 0 match the Kotlin default of false.
 */
@Entity(
    tableName = "repair_history",
    indices = [Index("songId"), Index("runId"), Index("committed")],
)
data class RepairHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    val historyId: Long = 0,
    val runId: String,
    val songId: Long,
    val beforeTagsJson: String,
    val afterTagsJson: String,
    val beforeArtworkPath: String? = null,
    @ColumnInfo(defaultValue = "0")
    val artworkEmbedded: Boolean = false,
    val beforePath: String? = null,
    val afterPath: String? = null,
    @ColumnInfo(defaultValue = "0")
    val committed: Boolean = false,
    val source: String,
    val appliedAt: Long,
)
