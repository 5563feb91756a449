/*
 * Describes what a queue plays and how its settings are kept. MediaEntry is the read-only view of
 * one track; QueueItem wraps an entry and adds a sort key that can be reassigned, while every
 * track field still comes from the wrapped entry. QueueSnapshot pairs a list of those items with
 * an index, and PlaybackPrefs loads and saves the shuffle and repeat settings.
 */
package com.cymelix.shared.media

import com.cymelix.shared.playlist.Playlist.ShuffleMode

/**
 * One playable entry of a queue. Album and artist ids default to -1 and names to empty, as in Song.
 */
interface MediaEntry {
    val id: Long
    val title: String
    val albumName: String
    val durationMs: Long
    val path: String
    val sizeBytes: Long
    val dateAdded: Long
    val stableId: String
    val playCount: Long
    val artistId: Long get() = -1L
    val albumId: Long get() = -1L
    val trackNumber: Int get() = 0
    val artistName: String get() = ""
}

/**
 * A [MediaEntry] held by a queue, ordered by its [sortKey].
 */
class QueueItem(val inner: MediaEntry, var sortKey: Int) : MediaEntry by inner

/**
 * The items and current index of a queue before it was collapsed.
 */
data class QueueSnapshot(val index: Int, val items: List<QueueItem>)

/**
 * Stores the queue's shuffle mode and the ordinal of its repeat mode.
 */
interface PlaybackPrefs {
    fun loadShuffleMode(): ShuffleMode
    fun saveShuffleMode(mode: ShuffleMode)
    /**
     * Repeat mode goes in and out as an Int, while shuffle mode is passed as the enum itself; the
     * given default is passed in with each load.
     */
    fun loadRepeatMode(default: Int): Int
    fun saveRepeatMode(mode: Int)
}
