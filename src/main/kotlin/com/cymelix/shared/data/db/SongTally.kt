package com.cymelix.shared.data.db

/** Slim projection for a per-song listening tally. */
data class SongTally(val songId: Long, val plays: Int, val minReachedMs: Long)
