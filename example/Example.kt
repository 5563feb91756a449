package com.cymelix.shared.example

import com.cymelix.shared.media.AbstractQueue
import com.cymelix.shared.media.PlaybackPrefs
import com.cymelix.shared.media.PlaybackQueue2
import com.cymelix.shared.media.SongInfoAdapter
import com.cymelix.shared.media.toTrack
import com.cymelix.shared.playlist.Playlist
import com.cymelix.shared.song.Song
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Keeps the queue's modes in memory, as an app would keep them in its settings.
 */
class InMemoryPlaybackPrefs : PlaybackPrefs {
    var shuffleMode = Playlist.ShuffleMode.SHUFFLE_NONE
    var repeatMode: Int? = null

    override fun loadShuffleMode() = shuffleMode
    override fun saveShuffleMode(mode: Playlist.ShuffleMode) { shuffleMode = mode }
    override fun loadRepeatMode(default: Int) = repeatMode ?: default
    override fun saveRepeatMode(mode: Int) { repeatMode = mode }
}

/**
 * Does the app's part: makes songs of the files named on the command line, queues them and prints
 * what plays as it skips and changes modes.
 */
fun main(args: Array<String>) {
    if (args.isEmpty()) {
        println("usage: Example SONG_FILE...")
        return
    }
    val songs = args.mapIndexed { i, path ->
        val file = File(path)
        Song(id = i + 1L, title = file.nameWithoutExtension, path = file.absolutePath, stableId = file.absolutePath,
            sizeBytes = file.length(), dateModified = file.lastModified() / 1000)
    }
    val scope = CoroutineScope(Dispatchers.Default)
    val queue = PlaybackQueue2(0, songs.map { SongInfoAdapter(it) }, InMemoryPlaybackPrefs(), scope)
    queue.addListener(object : AbstractQueue.QueueListener {
        override fun onTransition(currentIndex: Int, nextIndex: Int?, lastIndex: Int?, reason: Playlist.PlaylistEvent) {
            val next = nextIndex?.let { queue.getMediaItems()[it].title } ?: "-"
            println("  $reason: now ${currentIndex + 1}/${queue.getMediaItems().size} ${queue.getCurrent().toTrack().title} (next $next)")
        }
        override fun onShuffleModeChanged(mode: Playlist.ShuffleMode) = println("shuffle: $mode")
        override fun onRepeatModeChanged(mode: Playlist.RepeatMode) = println("repeat: $mode")
        override fun onQueueEnded() = println("  queue ended")
    })
    println("playing ${queue.getCurrent().title} under ${queue.getRepeatMode()}")
    println("skip next"); queue.skipNext()
    println("skip previous"); queue.skipPrevious()
    queue.setShuffleMode(Playlist.ShuffleMode.SHUFFLE_PLAYLIST)
    println("skip next"); queue.skipNext()
    queue.setShuffleMode(Playlist.ShuffleMode.SHUFFLE_NONE)
    queue.setRepeatMode(Playlist.RepeatMode.REPEAT_NONE)
    repeat(songs.size) { println("track ends"); queue.autoAdvance() }
    queue.setRepeatMode(Playlist.RepeatMode.REPEAT_CURRENT)
    println("track ends"); queue.autoAdvance()
    scope.cancel()
}
