package com.cymelix.shared.data.db

/**
 * Slim row for metadata matching: identity plus duration.
 */
data class SongMatchKey(
    val id: Long,
    val path: String,
    val title: String,
    val artistName: String,
    val durationMs: Long,
)
