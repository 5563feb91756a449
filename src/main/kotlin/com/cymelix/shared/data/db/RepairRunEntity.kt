package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the `repair_run` table: one repair run with its counters.
 */
@Entity(tableName = "repair_run")
data class RepairRunEntity(
    @PrimaryKey val runId: String,
    val startedAt: Long,
    val finishedAt: Long? = null,
    val mode: String,
    @ColumnInfo(defaultValue = "0") val scanned: Int = 0,
    @ColumnInfo(defaultValue = "0") val found: Int = 0,
    @ColumnInfo(defaultValue = "0") val applied: Int = 0,
    @ColumnInfo(defaultValue = "0") val failed: Int = 0,
)
