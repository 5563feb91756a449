/*
 * Declares the playback engine contract: commands such as load, play, seekTo and setVolume drive
 * playback, and StateFlows expose the state, progress, current item and volume for observers to
 * collect. A second group of members, among them open and tracks, takes or exposes Song tracks
 * instead of media item data.
 */
package com.cymelix.shared.player

import com.cymelix.shared.media.data.MediaItemData
import com.cymelix.shared.song.Song
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

interface Player {
    val state: StateFlow<PlaybackState>
    val progress: StateFlow<PlayerProgress>
    val currentItem: StateFlow<MediaItemData?>
    /**
     * Defaults to an empty flow, so implementations without error reporting need not override it.
     */
    val errors: Flow<String>
        get() = emptyFlow()
    val volume: StateFlow<Float>

    fun load(item: MediaItemData, autoPlay: Boolean = true)
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun seekTo(positionMs: Long)
    fun setVolume(volume: Float)
    fun setDataSource(uri: String): Boolean
    fun reset()

    fun states(): StateFlow<PlaybackState>

    fun events(): StateFlow<PlayerProgress>

    fun tracks(): StateFlow<Song>

    fun keys(): Flow<String> = emptyFlow()

    fun volume(): StateFlow<Float>

    fun open(track: Song, autoPlay: Boolean = true)

    fun resume()

    fun setSpeed(speed: Float)

    fun contains(key: String): Boolean

    fun clear()
}
