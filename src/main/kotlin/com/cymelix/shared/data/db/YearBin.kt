package com.cymelix.shared.data.db

/**
 * Number of songs [n] released in year [y]; not a table.
 */
data class YearBin(
    val y: Int,
    val n: Int,
)
