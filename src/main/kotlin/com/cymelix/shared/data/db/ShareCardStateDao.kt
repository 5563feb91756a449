/*
 * Room DAO declaring reads and an upsert for the share_card_state table, implemented by
 * ShareCardStateDao_Impl against that table.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface ShareCardStateDao {
    @Query("SELECT * FROM share_card_state")
    suspend fun getAll(): List<ShareCardStateEntity>

    @Query("SELECT * FROM share_card_state WHERE cardType = :cardType")
    suspend fun get(cardType: String): ShareCardStateEntity?

    @Upsert
    suspend fun upsert(state: ShareCardStateEntity)
}
