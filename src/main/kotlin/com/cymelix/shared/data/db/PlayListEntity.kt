package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "play_lists")
data class PlayListEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val createdAt: Long = 0,
    @ColumnInfo(defaultValue = "'music'")
    val mediaKind: String = MEDIA_KIND_MUSIC,
    @ColumnInfo(defaultValue = "1")
    val autoplayNext: Boolean = true,
) {
    companion object {
        /**
         * Matches the column default 'music', so rows written without mediaKind read back as
         * music.
         */
        const val MEDIA_KIND_MUSIC = "music"
        const val MEDIA_KIND_VIDEO = "video"
    }
}
