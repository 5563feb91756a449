package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An entry of the black list, keyed by its path.
 */
@Entity(tableName = "black_list")
data class BlackListEntity(
    @PrimaryKey val path: String,
)
