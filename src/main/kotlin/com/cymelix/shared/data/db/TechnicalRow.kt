package com.cymelix.shared.data.db

/** One technical-data row, keyed by song id. */
data class TechnicalRow(
    val id: Long,
    val codec: String?,
    val container: String?,
    val bitrateKbps: Int?,
    val sampleRateHz: Int?,
    val bitDepth: Int?,
    val channels: Int?,
    val isLossless: Boolean?,
)
