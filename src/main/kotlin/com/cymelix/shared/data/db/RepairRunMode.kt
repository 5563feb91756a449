/*
 * Lists the two modes a repair run can have.
 */
package com.cymelix.shared.data.db

enum class RepairRunMode {
    FULL,
    SAMPLE,
}
