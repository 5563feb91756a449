/*
 * Result row: a playlist, its song count and nullable artwork path.
 */
package com.cymelix.shared.data.db

data class PlaylistWithMeta(
    val id: Long,
    val name: String,
    val createdAt: Long,
    val songCount: Int,
    val artworkPath: String?,
)
