/*
 * Runs the song library and the play queue from the command line. It opens the database file given
 * as the first argument and adds any song files named after it that are not already stored. It
 * prints the library and a full-text search, then builds a PlaybackQueue2 over the songs, keeping
 * its modes in an InMemoryPlaybackPrefs. A listener prints each transition and mode change while
 * skips, mode changes and automatic advances run in turn. Finally the queue order is written to
 * the queue table.
 */
package com.cymelix.shared.example

import com.cymelix.shared.data.db.PlayQueueEntity
import com.cymelix.shared.data.db.SongEntity
import com.cymelix.shared.data.db.createCymelixDatabase
import com.cymelix.shared.data.db.ensureDatabaseNotNewer
import com.cymelix.shared.data.db.toSong
import com.cymelix.shared.media.AbstractQueue
import com.cymelix.shared.media.PlaybackPrefs
import com.cymelix.shared.media.PlaybackQueue2
import com.cymelix.shared.media.SongInfoAdapter
import com.cymelix.shared.media.toTrack
import com.cymelix.shared.playlist.Playlist
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

/**
 * Keeps the queue's modes in memory, as an app would keep them in its settings.
 */
class InMemoryPlaybackPrefs : PlaybackPrefs {
    var shuffleMode = Playlist.ShuffleMode.SHUFFLE_NONE
    /**
     * Null means no repeat mode has been saved yet, so loadRepeatMode returns the default the
     * caller passes.
     */
    var repeatMode: Int? = null

    override fun loadShuffleMode() = shuffleMode
    override fun saveShuffleMode(mode: Playlist.ShuffleMode) { shuffleMode = mode }
    override fun loadRepeatMode(default: Int) = repeatMode ?: default
    override fun saveRepeatMode(mode: Int) { repeatMode = mode }
}

/**
 * Does the app's part: opens the library database named first on the command line, stores the song
 * files named after it, lists and searches the library, then queues its songs, prints what plays as
 * it skips and changes modes, and saves the queue.
 */
fun main(args: Array<String>) = runBlocking {
    if (args.isEmpty()) {
        println("usage: Example LIBRARY_DB [SONG_FILE...]")
        return@runBlocking
    }
    ensureDatabaseNotNewer(args[0])
    val db = createCymelixDatabase(args[0])
    val songDao = db.songDao()
    println("library holds ${songDao.count()} songs; saved queue: ${db.queueDao().getAll().map { it.songId }}")
    // Files whose absolute path is already stored are skipped, so a second run with the same files
    // adds no duplicate rows.
    songDao.upsertAll(args.drop(1).filter { songDao.byPath(File(it).absolutePath) == null }.map { path ->
        val file = File(path)
        // Both times are divided by 1000, so they are stored in whole seconds: 5123 ms becomes 5.
        SongEntity(title = file.nameWithoutExtension, path = file.absolutePath, stableId = file.absolutePath,
            sizeBytes = file.length(), dateModified = file.lastModified() / 1000, dateAdded = System.currentTimeMillis() / 1000)
    })
    val songs = songDao.getAll().map { it.toSong() }
    songs.forEach { println("  song ${it.id}: ${it.title} (${it.path})") }
    // With no songs there is nothing to queue, so the run closes the database and stops here.
    if (songs.isEmpty()) return@runBlocking db.close()
    val word = songs.first().title
    // The first title is wrapped in double quotes and any quote inside it is doubled, so the
    // search treats it as one phrase. For example, the title Say "Hi" becomes "Say ""Hi""".
    println("search \"$word\": ${songDao.searchFts("\"${word.replace("\"", "\"\"")}\"", 10).map { it.title }}")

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
    // With repeat off, one advance per song can step from any position past the last song.
    repeat(songs.size) { println("track ends"); queue.autoAdvance() }
    queue.setRepeatMode(Playlist.RepeatMode.REPEAT_CURRENT)
    println("track ends"); queue.autoAdvance()
    scope.cancel()
    // Each entry is stored with its index in the current queue order, so a shuffled order is saved
    // as it stands.
    db.queueDao().replaceAll(queue.getMediaItems().mapIndexed { i, entry -> PlayQueueEntity(i, entry.id) })
    println("saved queue: ${db.queueDao().getAll().map { it.songId }}")
    db.close()
}
