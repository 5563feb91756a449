/*
 * Holds a list position together with a list of wrapped media items.
 */
package com.cymelix.shared.playlist

data class ClearDataMeta(
    val position: Int,
    val elements: List<MediaItemWrapper>,
)
