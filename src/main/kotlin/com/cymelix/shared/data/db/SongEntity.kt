package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Main music library song entity.
 */
@Entity(tableName = "songs", indices = [
    Index("path", unique = true),
    Index("stableId"),
    Index("dateAdded"),
    Index("playCount"),
    Index("lastPlayedAt"),
    Index("contentKind"),
    Index("acoustidStatus"),
    Index(value = ["albumName", "artistName"])
])
/**
 * One row per file: the unique index on path makes a second insert with an existing path violate
 * the constraint. Leaving id at 0 lets Room assign the key on insert. Columns with a SQL default
 * of 0 take that value when a row is written without them, such as rows already present when a
 * migration adds the column. The albumName and artistName index also serves lookups on albumName
 * alone.
 */
data class SongEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String,
    val path: String,
    val albumName: String = "",
    val artistName: String = "",
    val albumArtist: String = "",
    val genre: String = "",
    val trackNumber: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val discNumber: Int = 0,
    val durationMs: Long = 0,
    val sizeBytes: Long = 0,
    val dateAdded: Long = 0,
    val dateModified: Long = 0,
    val stableId: String = "",
    /** Path to the artwork file, or null if there is none. */
    val artworkPath: String? = null,
    val isFavourite: Boolean = false,
    /** Number of times this track has been played. */
    @ColumnInfo(defaultValue = "0")
    val playCount: Int = 0,
    /** Time of the most recent play, or 0 if never played. */
    @ColumnInfo(defaultValue = "0")
    val lastPlayedAt: Long = 0,
    // --- Audio profile fields, null until the track has been analysed. ---
    val loudnessLufs: Double? = null,
    val samplePeak: Double? = null,
    val albumLoudnessLufs: Double? = null,
    val leadSilenceMs: Long? = null,
    val tailSilenceMs: Long? = null,
    val pauseRatio: Double? = null,
    val segmentRate: Double? = null,
    val stereoWidth: Double? = null,
    val contentKind: Int? = null,
    /** Whether contentKind is locked. */
    @ColumnInfo(defaultValue = "0")
    val kindLocked: Boolean = false,
    /** AcoustID verification status, or null if not set. */
    val acoustidStatus: Int? = null,
    val releaseYear: Int? = null,
    // --- Format details of the file, null until known. ---
    val codec: String? = null,
    val container: String? = null,
    val bitrateKbps: Int? = null,
    val sampleRateHz: Int? = null,
    val bitDepth: Int? = null,
    val channels: Int? = null,
    val isLossless: Boolean? = null,
    val spectralCutoffHz: Int? = null,
    val originalTitle: String? = null,
    val originalArtist: String? = null,
    @ColumnInfo(defaultValue = "0")
    val tagLocked: Boolean = false,
    @ColumnInfo(defaultValue = "0")
    val healthExcluded: Boolean = false,
    @ColumnInfo(defaultValue = "0")
    val hidden: Boolean = false
)
