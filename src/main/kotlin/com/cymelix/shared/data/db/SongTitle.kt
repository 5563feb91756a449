package com.cymelix.shared.data.db

/**
 * A song's id and title; not a table.
 */
data class SongTitle(
    val id: Long,
    val title: String,
)
