/*
 * Lists the eleven states an item can hold during a repair.
 */
package com.cymelix.shared.data.db

enum class RepairState {
    PENDING, FINGERPRINTING, LOOKING_UP, PROPOSED, APPLIED,
    REJECTED, NO_MATCH,
    SKIPPED_LOCKED, SKIPPED_UNTAGGABLE, SKIPPED_READONLY, FAILED,
}
