package com.cymelix.shared.data.db

/**
 * A song's id and path; not a table.
 */
data class SongPath(
    val id: Long,
    val path: String,
)
