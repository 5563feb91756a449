/*
 * Declares the metadata and uri a playlist entry exposes; toMediaItemData copies them across.
 */
package com.cymelix.shared.playlist

interface MediaItem {
    val id: Long
    val title: String
    val artist: String
    val durationMs: Long
    val album: String
    val dateAdded: Long
    val trackNumber: Long
    val uri: String
    val fileSize: Long
}
