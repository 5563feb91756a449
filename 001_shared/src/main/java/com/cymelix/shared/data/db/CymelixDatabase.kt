package com.cymelix.shared.data.db

/** Schema version. */
const val CYMELIX_DB_VERSION: Int = 22
