package com.cymelix.shared.data.db

import androidx.room.Room
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import java.io.File
import kotlinx.coroutines.Dispatchers

/**
 * Room's queries run on Dispatchers.IO. The bundled driver uses its own SQLite build, not the
 * platform's.
 */
fun createCymelixDatabase(dbFilePath: String): CymelixDatabase =
    Room.databaseBuilder<CymelixDatabase>(name = dbFilePath, factory = CymelixDatabaseConstructor::initialize)
        .setDriver(BundledSQLiteDriver())
        .setQueryCoroutineContext(Dispatchers.IO)
        .build()

/**
 * Throws [NewerDatabaseException] when the database file's `user_version` is above [appVersion].
 */
fun ensureDatabaseNotNewer(dbFilePath: String, appVersion: Int = CYMELIX_DB_VERSION) {
    val file = File(dbFilePath)
    if (!file.isFile || file.length() == 0L) return // missing or empty file: nothing to check
    // If the version can't be read, the check is skipped.
    val stored = runCatching {
        // A separate connection is used, and `use` closes it before returning. Any open or read
        // failure, such as a corrupt file, leads to the early return.
        BundledSQLiteDriver().open(dbFilePath).use { connection ->
            connection.prepare("PRAGMA user_version").use { statement ->
                if (statement.step()) statement.getLong(0) else null
            }
        }
    }.getOrNull() ?: return
    // Only a strictly newer file throws. Example: stored 23 against app 22 throws, while 22
    // against 22 passes.
    if (stored > appVersion) throw NewerDatabaseException(stored, appVersion)
}
