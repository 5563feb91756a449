/*
 * Drives PlaybackQueue2 through skips, wrap-around, repeat modes, inserts, removals, moves,
 * collapse and restore, checking both the resulting order and what the listener hears. Each queue
 * from queue() holds entries with ids 1..size and reads and writes its modes through the shared
 * InMemoryPlaybackPrefs. It runs on an Unconfined scope, so coroutines it starts begin at once on
 * the calling thread. Every listener callback appends a short string to events, so a test can
 * compare the exact sequence of notifications.
 */
package com.cymelix.shared.media

import com.cymelix.shared.example.InMemoryPlaybackPrefs
import com.cymelix.shared.playlist.Playlist.PlaylistEvent
import com.cymelix.shared.playlist.Playlist.RepeatMode
import com.cymelix.shared.playlist.Playlist.ShuffleMode
import com.cymelix.shared.song.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class PlaybackQueue2Test {
    private val prefs = InMemoryPlaybackPrefs()
    private val events = mutableListOf<String>()

    private fun queue(size: Int, start: Int = 0) =
        PlaybackQueue2(start, (1..size).map { entry(it.toLong()) }, prefs, CoroutineScope(Dispatchers.Unconfined)).apply {
            addListener(object : AbstractQueue.QueueListener {
                override fun onTransition(currentIndex: Int, nextIndex: Int?, lastIndex: Int?, reason: PlaylistEvent) {
                    events += "$reason $currentIndex"
                }
                override fun onQueueEnded() { events += "ended" }
                override fun onItemsInserted(items: Map<Int, MediaEntry>) { events += "inserted ${items.keys}" }
                override fun onItemsRemoved(indices: List<Int>) { events += "removed $indices" }
                override fun onQueueEmptied() { events += "emptied" }
                override fun onItemMoved(fromIndex: Int, toIndex: Int) { events += "moved $fromIndex $toIndex" }
            })
        }

    private fun entry(id: Long) = SongInfoAdapter(Song(id = id, title = "t$id", path = "/m/$id.mp3", stableId = "s$id"))
    private fun PlaybackQueue2.ids() = getMediaItems().map { it.id }
    private fun PlaybackQueue2.keys() = getMediaItems().map { (it as QueueItem).sortKey }

    @Test
    fun `skips forward, back and to an index, telling the listener`() {
        val q = queue(3)
        q.skipNext()
        assertEquals(2L, q.getCurrent().id)
        q.skipPrevious()
        q.skipTo(2)
        assertEquals("/m/3.mp3", q.getCurrent().path)
        assertEquals(0, q.getPreviousIndex())
        // Each skip is heard with its USER_REQUEST reason and the new current index.
        assertEquals(listOf("USER_REQUEST_NEXT 1", "USER_REQUEST_PREVIOUS 0", "USER_REQUEST_POSITION 2"), events)
    }

    @Test
    fun `index wraps at both ends`() {
        // A start of -1 counts from the end, giving the last index, 2.
        val q = queue(3, start = -1)
        assertEquals(2, q.getCurrentIndex())
        q.setRepeatMode(RepeatMode.REPEAT_NONE)
        q.skipNext()
        // A manual skip wraps from the last item to 0 even with REPEAT_NONE.
        assertEquals(0, q.getCurrentIndex())
        q.skipPrevious()
        assertEquals(2, q.getCurrentIndex())
        // An out-of-range start of 7 falls back to 0, not 7 mod 3 = 1.
        assertEquals(0, queue(3, start = 7).getCurrentIndex())
    }

    @Test
    fun `auto advance follows the repeat mode`() {
        val q = queue(2, start = 1)
        q.autoAdvance()
        // The default mode, REPEAT_PLAYLIST, wraps from 1 back to 0.
        assertEquals(0, q.getCurrentIndex())
        q.setRepeatMode(RepeatMode.REPEAT_CURRENT)
        q.autoAdvance()
        assertEquals(0, q.getCurrentIndex())
        q.setRepeatMode(RepeatMode.REPEAT_NONE)
        q.autoAdvance()
        q.autoAdvance()
        // With REPEAT_NONE the first advance reaches 1; the second, on the last item, stays there,
        // leaves no next index and is heard as ended.
        assertEquals(1, q.getCurrentIndex())
        assertNull(q.getNextIndex())
        assertEquals("ended", events.last())
    }

    @Test
    fun `inserted items get keys between their neighbours and keep the current item`() {
        val q = queue(3, start = 1)
        q.insertItems(listOf(entry(10)), 1)
        // The new entry's key, 12, falls between its neighbours' keys, and the current item, id 2,
        // is kept.
        assertEquals(listOf(0, 12, 37, 62), q.keys())
        assertEquals(2L, q.getCurrent().id)
        repeat(4) { q.insertItems(listOf(entry(20L + it)), 1) }
        val keys = q.keys()
        // Four more inserts at index 1 go into the same gap; the keys need only stay increasing
        // and distinct.
        assertEquals(keys.sorted(), keys)
        assertEquals(keys.size, keys.toSet().size)
        q.appendItems(listOf(entry(30)))
        // An appended entry takes the last key plus 25.
        assertEquals(keys.last() + 25, q.keys().last())
        // The appended item sits at index 8: 3 originals, 1 insert and 4 more.
        assertEquals("inserted [8]", events[events.size - 2])
        q.setShuffleMode(ShuffleMode.SHUFFLE_PLAYLIST)
        q.setShuffleMode(ShuffleMode.SHUFFLE_NONE)
        // Shuffling on and off restores key order, with the four later inserts in reverse (23, 22,
        // 21, 20) because each went in ahead of the one before.
        assertEquals(listOf(1L, 23L, 22L, 21L, 20L, 10L, 2L, 3L, 30L), q.ids())
        assertEquals(2L, q.getCurrent().id)
        val wide = queue(4)
        wide.removeIndices(listOf(1, 2))
        wide.insertItems(listOf(entry(10)), 1)
        wide.appendItems(listOf(entry(11)))
        // After the middle two of four are removed, keys 0 and 75 remain; the insert between them
        // gets 37 and the append gets 75 + 25 = 100.
        assertEquals(listOf(0, 37, 75, 100), wide.keys())
    }

    @Test
    fun `remove and move keep the current item`() {
        val q = queue(6, start = 4)
        // The duplicate 2 and the out-of-range 9 are ignored, so ids 2 and 3 go and 2 is returned;
        // the listener is still given the raw list.
        assertEquals(2, q.removeIndices(listOf(1, 2, 2, 9)))
        assertEquals(listOf(1L, 4L, 5L, 6L), q.ids())
        assertEquals(5L, q.getCurrent().id)
        assertEquals(0, q.removeItemAt(8))
        assertEquals(1, q.removeItemAt(0))
        assertEquals(5L, q.getCurrent().id)
        q.moveItem(2, 0)
        assertEquals(listOf(6L, 4L, 5L), q.ids())
        assertEquals(5L, q.getCurrent().id)
        // A move to 9 is clamped to the last index and heard as "moved 2 2".
        q.moveItem(2, 9)
        assertEquals(5L, q.getCurrent().id)
        assertEquals(1, q.removeByIds(listOf(5L)))
        // Removing the current item, id 5, makes the next one, id 6, current.
        assertEquals(6L, q.getCurrent().id)
        assertEquals(listOf("removed [1, 2, 2, 9]", "removed [0]", "moved 2 0", "moved 2 2", "removed [2]"), events.filter { it.startsWith("removed") || it.startsWith("moved") })
        q.removeIndices(listOf(0, 1))
        assertEquals("emptied", events.last())
        val last = queue(3, start = 2)
        last.removeItemAt(2)
        // Removing the current last item leaves id 1 current, which is all that collapse keeps.
        last.collapseToCurrent()
        assertEquals(listOf(1L), last.ids())
    }

    @Test
    fun `collapse keeps the current item and restore brings the queue back`() {
        val q = queue(3, start = 1)
        q.collapseToCurrent()
        assertEquals(listOf(2L), q.ids())
        q.restoreSnapshot()
        assertEquals(listOf(1L, 2L, 3L), q.ids())
        assertEquals(1, q.getCurrentIndex())
        q.restoreSnapshot()
        // A second restore without another collapse leaves the queue as it is.
        assertEquals(listOf(1L, 2L, 3L), q.ids())
    }

    @Test
    fun `modes are loaded from and saved to the prefs`() {
        assertEquals(RepeatMode.REPEAT_PLAYLIST, queue(2).getRepeatMode())
        // The repeat mode is stored as an ordinal and the shuffle mode as the enum itself.
        prefs.repeatMode = RepeatMode.REPEAT_CURRENT.ordinal
        prefs.shuffleMode = ShuffleMode.SHUFFLE_PLAYLIST
        val q = queue(2)
        assertEquals(RepeatMode.REPEAT_CURRENT, q.getRepeatMode())
        assertEquals(ShuffleMode.SHUFFLE_PLAYLIST, q.getShuffleMode())
        q.setRepeatMode(RepeatMode.REPEAT_NONE)
        q.setShuffleMode(ShuffleMode.SHUFFLE_NONE)
        assertEquals(RepeatMode.REPEAT_NONE.ordinal, prefs.repeatMode)
        assertEquals(ShuffleMode.SHUFFLE_NONE, prefs.shuffleMode)
        prefs.repeatMode = 42
        // The ordinal 42 has no entry, and reading it gives REPEAT_NONE.
        assertEquals(RepeatMode.REPEAT_NONE, queue(2).getRepeatMode())
    }

    @Test
    fun `update replaces entries in place and a removed listener hears nothing`() {
        val q = queue(2)
        var changed = 0
        val listener = object : AbstractQueue.QueueListener {
            override fun onCurrentItemChanged() { changed++ }
        }
        q.addListener(listener)
        q.addListener(listener)
        q.updateItems(mapOf(1L to entry(1).let { SongInfoAdapter(it.source.copy(stableId = "new")) }))
        // Adding the same listener twice still yields one callback for the change to the current
        // item, id 1.
        assertEquals(1, changed)
        assertEquals("new", q.getCurrent().stableId)
        q.removeListener(listener)
        q.updateItems(mapOf(1L to entry(1)))
        assertEquals(1, changed)
    }
}
