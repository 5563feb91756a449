package com.cymelix.shared.playlist

import com.cymelix.shared.media.data.MediaItemData

// Follows nested wrappers down to the underlying media item.
fun MediaItem.unwrap(): MediaItem {
    // Each inner() chain must end at a non-wrapper item, or this loop never returns.
    var item: MediaItem = this
    while (item is MediaItemWrapper) {
        item = item.inner()
    }
    return item
}

// Returns the wrapped data when present, otherwise builds it from the item's fields.
fun MediaItem.toMediaItemData(): MediaItemData {
    // The type check runs on the innermost item, so stored data is reused only when the wrapper
    // chain ends at a MediaItemDataWrapper.
    val unwrapped = unwrap()
    if (unwrapped is MediaItemDataWrapper) {
        return unwrapped.inner()
    }

    return MediaItemData(
        id = unwrapped.id,
        title = unwrapped.title,
        uri = unwrapped.uri,
        dateAdded = unwrapped.dateAdded,
        album = unwrapped.album,
        duration = unwrapped.durationMs,
        artist = unwrapped.artist,
        fileSize = unwrapped.fileSize,
        trackNumber = unwrapped.trackNumber,
    )
}

// Iterates by index instead of using an iterator.
fun <T> List<T>.forEach(block: (T) -> Unit) {
    var i = 0
    // Size is re-read on every pass. Items appended during iteration are visited. Removing one
    // skips the next instead of throwing ConcurrentModificationException.
    while (i < size) {
        block(this[i])
        i++
    }
}
