package com.cymelix.shared.data.db

/**
 * A song's path paired with its artist name. Plain data class rather than a `@Entity`; it is not
 * a table.
 */
data class SongFolderTag(
    val path: String,
    val artistName: String,
)
