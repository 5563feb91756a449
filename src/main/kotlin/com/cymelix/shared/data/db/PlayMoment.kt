package com.cymelix.shared.data.db

/**
 * A "moment": when the user listened, and how far they got into a track.
 */
data class PlayMoment(val playedAt: Long, val reachedMs: Long)
