package com.cymelix.shared.data.db

import com.cymelix.shared.domain.model.MediaItemData

/**
 * Maps a Room song entity to the domain song type.
 */
fun SongEntity.toSong(): MediaItemData = MediaItemData(
    id = id,
    path = path,
    title = title,
    albumId = albumName.hashCode(),
    album = albumName,
    artistId = artistName.hashCode(),
    artist = artistName,
    duration = durationMs,
    trackNumber = trackNumber,
    dateAdded = dateAdded,
    dateModified = dateModified,
    genre = genre,
    albumArtist = albumArtist,
    stableId = stableId,
    artworkUri = artworkPath,
    isFavourite = isFavourite,
    playCount = playCount,
    lastPlayedAt = lastPlayedAt,
    loudnessLufs = loudnessLufs,
    samplePeak = samplePeak,
    albumLoudnessLufs = albumLoudnessLufs,
    leadSilenceMs = leadSilenceMs,
    tailSilenceMs = tailSilenceMs,
    contentKind = contentKind,
    sizeBytes = sizeBytes,
    releaseYear = releaseYear,
)
