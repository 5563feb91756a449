package com.cymelix.shared.data.db

/** Song counts per library health state. */
data class LibraryHealthCounts(
    val counted: Int,
    val healthy: Int,
    val missingNames: Int,
    val missingArtwork: Int,
    val unidentified: Int,
    val cannotFix: Int,
)
