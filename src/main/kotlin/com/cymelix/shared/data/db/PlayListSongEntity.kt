/*
 * Places one song in a play list at the position orderIndex, indexed so rows can be found by play
 * list or by song.
 */
package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "play_list_songs",
    indices = [Index("playListId"), Index("songId")],
)
data class PlayListSongEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val playListId: Long,
    val songId: Long,
    val orderIndex: Int,
)
