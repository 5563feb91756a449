package com.cymelix.shared.data.db

import com.cymelix.shared.song.Song

/** Maps a [SongEntity] (the Room row) to the domain [Song]. */
fun SongEntity.toSong(): Song =
    Song(
        id = id,
        name = title,
        path = path,
        albumId = albumName.hashCode().toLong(),
        albumName = albumName,
        artistId = artistName.hashCode().toLong(),
        artistName = artistName,
        duration = durationMs,
        trackNumber = trackNumber,
        discNumber = discNumber,
        dateAdded = dateAdded,
        dateModifiedEpochSeconds = dateModified,
        genre = genre,
        albumArtist = albumArtist,
        stableId = stableId,
        artworkPath = artworkPath,
        isFavourite = isFavourite,
        playCount = playCount,
        lastPlayedAt = lastPlayedAt,
        loudnessLufs = loudnessLufs,
        peakDb = samplePeak,
        albumLoudnessLufs = albumLoudnessLufs,
        leadSilenceMs = leadSilenceMs,
        tailSilenceMs = tailSilenceMs,
        contentKind = contentKind,
        fileSize = sizeBytes,
        releaseYear = releaseYear,
    )
