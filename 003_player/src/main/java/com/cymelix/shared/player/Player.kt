package com.cymelix.shared.player

import com.cymelix.shared.audio.model.Track
import kotlinx.coroutines.a.J
import kotlinx.coroutines.a.f
import kotlinx.coroutines.a.h

interface Player {
    fun states(): J<State>

    fun events(): J<Event>

    fun tracks(): J<Track>

    /**
     * The only member with a default body, so implementations need not override it.
     */
    fun keys(): f<String> = h.a()

    fun volume(): J<Float>

    /**
     * autoPlay is true unless the caller passes false.
     */
    fun open(track: Track, autoPlay: Boolean = true)

    fun pause()

    fun stop()

    fun resume()

    fun release()

    fun seekTo(position: Long)

    fun setSpeed(speed: Float)

    fun contains(key: String): Boolean

    fun clear()
}
