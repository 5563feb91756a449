/*
 * Room entity holding one row per cardType in share_card_state; every other column has a Kotlin
 * default and a matching SQL column default of 0 or an empty string.
 */
package com.cymelix.shared.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "share_card_state")
data class ShareCardStateEntity(
    @PrimaryKey val cardType: String,
    @ColumnInfo(defaultValue = "0") val lastShownAt: Long = 0L,
    @ColumnInfo(defaultValue = "0") val lastSharedAt: Long = 0L,
    @ColumnInfo(defaultValue = "")  val lastValue: String = "",
    @ColumnInfo(defaultValue = "0") val dismissCount: Int = 0,
    @ColumnInfo(defaultValue = "0") val snoozedUntil: Long = 0L,
)
