package com.cymelix.shared.data.db

/**
 * A track to repair, with the name of its album.
 */
data class RepairWorkItem(
    val id: Long,
    val path: String,
    val albumName: String,
)
