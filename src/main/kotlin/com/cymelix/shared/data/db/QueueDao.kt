/*
 * Room DAO that reads the play queue in orderIndex order and rewrites it wholesale.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface QueueDao {

    @Query("SELECT * FROM play_queue ORDER BY orderIndex")
    suspend fun getAll(): List<PlayQueueEntity>

    @Query("DELETE FROM play_queue")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rows: List<PlayQueueEntity>)

    /**
     * Clear and insert share one transaction; an empty list leaves the queue empty.
     */
    @Transaction
    suspend fun replaceAll(rows: List<PlayQueueEntity>) {
        clear()
        insertAll(rows)
    }
}
