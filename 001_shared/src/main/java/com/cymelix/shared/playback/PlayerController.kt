package com.cymelix.shared.playback

import com.cymelix.shared.song.Song
import kotlinx.coroutines.a.J
import kotlinx.coroutines.a.f
import kotlinx.coroutines.a.h

interface PlayerController {
    /**
     * Playback starts as soon as the track loads unless autoPlay is passed as false.
     */
    fun loadTrack(track: Song, autoPlay: Boolean = true)
    fun pause()
    fun resume()
    fun skipNext()
    fun skipPrevious()
    fun seekTo(positionMs: Long)
    fun setVolume(volume: Float)
    fun containsItem(id: String): Boolean
    fun release()

    val currentTrack: J<Song?>
    val progress: J<Float>
    val queue: J<QueueSnapshot>
    val items: J<PlaybackItem>

    // Implementations without a message source fall back to the library's empty stream.
    val messages: f<String?>
        get() = h.a()
}
