/*
 * Two MediaItem adapters. MediaItemWrapper forwards every member by delegation to the item it
 * holds; MediaItemDataWrapper maps each field of a MediaItemData by hand. In both, inner() returns
 * the wrapped object unchanged.
 */
package com.cymelix.shared.playlist

import com.cymelix.shared.media.data.MediaItemData

/**
 * Wraps another [MediaItem], answering with its fields; [inner] gives the wrapped item.
 */
class MediaItemWrapper(private val item: MediaItem) : MediaItem by item {
    fun inner(): MediaItem = item
}

/**
 * Exposes [MediaItemData] as a [MediaItem]; [inner] gives the data itself.
 */
class MediaItemDataWrapper(private val data: MediaItemData) : MediaItem {
    override val id: Long get() = data.id
    override val title: String get() = data.title
    override val artist: String get() = data.artist
    /**
     * The names differ here: durationMs reads data.duration and, below, fileSize reads
     * data.fileSize.
     */
    override val durationMs: Long get() = data.duration
    override val album: String get() = data.album
    override val dateAdded: Long get() = data.dateAdded
    override val trackNumber: Long get() = data.trackNumber
    override val uri: String get() = data.uri
    override val fileSize: Long get() = data.fileSize

    fun inner(): MediaItemData = data
}
