/*
 * Reads, adds and removes black_list rows through suspending Room queries, deleting by path.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BlackListDao {
    @Query("SELECT * FROM black_list")
    suspend fun getAll(): List<BlackListEntity>

    /**
     * A row that clashes with an existing key is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entry: BlackListEntity)

    @Query("DELETE FROM black_list WHERE path = :path")
    suspend fun delete(path: String)
}
