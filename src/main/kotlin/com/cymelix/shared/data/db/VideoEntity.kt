package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One indexed video file; path is unique. An unwatched video has no lastWatchedAt.
 */
@Entity(tableName = "videos", indices = [Index("path", unique = true)])
data class VideoEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val path: String,
    val durationMs: Long,
    val sizeBytes: Long,
    val dateAdded: Long,
    val dateModified: Long,
    val thumbnailPath: String? = null,
    @ColumnInfo(defaultValue = "0") val lastPositionMs: Long = 0,
    val lastWatchedAt: Long? = null,
    @ColumnInfo(defaultValue = "0") val width: Int = 0,
    @ColumnInfo(defaultValue = "0") val height: Int = 0,
    @ColumnInfo(defaultValue = "0") val hidden: Boolean = false,
    @ColumnInfo(defaultValue = "0") val audioOnly: Boolean = false,
)
