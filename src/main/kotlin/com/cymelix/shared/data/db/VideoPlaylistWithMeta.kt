package com.cymelix.shared.data.db

/**
 * Row shape for a query, not a table; thumbsConcat may be null.
 */
data class VideoPlaylistWithMeta(
    val id: Long,
    val name: String,
    val createdAt: Long,
    val autoplayNext: Boolean,
    val videoCount: Int,
    val totalDurationMs: Long,
    val thumbsConcat: String?,
)
