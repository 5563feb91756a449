/*
 * Wraps a Song so it can be used as a MediaEntry, reading each property from the wrapped Song on
 * every access.
 */
package com.cymelix.shared.media

import com.cymelix.shared.song.Song

/**
 * Exposes a [Song] as a [MediaEntry].
 */
class SongInfoAdapter(val source: Song) : MediaEntry {
    override val id: Long get() = source.id
    override val title: String get() = source.title
    override val albumName: String get() = source.albumName
    override val durationMs: Long get() = source.durationMs
    override val path: String get() = source.path
    override val sizeBytes: Long get() = source.sizeBytes
    override val dateAdded: Long get() = source.dateAdded
    override val stableId: String get() = source.stableId
    /**
     * Converted with toLong to match the Long type that MediaEntry declares.
     */
    override val playCount: Long get() = source.playCount.toLong()

    /**
     * Compares only id, so two adapters over Songs with the same id are equal even if their other
     * fields differ. hashCode hashes that same id, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SongInfoAdapter) return false
        return other.id == this.id
    }
    
    override fun hashCode(): Int = id.hashCode()
}
