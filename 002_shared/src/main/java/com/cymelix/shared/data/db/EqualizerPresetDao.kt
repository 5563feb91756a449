package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface EqualizerPresetDao {

    /**
     * Sorted by name; the returned flow emits again whenever the table changes.
     */
    @Query("SELECT * FROM equalizer_presets ORDER BY name")
    fun observeAll(): Flow<List<EqualizerPresetEntity>>

    /**
     * Returns the row id of the new preset.
     */
    @Insert
    suspend fun insert(preset: EqualizerPresetEntity): Long

    @Query("DELETE FROM equalizer_presets WHERE id = :id")
    suspend fun delete(id: Long)
}
