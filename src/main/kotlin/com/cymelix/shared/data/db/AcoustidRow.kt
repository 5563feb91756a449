package com.cymelix.shared.data.db

/** Lightweight row holding an id, its AcoustID status and its fingerprint. */
data class AcoustidRow(val id: Long, val status: Int, val fingerprint: String?)
