package com.cymelix.shared.data.db

/**
 * Current schema version; the migration chain below ends at 16.
 */
const val CYMELIX_DB_VERSION = 16
