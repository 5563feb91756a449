package com.cymelix.shared.data.db

/** A row narrowed to its id and fingerprint. */
data class FingerprintOnlyRow(val id: Long, val fingerprint: String)
