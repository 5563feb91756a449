package com.cymelix.shared.data.db

import androidx.room.DeleteColumn
import androidx.room.migration.AutoMigrationSpec

// fingerprint lives in its own table, not on the track row.
@DeleteColumn(tableName = "songs", columnName = "fingerprint")
internal class DropSongFingerprint : AutoMigrationSpec
