/*
 * Identifies an album by its name together with its artist name.
 */
package com.cymelix.shared.data.db

data class AlbumKey(
    val albumName: String,
    val artistName: String,
)
