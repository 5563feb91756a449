package com.cymelix.shared.media.data

/**
 * Plain data of a media item, as a player loads it.
 */
data class MediaItemData(
    val id: Long,
    val title: String,
    val uri: String,
    val dateAdded: Long = 0,
    val album: String = "",
    val duration: Long = 0,
    val artist: String = "",
    val fileSize: Long = 0,
    val trackNumber: Long = 0,
)
