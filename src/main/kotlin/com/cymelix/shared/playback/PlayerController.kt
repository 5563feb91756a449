/*
 * Declares what a player implementation must provide: commands for loading, pausing, skipping,
 * seeking and volume, plus StateFlows for the current track, progress, queue and items, with a
 * message stream that defaults to empty.
 */
package com.cymelix.shared.playback

import com.cymelix.shared.media.QueueItem as PlaybackItem
import com.cymelix.shared.media.QueueSnapshot
import com.cymelix.shared.song.Song
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

interface PlayerController {
    fun loadTrack(track: Song, autoPlay: Boolean = true)
    fun pause()
    fun resume()
    fun skipNext()
    fun skipPrevious()
    fun seekTo(positionMs: Long)
    fun setVolume(volume: Float)
    fun containsItem(id: String): Boolean
    fun release()

    val currentTrack: StateFlow<Song?>
    val progress: StateFlow<Float>
    val queue: StateFlow<QueueSnapshot>
    /**
     * PlaybackItem is the QueueItem type, imported under this alias.
     */
    val items: StateFlow<PlaybackItem>

    // Implementations without a message source fall back to the library's empty stream.
    val messages: Flow<String?>
        get() = emptyFlow()
}
