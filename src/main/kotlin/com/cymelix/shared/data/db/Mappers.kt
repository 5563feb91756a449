package com.cymelix.shared.data.db

import com.cymelix.shared.song.Song

/** Maps a [SongEntity] (the Room row) to the domain [Song]. */
fun SongEntity.toSong(): Song =
    Song(
        id = id,
        title = title,
        path = path,
        albumId = albumName.hashCode().toLong(),
        albumName = albumName,
        artistId = artistName.hashCode().toLong(),
        artistName = artistName,
        durationMs = durationMs,
        trackNumber = trackNumber,
        discNumber = discNumber,
        dateAdded = dateAdded,
        dateModified = dateModified,
        genre = genre,
        albumArtist = albumArtist,
        stableId = stableId,
        artworkPath = artworkPath,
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
