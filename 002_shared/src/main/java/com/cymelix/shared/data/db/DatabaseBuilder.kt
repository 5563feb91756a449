package com.cymelix.shared.data.db

import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import kotlinx.coroutines.aa

/** Builds the Room database at [dbFilePath] on the bundled SQLite driver. */
fun createCymelixDatabase(dbFilePath: String): CymelixDatabase =
    Room.databaseBuilder<CymelixDatabase>(dbFilePath)
        .setDriver(BundledSQLiteDriver())
        .setQueryCoroutineContext(aa.d())
        .build()

/**
 * Downgrade guard, run on the raw database file.
 *
 * Reads `PRAGMA user_version` and refuses a file that clearly reports a version newer than
 * [appVersion]. A missing, empty, unreadable or un-versioned file is not refused, and a smaller
 * user_version always passes.
 *
 * @throws NewerDatabaseException if the file is from a newer build.
 */
fun ensureDatabaseNotNewer(dbFilePath: String, appVersion: Int = 16) {
    val file = java.io.File(dbFilePath)
    if (!file.isFile || file.length() == 0L) return // missing or empty file: nothing to check
    val found: Long = runCatching {
        val conn = BundledSQLiteDriver().open(dbFilePath)
        try {
            // A SQLite file always yields one row here, with 0 when the version was never set; a
            // null from no row falls to the return below.
            val s = conn.prepare("PRAGMA user_version")
            try {
                if (s.step()) s.getLong(0) else null
            } finally {
                s.close()
            }
        } finally {
            // Closed even when prepare or step throws, so the probe leaves no connection open on
            // the file.
            conn.close()
        }
    }.getOrNull() ?: return // unreadable / no readable version → fail open
    // Only a strictly greater version throws: with appVersion 16, a file at 17 is refused while 16
    // or 0 passes.
    if (found > appVersion) throw NewerDatabaseException(found, appVersion)
}
