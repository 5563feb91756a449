package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    /**
     * Rows whose primary key already exists are updated; new ones are inserted.
     */
    @Upsert
    suspend fun upsertAll(videos: List<VideoEntity>)

    /** Everything the library has indexed, hidden or not, newest first. */
    @Query("SELECT * FROM videos ORDER BY dateAdded DESC")
    fun observeAll(): Flow<List<VideoEntity>>

    /**
     * No ORDER BY, so row order is unspecified.
     */
    @Query("SELECT * FROM videos")
    suspend fun getAll(): List<VideoEntity>

    /**
     * Unlike observeAll, this drops hidden and audio-only rows, so toggling either flag removes a
     * row from this stream.
     */
    @Query("SELECT * FROM videos WHERE hidden = 0 AND audioOnly = 0 ORDER BY dateAdded DESC")
    fun observeVisible(): Flow<List<VideoEntity>>

    @Query("UPDATE videos SET durationMs = :durationMs WHERE id = :id")
    suspend fun setDuration(id: Long, durationMs: Long)

    /** Every non-empty thumbnail path the library currently references. */
    @Query("SELECT thumbnailPath FROM videos WHERE thumbnailPath IS NOT NULL AND thumbnailPath != ''")
    suspend fun thumbnailPaths(): List<String>

    @Query("UPDATE videos SET thumbnailPath = :thumbnailPath WHERE id = :id")
    suspend fun setThumbnail(id: Long, thumbnailPath: String)

    /**
     * Position and watch time are written in one statement, so they never disagree for a row.
     */
    @Query("UPDATE videos SET lastPositionMs = :positionMs, lastWatchedAt = :watchedAt WHERE id = :id")
    suspend fun setPosition(id: Long, positionMs: Long, watchedAt: Long)

    /** Forget where one video was by resetting its saved position to zero. */
    @Query("UPDATE videos SET lastPositionMs = 0 WHERE id = :id")
    suspend fun clearPosition(id: Long)

    @Query("UPDATE videos SET hidden = :hidden WHERE id = :id")
    suspend fun setHidden(id: Long, hidden: Boolean)

    @Query("UPDATE videos SET audioOnly = :audioOnly WHERE id = :id")
    suspend fun setAudioOnly(id: Long, audioOnly: Boolean)

    /** Runs the actual statement. Keep callers on [setHiddenAll], which splits the ids into chunks of 500. */
    @Query("UPDATE videos SET hidden = :hidden WHERE id IN (:ids)")
    suspend fun setHiddenChunk(ids: List<Long>, hidden: Boolean)

    /** Show everything hidden at or beneath one folder. Same prefix rule as [countUnder]. */
    @Query("UPDATE videos SET hidden = 0 WHERE path = :root OR substr(path, 1, length(:prefix)) = :prefix")
    suspend fun revealUnder(root: String, prefix: String)

    /** How many indexed items fall at or beneath one folder. Prefix test on the path rather than LIKE, so % and _ in folder names match literally. */
    @Query("SELECT COUNT(*) FROM videos WHERE path = :root OR substr(path, 1, length(:prefix)) = :prefix")
    suspend fun countUnder(root: String, prefix: String): Int

    /**
     * Hide or reveal a batch of videos, in chunks of 500 ids, all inside one transaction.
     */
    @Transaction
    suspend fun setHiddenAll(ids: List<Long>, hidden: Boolean) {
        // Chunks of 500 keep each statement's bound parameters under SQLite's host parameter
        // limit; with the extra hidden flag that is 501 per statement. Because of @Transaction, a
        // failing chunk rolls back the earlier ones.
        if (ids.size <= PARAM_CHUNK) setHiddenChunk(ids, hidden)
        else ids.chunked(PARAM_CHUNK).forEach { setHiddenChunk(it, hidden) }
    }

    @Query("UPDATE videos SET width = :width, height = :height WHERE id = :id")
    suspend fun setDimensions(id: Long, width: Int, height: Int)

    /** A single IN chunk. Callers go through [deleteByPaths], which does the chunking. */
    @Query("DELETE FROM videos WHERE path IN (:paths)")
    suspend fun deletePathChunk(paths: List<String>)

    /**
     * Drop rows by path, in chunks of 500, all inside one transaction.
     */
    @Transaction
    suspend fun deleteByPaths(paths: List<String>) {
        if (paths.size <= PARAM_CHUNK) deletePathChunk(paths)
        else paths.chunked(PARAM_CHUNK).forEach { deletePathChunk(it) }
    }

    /** See [deletePathChunk]. */
    @Query("DELETE FROM videos WHERE id IN (:ids)")
    suspend fun deleteIdChunk(ids: List<Long>)

    /**
     * Same chunking and all-or-nothing rule as setHiddenAll: 1,200 ids run as 500, 500 and 200 in
     * one transaction.
     */
    @Transaction
    suspend fun deleteByIds(ids: List<Long>) {
        if (ids.size <= PARAM_CHUNK) deleteIdChunk(ids)
        else ids.chunked(PARAM_CHUNK).forEach { deleteIdChunk(it) }
    }
}
