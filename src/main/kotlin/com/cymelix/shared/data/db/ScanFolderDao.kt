/*
 * Reads, adds and removes scan_folders rows; observeAll re-emits the full list as the table
 * changes, while getAll reads once.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ScanFolderDao {
    @Query("SELECT * FROM scan_folders")
    fun observeAll(): Flow<List<ScanFolderEntity>>

    @Query("SELECT * FROM scan_folders")
    suspend fun getAll(): List<ScanFolderEntity>

    /**
     * A conflicting row is skipped, keeping the existing one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(folder: ScanFolderEntity)

    @Query("DELETE FROM scan_folders WHERE path = :path")
    suspend fun delete(path: String)
}
