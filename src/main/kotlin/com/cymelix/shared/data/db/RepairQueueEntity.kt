package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Outcome row for one queued song within a repair run.
 *
 * Key: (runId, songId).
 */
@Entity(
    tableName = "repair_queue",
    primaryKeys = ["runId", "songId"],
    indices = [Index(value = ["runId", "state"])],
)
/**
 * The composite key allows one row per song per run, and the (runId, state) index serves per-run
 * lookups filtered by state.
 */
data class RepairQueueEntity(
    val runId: String,
    val songId: Long,
    val state: RepairState,
    /** The tier that resolved the song. */
    @ColumnInfo(defaultValue = "0")
    val tier: Int = 0,
    /** Match-confidence score, when the resolving tier produced one. */
    val score: Double? = null,
    /** Serialized pending proposal, if any. */
    val proposalJson: String? = null,
    val errorCode: String? = null,
    val updatedAt: Long,
)
