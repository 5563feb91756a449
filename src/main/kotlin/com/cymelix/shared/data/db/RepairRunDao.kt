/*
 * Declares the Room queries on the repair_run table. A run is inserted once and read back three
 * ways: as the newest unfinished row, by id, or as a recent list. finish closes a run by writing
 * finishedAt and the final counters in one update.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RepairRunDao {
    @Insert
    suspend fun insert(run: RepairRunEntity)

    /** Most recent run that has not finished. */
    @Query("SELECT * FROM repair_run WHERE finishedAt IS NULL ORDER BY startedAt DESC LIMIT 1")
    suspend fun openRun(): RepairRunEntity?

    @Query("SELECT * FROM repair_run WHERE runId = :runId")
    suspend fun byId(runId: String): RepairRunEntity?

    @Query("SELECT * FROM repair_run ORDER BY startedAt DESC LIMIT :limit")
    suspend fun recent(limit: Int): List<RepairRunEntity>

    @Query(
        "UPDATE repair_run SET finishedAt = :finishedAt, scanned = :scanned, " +
            "found = :found, applied = :applied, failed = :failed WHERE runId = :runId",
    )
    suspend fun finish(
        runId: String,
        finishedAt: Long,
        scanned: Int,
        found: Int,
        applied: Int,
        failed: Int,
    )

    /**
     * The increment happens in SQL, so it adds to whatever is stored, but a later finish call
     * overwrites applied with its own argument.
     */
    @Query("UPDATE repair_run SET applied = applied + :delta WHERE runId = :runId")
    suspend fun addApplied(runId: String, delta: Int)
}
