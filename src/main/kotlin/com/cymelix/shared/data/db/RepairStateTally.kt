package com.cymelix.shared.data.db

/** Number of items in one repair state. */
data class RepairStateTally(
    val state: RepairState,
    val count: Int,
)
