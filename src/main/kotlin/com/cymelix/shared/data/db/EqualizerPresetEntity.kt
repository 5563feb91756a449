package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved equalizer preset. [bands] holds the band values stored as a string.
 */
@Entity(tableName = "equalizer_presets")
data class EqualizerPresetEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val bands: String,
    val preamp: Float = 0f,
    val bass: Float = 0f,
)
