/*
 * Pairs position with duration; fraction clamps their ratio to 0..1, or 0 if duration ≤ 0.
 */
package com.cymelix.shared.player

data class PlayerProgress(
    val positionMs: Long = 0,
    val durationMs: Long = 0,
) {
    val fraction: Float get() = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
}
