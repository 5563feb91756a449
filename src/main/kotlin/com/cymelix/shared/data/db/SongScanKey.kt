package com.cymelix.shared.data.db

/**
 * Slim row for the library scan: id, path, modification stamp, artwork path,
 * stable id and hidden flag, without any other metadata.
 */
data class SongScanKey(
    val id: Long,
    val path: String,
    val dateModified: Long,
    val artworkPath: String?,
    val stableId: String,
    val hidden: Boolean,
)
