package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One actual start of a song. Powers exact derived stats over any time window. */
@Entity(tableName = "play_events", indices = [Index("playedAt"), Index("songId")])
data class PlayEventEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val songId: Long,
    /** Timestamp the song started at. */
    val playedAt: Long,
    /** How much of this play the user actually listened to, in ms. Grows while playing. */
    @ColumnInfo(defaultValue = "0") val reachedMs: Long = 0,
)
