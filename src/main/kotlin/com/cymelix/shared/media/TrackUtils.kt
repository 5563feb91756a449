/*
 * Converts queue entries back into Song values: toTrack first unwraps nested QueueItem layers,
 * then returns the adapter's own Song or builds one from the entry's fields.
 */
package com.cymelix.shared.media

import com.cymelix.shared.song.Song

// Strips any queue wrappers and returns the innermost entry.
fun MediaEntry.unwrap(): MediaEntry {
    var current = this
    // Loops so that wrappers nested at any depth are all removed.
    while (current is QueueItem) current = current.inner
    return current
}

fun MediaEntry.toTrack(): Song {
    val unwrapped = unwrap()
    return when (unwrapped) {
        is SongInfoAdapter -> unwrapped.source
        else -> Song(
            id = unwrapped.id,
            title = unwrapped.title,
            durationMs = unwrapped.durationMs,
            artistId = unwrapped.artistId,
            albumName = unwrapped.albumName,
            albumId = unwrapped.albumId,
            path = unwrapped.path,
            trackNumber = unwrapped.trackNumber,
            artistName = unwrapped.artistName
        )
    }
}

/**
 * Index-based loop that calls block on each element in order.
 */
fun <T> List<T>.forEachElement(block: (T) -> Unit) {
    var i = 0
    while (i < size) {
        block(get(i))
        i++
    }
}
