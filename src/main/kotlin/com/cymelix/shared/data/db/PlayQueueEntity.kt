/*
 * One row per queue slot, keyed by its position.
 */
package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "play_queue")
data class PlayQueueEntity(
    @PrimaryKey val orderIndex: Int,
    val songId: Long,
)
