package com.cymelix.shared.data.db

/**
 * Thrown when the on-disk library database reports a schema version (`user_version`) newer than
 * this build understands.
 *
 * @property fileVersion what the database declares (`PRAGMA user_version`)
 * @property appVersion what this build understands
 */
class NewerDatabaseException(
    val fileVersion: Long,
    val appVersion: Int,
) : RuntimeException(
    "Library database is schema $fileVersion but this build understands up to $appVersion",
)
