/*
 * Defines one row of the radio_stations table, keyed by uuid, with descriptive columns defaulting
 * to empty text or zero so a station can be built from just uuid and name.
 */
package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's favourite flag and play history live in the same row as the station's descriptive
 * data.
 */
@Entity(tableName = "radio_stations")
data class RadioStationEntity(
    @PrimaryKey
    val uuid: String,
    val name: String,
    val urlResolved: String = "",
    val url: String = "",
    val country: String = "",
    val countryCode: String = "",
    val language: String = "",
    val tags: String = "",
    val codec: String = "",
    val bitrate: Int = 0,
    val clickCount: Int = 0,
    val votes: Int = 0,
    val lastCheckOk: Int = 1,
    /** User-owned flag. */
    val isFavourite: Boolean = false,
    /** 0 = never played. */
    val lastPlayedAt: Long = 0,
    val playCount: Int = 0,
)
