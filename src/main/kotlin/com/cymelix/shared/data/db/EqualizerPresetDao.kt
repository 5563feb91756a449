/*
 * Room DAO for saved equalizer presets, covering a live sorted list, insert, and removal by name
 * or by id.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EqualizerPresetDao {

    @Query("SELECT * FROM equalizer_presets ORDER BY name")
    fun observeAll(): Flow<List<EqualizerPresetEntity>>

    @Insert
    suspend fun insert(preset: EqualizerPresetEntity): Long

    /**
     * Removes every preset with this name, not just one.
     */
    @Query("DELETE FROM equalizer_presets WHERE name = :name")
    suspend fun deleteByName(name: String)

    /**
     * Null when no preset has this id.
     */
    @Query("SELECT name FROM equalizer_presets WHERE id = :id")
    suspend fun nameOf(id: Long): String?

    @Query("DELETE FROM equalizer_presets WHERE id = :id")
    suspend fun delete(id: Long)
}
