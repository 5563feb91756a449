package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface RadioStationDao {
    /**
     * COLLATE NOCASE sorts names without regard to letter case, so "abc" and "ABC" sit together.
     */
    @Query("SELECT * FROM radio_stations WHERE isFavourite = 1 ORDER BY name COLLATE NOCASE")
    fun observeFavourites(): Flow<List<RadioStationEntity>>

    /**
     * Rows with lastPlayedAt 0 have never played and are left out; the newest play comes first.
     */
    @Query("SELECT * FROM radio_stations WHERE lastPlayedAt > 0 ORDER BY lastPlayedAt DESC LIMIT :limit")
    fun observeRecent(limit: Int): Flow<List<RadioStationEntity>>

    @Query("SELECT * FROM radio_stations WHERE uuid = :uuid")
    suspend fun get(uuid: String): RadioStationEntity?

    @Upsert
    suspend fun upsert(station: RadioStationEntity)

    /**
     * Insert-or-update a station that just played, preserving any user-owned fields
     * (e.g. isFavourite) already on the row, and incrementing the play counter.
     */
    @Transaction
    suspend fun recordPlay(station: RadioStationEntity, at: Long) {
        // Reading and writing inside one transaction keeps a concurrent write from slipping in and
        // losing the stored favourite flag or play count.
        val existing = get(station.uuid)
        // The incoming isFavourite is ignored. A stored playCount of 3 becomes 4; a new row starts
        // at 1.
        upsert(
            station.copy(
                isFavourite = existing?.isFavourite ?: false,
                lastPlayedAt = at,
                playCount = (existing?.playCount ?: 0) + 1,
            )
        )
    }

    /** Sets favourite, creating the row if the station has never been persisted. */
    @Transaction
    suspend fun setFavourite(station: RadioStationEntity, value: Boolean) {
        // When the row exists, its stored fields win and only isFavourite changes.
        val existing = get(station.uuid) ?: station
        upsert(existing.copy(isFavourite = value))
    }
}
