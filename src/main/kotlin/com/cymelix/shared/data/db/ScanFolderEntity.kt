/*
 * Room entity for the scan_folders table, keyed by path so each folder is stored once.
 */
package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scan_folders")
data class ScanFolderEntity(
    @PrimaryKey val path: String
)
