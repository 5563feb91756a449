/*
 * Holds one song's metadata as an immutable data class, so instances compare by value and are
 * changed by copying.
 */
package com.cymelix.shared.song

/**
 * Only id, title and path are required; album and artist ids default to -1, other numbers to zero,
 * text to empty, and artwork, loudness, peak, silence, kind and year to null.
 */
data class Song(
    val id: Long,
    val title: String,
    val path: String,
    val albumId: Long = -1L,
    val albumName: String = "",
    val artistId: Long = -1L,
    val artistName: String = "",
    val durationMs: Long = 0,
    val trackNumber: Int = 0,
    val discNumber: Int = 0,
    val dateAdded: Long = 0,
    val dateModified: Long = 0,
    val genre: String = "",
    val albumArtist: String = "",
    val stableId: String = "",
    val artworkPath: String? = null,
    val isFavourite: Boolean = false,
    val playCount: Int = 0,
    val lastPlayedAt: Long = 0,
    val loudnessLufs: Double? = null,
    val samplePeak: Double? = null,
    val albumLoudnessLufs: Double? = null,
    val leadSilenceMs: Long? = null,
    val tailSilenceMs: Long? = null,
    val contentKind: Int? = null,
    val sizeBytes: Long = 0L,
    val releaseYear: Int? = null
)
