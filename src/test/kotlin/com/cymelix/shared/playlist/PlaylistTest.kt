/*
 * Tests the Playlist base class with a fixed one-item list: listener registration and dispatch,
 * unwrapping nested MediaItemWrapper layers back to MediaItemData, and how PlayerProgress.fraction
 * is clamped.
 */
package com.cymelix.shared.playlist

import com.cymelix.shared.media.data.MediaItemData
import com.cymelix.shared.player.PlayerProgress
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class PlaylistTest {
    private val data = MediaItemData(id = 1, title = "T", uri = "file:/t.mp3", duration = 300, fileSize = 9, trackNumber = 2)

    private class ListPlaylist(override val items: List<MediaItem>) : Playlist() {
        override val index = 0
        // Fires the shuffle event through the base class's listeners so the test needs no real
        // shuffle.
        fun shuffled() = listeners.onShuffleModeChanged(ShuffleMode.SHUFFLE_PLAYLIST)
    }

    @Test
    fun `listeners hear each event once until removed`() {
        val playlist = ListPlaylist(listOf(MediaItemDataWrapper(data)))
        val heard = mutableListOf<String>()
        val a = object : Playlist.PlaylistListener {
            override fun onShuffleModeChanged(mode: Playlist.ShuffleMode) { heard += "a" }
        }
        val b = object : Playlist.PlaylistListener {
            override fun onShuffleModeChanged(mode: Playlist.ShuffleMode) { heard += "b" }
        }
        playlist.addListener(a)
        playlist.addListener(b)
        playlist.addListener(a)
        playlist.shuffled()
        playlist.removeListener(b)
        playlist.shuffled()
        // Re-adding a moved it behind b, so the first event reaches b first; a still hears each
        // event only once.
        assertEquals(listOf("b", "a", "a"), heard)
        assertEquals("T", playlist.currentItem.title)
    }

    @Test
    fun `wrapped items unwrap to their data`() {
        val wrapped = MediaItemWrapper(MediaItemWrapper(MediaItemDataWrapper(data)))
        assertEquals(300, wrapped.durationMs)
        assertSame(data, wrapped.toMediaItemData())
        val plain = object : MediaItem by MediaItemDataWrapper(data) {
            override val album = "Al"
        }
        // A wrapper over an item that is not data-backed builds a new MediaItemData from its
        // fields, taking in the overridden album.
        assertEquals(data.copy(album = "Al"), MediaItemWrapper(plain).toMediaItemData())
    }

    @Test
    fun `progress fraction is clamped and safe for no duration`() {
        // 30000 / 120000 gives 0.25, a position past the duration clamps to 1, and a zero duration
        // gives 0 instead of dividing by zero.
        assertEquals(0.25f, PlayerProgress(30000, 120000).fraction)
        assertEquals(1f, PlayerProgress(200, 100).fraction)
        assertEquals(0f, PlayerProgress(50, 0).fraction)
    }
}
