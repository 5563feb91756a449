package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on playListId serves per-playlist lookups without scanning every row.
 */
@Entity(
    tableName = "play_list_songs",
    indices = [Index("playListId")]
)
/**
 * Nothing makes songId unique, so one song can repeat within a playlist.
 */
data class PlayListSongEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val playListId: Long,
    val songId: Long,
    val orderIndex: Int,
)
