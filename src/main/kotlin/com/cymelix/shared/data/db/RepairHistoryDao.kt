package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Rows show up in the run, song and since queries only after markCommitted; until then only
 * uncommitted() returns them.
 */
@Dao
interface RepairHistoryDao {
    /**
     * Returns the new row's historyId, the key that markCommitted and deleteRow take.
     */
    @Insert
    suspend fun insert(row: RepairHistoryEntity): Long

    @Query("UPDATE repair_history SET committed = 1 WHERE historyId = :historyId")
    suspend fun markCommitted(historyId: Long)

    /**
     * Deletes by id whether or not the row was committed.
     */
    @Query("DELETE FROM repair_history WHERE historyId = :historyId")
    suspend fun deleteRow(historyId: Long)

    /** Committed rows for one run, newest first. */
    @Query("SELECT * FROM repair_history WHERE runId = :runId AND committed = 1 ORDER BY historyId DESC")
    suspend fun forRun(runId: String): List<RepairHistoryEntity>

    /** The newest committed row for this song, or null if there is none. */
    @Query("SELECT * FROM repair_history WHERE songId = :songId AND committed = 1 ORDER BY historyId DESC LIMIT 1")
    suspend fun latestForSong(songId: Long): RepairHistoryEntity?

    @Query("SELECT * FROM repair_history WHERE songId = :songId AND committed = 1 ORDER BY historyId DESC")
    suspend fun forSong(songId: Long): List<RepairHistoryEntity>

    /**
     * Rows of the run not yet committed are left out of the count.
     */
    @Query("SELECT COUNT(*) FROM repair_history WHERE runId = :runId AND committed = 1")
    suspend fun appliedCount(runId: String): Int

    /** Song ids with a repair committed at or after [since]. */
    @Query("SELECT DISTINCT songId FROM repair_history WHERE committed = 1 AND appliedAt >= :since")
    suspend fun changedSince(since: Long): List<Long>

    /** Rows that were inserted but never marked committed, oldest first. */
    @Query("SELECT * FROM repair_history WHERE committed = 0 ORDER BY historyId")
    suspend fun uncommitted(): List<RepairHistoryEntity>
}
