package com.cymelix.shared.data.db

/**
 * A retired duplicate track with its play stats and user flags.
 */
data class RetiredDuplicate(
    val id: Long,
    val path: String,
    val playCount: Int,
    val lastPlayedAt: Long,
    val isFavourite: Boolean,
    val hide: Boolean,
)
