/*
 * Places one video in a play list at the position orderIndex, indexed so rows can be found by play
 * list or by video.
 */
package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "play_list_videos",
    indices = [Index("playListId"), Index("videoId")],
)
data class PlayListVideoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playListId: Long,
    val videoId: Long,
    val orderIndex: Int,
)
