package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface IdentificationCacheDao {

    /**
     * Inserts each row, or overwrites the existing row with the same fpHash primary key.
     */
    @Upsert
    suspend fun put(rows: List<IdentificationCacheEntity>)

    /** The cached rows for the given fingerprint hashes. */
    @Query("SELECT * FROM identification_cache WHERE fpHash IN (:fpHashes)")
    suspend fun get(fpHashes: List<String>): List<IdentificationCacheEntity>

    /** Deletes every negative row. */
    @Query("DELETE FROM identification_cache WHERE negative = 1")
    suspend fun clearNegatives()
}
