/*
 * Reads and updates the per-song rows of the repair_queue table, each keyed by run id and song id
 * and carrying a state. Callers seed rows with upsertAll and read batches in one state in songId
 * order. They move rows on with the setState, setProposal or setStopped methods. tallies and
 * countIn report progress, and clearRun or pruneOtherRuns delete rows by run.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface RepairQueueDao {

    /**
     * Yields one tally per state that has rows in the run; a state with no rows is absent instead
     * of appearing with zero.
     */
    @Query(
        "SELECT state AS state, COUNT(*) AS count " +
            "FROM repair_queue WHERE runId = :runId GROUP BY state",
    )
    suspend fun tallies(runId: String): List<RepairStateTally>

    @Upsert
    suspend fun upsert(rows: List<RepairQueueEntity>)

    /**
     * Only reads and marks nothing, so repeated calls return the same lowest songIds until their
     * state is changed.
     */
    @Query(
        "SELECT * FROM repair_queue WHERE runId = :runId AND state = :state " +
            "ORDER BY songId LIMIT :limit",
    )
    suspend fun claim(runId: String, state: RepairState, limit: Int): List<RepairQueueEntity>

    @Query("UPDATE repair_queue SET state = :state, updatedAt = :at WHERE runId = :runId AND songId = :songId")
    suspend fun setState(runId: String, songId: Long, state: RepairState, at: Long)

    /**
     * The list expands to one bound parameter per id, which is why setStates splits it.
     */
    @Query("UPDATE repair_queue SET state = :state, updatedAt = :at WHERE runId = :runId AND songId IN (:songIds)")
    suspend fun setStateChunk(runId: String, songIds: List<Long>, state: RepairState, at: Long)

    /**
     * Also clears errorCode, so a row stopped earlier loses its old error once it gets a proposal;
     * score and proposalJson may be stored as NULL.
     */
    @Query("UPDATE repair_queue SET state = :state, tier = :tier, score = :score, proposalJson = :proposalJson, errorCode = NULL, updatedAt = :at WHERE runId = :runId AND songId = :songId")
    suspend fun setProposal(
        runId: String,
        songId: Long,
        state: RepairState,
        tier: Int,
        score: Double?,
        proposalJson: String?,
        at: Long,
    )

    /**
     * Sets the error code but leaves tier, score and proposalJson as they were.
     */
    @Query(
        "UPDATE repair_queue SET state = :state, errorCode = :errorCode, updatedAt = :at " +
            "WHERE runId = :runId AND songId = :songId",
    )
    suspend fun setStopped(
        runId: String,
        songId: Long,
        state: RepairState,
        errorCode: String,
        at: Long,
    )

    /**
     * The offset counts within the current result, so rows that leave the state between calls
     * shift later pages.
     */
    @Query(
        "SELECT * FROM repair_queue WHERE runId = :runId AND state = :state " +
            "ORDER BY songId LIMIT :limit OFFSET :offset",
    )
    suspend fun page(
        runId: String,
        state: RepairState,
        limit: Int,
        offset: Int,
    ): List<RepairQueueEntity>

    @Query("SELECT * FROM repair_queue WHERE runId = :runId AND songId = :songId")
    suspend fun row(runId: String, songId: Long): RepairQueueEntity?

    @Query("SELECT COUNT(*) FROM repair_queue WHERE runId = :runId AND state = :state")
    suspend fun countIn(runId: String, state: RepairState): Int

    /**
     * Keyset paging: pass the last songId of the previous page, e.g. a page ending at 812
     * continues with afterId 812.
     */
    @Query(
        "SELECT * FROM repair_queue WHERE runId = :runId AND state = :state " +
            "AND songId > :afterId ORDER BY songId LIMIT :limit",
    )
    suspend fun pageAfter(
        runId: String,
        state: RepairState,
        afterId: Long,
        limit: Int,
    ): List<RepairQueueEntity>

    /**
     * Ids from every listed state come back merged in ascending order.
     */
    @Query(
        "SELECT songId FROM repair_queue WHERE runId = :runId AND state IN (:states) " +
            "ORDER BY songId",
    )
    suspend fun openSongIds(runId: String, states: List<RepairState>): List<Long>

    @Query("DELETE FROM repair_queue WHERE runId = :runId")
    suspend fun clearRun(runId: String)

    /**
     * Keeps only keepRunId's rows.
     */
    @Query("DELETE FROM repair_queue WHERE runId != :keepRunId")
    suspend fun pruneOtherRuns(keepRunId: String)

    /** Runs [upsert] in chunks of at most 500 rows. */
    suspend fun upsertAll(rows: List<RepairQueueEntity>) {
        // With a chunk of 500, a 1,200-row list becomes three upserts of 500, 500 and 200, each a
        // separate call.
        if (rows.size <= PARAM_CHUNK) {
            upsert(rows)
        } else {
            rows.chunked(PARAM_CHUNK).forEach { upsert(it) }
        }
    }

    /** Runs [setStateChunk] in chunks of at most 500 song ids. */
    suspend fun setStates(runId: String, songIds: List<Long>, state: RepairState, at: Long) {
        // Returning early means no query is run with an empty IN list.
        if (songIds.isEmpty()) return
        if (songIds.size <= PARAM_CHUNK) {
            setStateChunk(runId, songIds, state, at)
        } else {
            songIds.chunked(PARAM_CHUNK).forEach { setStateChunk(runId, it, state, at) }
        }
    }
}
