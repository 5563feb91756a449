/*
 * Checks how queue entries turn back into Song values: an entry backed by SongInfoAdapter returns
 * the very same Song, while any other MediaEntry is copied field by field into a new Song.
 */
package com.cymelix.shared.media

import com.cymelix.shared.song.Song
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class TrackUtilsTest {
    @Test
    fun `a song entry unwraps from nested queue items and gives back its song`() {
        val song = Song(id = 7, title = "T", path = "/a.flac", albumName = "Al", durationMs = 1234, sizeBytes = 99,
            dateAdded = 5, stableId = "st", playCount = 3)
        // Two QueueItem layers, with sort keys 0 and 25; unwrap strips both.
        val entry = QueueItem(QueueItem(SongInfoAdapter(song), 0), 25)
        assertSame(song, entry.toTrack())
        val inner = entry.unwrap()
        assertEquals(listOf<Any>("Al", 1234L, "/a.flac", 99L, 5L, "st", 3L),
            listOf(inner.albumName, inner.durationMs, inner.path, inner.sizeBytes, inner.dateAdded, inner.stableId, inner.playCount))
        // These compare equal though their titles differ, so equality here does not look at the
        // title.
        assertEquals(SongInfoAdapter(song.copy(title = "other")), inner)
    }

    @Test
    fun `another entry is copied into a song`() {
        val entry = object : MediaEntry by SongInfoAdapter(Song(id = 2, title = "X", path = "/x", durationMs = 10)) {
            override val artistName = "Ar"
            override val trackNumber = 4
        }
        assertEquals(Song(id = 2, title = "X", path = "/x", durationMs = 10, artistName = "Ar", trackNumber = 4),
            QueueItem(entry, 0).toTrack())
    }
}
