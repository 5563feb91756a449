/*
 * Lists the lifecycle states a player reports through its state flow.
 */
package com.cymelix.shared.player

enum class PlaybackState {
    IDLE,
    OPENING,
    PLAYING,
    PAUSED,
    STOPPED,
    ENDED,
    ERROR,
}
