package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index on playListId serves per-playlist lookups without scanning every row.
 */
@Entity(
    tableName = "play_list_videos",
    indices = [Index("playListId")]
)
data class PlayListVideoEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val playListId: Long,
    val videoId: Long,
    val orderIndex: Int,
)
