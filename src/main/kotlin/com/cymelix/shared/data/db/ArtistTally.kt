package com.cymelix.shared.data.db

/**
 * Per-artist play count.
 */
data class ArtistTally(
    val artistName: String,
    val plays: Int,
)
