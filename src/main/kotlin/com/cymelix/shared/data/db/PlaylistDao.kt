/*
 * Room data access for two kinds of playlist that share the play_lists table: rows with mediaKind
 * 'music' hold songs through play_list_songs, and rows with mediaKind 'video' hold videos through
 * play_list_videos. Within each playlist, positions are kept by orderIndex. Read queries skip
 * hidden items and come in two forms: a Flow that emits again when the tables change, or a single
 * suspend snapshot. Writes that touch several rows are default methods marked @Transaction, built
 * from the single-statement queries, so each one commits as a whole. Id lists sent to IN (...) are
 * split into chunks of SQL_BATCH ids.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

// Largest id list bound into a single IN (...) statement.
private const val SQL_BATCH = 500

@Dao
@Suppress(
    "TooManyFunctions",
)
interface PlaylistDao {

    /**
     * The LEFT JOINs keep playlists that have no visible songs, and COUNT(s.id) skips nulls, so
     * such a playlist gets songCount 0. Hidden songs are filtered in the join condition rather
     * than in WHERE, so they do not remove the playlist row. The artwork is taken from the
     * earliest-positioned visible song that has an artworkPath, or is null if no song has one.
     */
    @Query(
        """
        SELECT p.id, p.name, p.createdAt,
               COUNT(s.id) AS songCount,
               (SELECT s.artworkPath FROM play_list_songs x JOIN songs s ON s.id = x.songId
                WHERE x.playListId = p.id AND s.hidden = 0 AND s.artworkPath IS NOT NULL
                ORDER BY x.orderIndex LIMIT 1) AS artworkPath
        FROM play_lists p
        LEFT JOIN play_list_songs pls ON pls.playListId = p.id
        LEFT JOIN songs s ON s.id = pls.songId AND s.hidden = 0
        WHERE p.mediaKind = 'music'
        GROUP BY p.id ORDER BY p.createdAt DESC
        """,
    )
    fun observePlaylists(): Flow<List<PlaylistWithMeta>>

    @Query(
        """
        SELECT s.* FROM play_list_songs pls JOIN songs s ON s.id = pls.songId
        WHERE pls.playListId = :playlistId AND s.hidden = 0 ORDER BY pls.orderIndex
        """,
    )
    fun observeSongs(playlistId: Long): Flow<List<SongEntity>>

    @Query(
        """
        SELECT s.* FROM play_list_songs pls JOIN songs s ON s.id = pls.songId
        WHERE pls.playListId = :playlistId AND s.hidden = 0 ORDER BY pls.orderIndex
        """,
    )
    /**
     * Runs the same query as observeSongs but returns one snapshot instead of a stream.
     */
    suspend fun getSongsOnce(playlistId: Long): List<SongEntity>

    @Insert
    suspend fun createPlaylist(playlist: PlayListEntity): Long

    @Query("UPDATE play_lists SET name = :name WHERE id = :id")
    suspend fun rename(id: Long, name: String)

    @Query("DELETE FROM play_lists WHERE id = :id")
    suspend fun deletePlaylist(id: Long)

    @Query("DELETE FROM play_list_songs WHERE playListId = :playlistId")
    suspend fun deleteMembers(playlistId: Long)

    /**
     * For an empty playlist, MAX is null, so COALESCE gives -1 and the result is 0. If the highest
     * index is 4, the result is 5. Because the next index is based on the maximum rather than a
     * count, removals leave gaps.
     */
    @Query("SELECT COALESCE(MAX(orderIndex), -1) + 1 FROM play_list_songs WHERE playListId = :playlistId")
    suspend fun nextOrderIndex(playlistId: Long): Int

    @Insert
    suspend fun addMembers(members: List<PlayListSongEntity>)

    @Query("SELECT songId FROM play_list_songs WHERE playListId = :playlistId ORDER BY orderIndex")
    suspend fun memberIds(playlistId: Long): List<Long>

    @Query("DELETE FROM play_list_songs WHERE playListId = :playlistId AND songId = :songId")
    suspend fun removeMember(playlistId: Long, songId: Long)

    @Query("DELETE FROM play_list_songs WHERE playListId = :playlistId AND songId IN (:songIds)")
    suspend fun removeMemberChunk(playlistId: Long, songIds: List<Long>)

    @Transaction
    suspend fun removeMembers(playlistId: Long, songIds: List<Long>) {
        // With 1,200 ids the loop deletes chunks of 500, 500 and 200. The @Transaction means all
        // chunks apply together or none do.
        if (songIds.size <= SQL_BATCH) {
            removeMemberChunk(playlistId, songIds)
            return
        }
        for (chunk in songIds.chunked(SQL_BATCH)) removeMemberChunk(playlistId, chunk)
    }

    @Transaction
    suspend fun remapSong(fromId: Long, toId: Long) {
        // Order matters here. Memberships are first moved to toId, and then whatever still points
        // at fromId is deleted. Those leftovers are only rows in playlists that already held toId.
        // Deleting first would drop every membership instead of moving it.
        remapMemberships(fromId, toId)
        removeMembershipsFor(fromId)
    }

    /**
     * The NOT IN subquery keeps a playlist from listing toId twice. A moved row keeps the
     * orderIndex that fromId had.
     */
    @Query(
        "UPDATE play_list_songs SET songId = :toId WHERE songId = :fromId " +
            "AND playListId NOT IN (SELECT playListId FROM play_list_songs WHERE songId = :toId)",
    )
    suspend fun remapMemberships(fromId: Long, toId: Long)

    @Query("DELETE FROM play_list_songs WHERE songId = :songId")
    suspend fun removeMembershipsFor(songId: Long)

    @Query("DELETE FROM play_list_songs WHERE songId IN (:songIds)")
    suspend fun removeMembershipChunk(songIds: List<Long>)

    @Transaction
    suspend fun removeMembershipsForAll(songIds: List<Long>) {
        // Same chunking as removeMembers, but it clears these songs from every playlist rather
        // than from one.
        if (songIds.size <= SQL_BATCH) {
            removeMembershipChunk(songIds)
            return
        }
        for (chunk in songIds.chunked(SQL_BATCH)) removeMembershipChunk(chunk)
    }

    // Appends only ids not yet in the playlist, numbered after the current last position.
    @Transaction
    suspend fun addSongs(playlistId: Long, songIds: List<Long>) {
        val existing = memberIds(playlistId).toHashSet()
        // For example, with existing members {3, 7}, input [7, 9, 9, 2] and next index 5, song 9
        // gets 5 and song 2 gets 6. distinct keeps the first occurrence order.
        val fresh = songIds.distinct().filterNot(existing::contains)
        if (fresh.isEmpty()) return
        var next = nextOrderIndex(playlistId)
        addMembers(fresh.map { PlayListSongEntity(playListId = playlistId, songId = it, orderIndex = next++) })
    }

    @Transaction
    suspend fun reorderMembers(playlistId: Long, songIds: List<Long>) {
        // Replaces the whole membership with the given list, numbered from 0 in list order. Any
        // current member left out of songIds is removed from the playlist.
        deleteMembers(playlistId)
        addMembers(songIds.mapIndexed { i, id -> PlayListSongEntity(playListId = playlistId, songId = id, orderIndex = i) })
    }

    @Transaction
    suspend fun deletePlaylistWithMembers(playlistId: Long) {
        // Both deletes run in one transaction, so no membership rows are left behind once the
        // playlist row is gone.
        deleteMembers(playlistId)
        deletePlaylist(playlistId)
    }

    /**
     * totalDurationMs adds only positive durations and gives 0 for an empty playlist. thumbsConcat
     * holds at most two distinct non-empty thumbnail paths joined by '|', ordered by the earliest
     * position at which each appears. It is null when no visible video has a thumbnail.
     */
    @Query(
        """
        SELECT p.id, p.name, p.createdAt, p.autoplayNext,
               COUNT(v.id) AS videoCount,
               COALESCE(SUM(CASE WHEN v.durationMs > 0 THEN v.durationMs ELSE 0 END), 0) AS totalDurationMs,
               (SELECT GROUP_CONCAT(t, '|') FROM (
                    SELECT v2.thumbnailPath AS t, MIN(x.orderIndex) AS oi
                    FROM play_list_videos x JOIN videos v2 ON v2.id = x.videoId
                    WHERE x.playListId = p.id AND v2.hidden = 0 AND v2.thumbnailPath IS NOT NULL AND v2.thumbnailPath != ''
                    GROUP BY v2.thumbnailPath ORDER BY oi LIMIT 2)) AS thumbsConcat
        FROM play_lists p
        LEFT JOIN play_list_videos plv ON plv.playListId = p.id
        LEFT JOIN videos v ON v.id = plv.videoId AND v.hidden = 0
        WHERE p.mediaKind = 'video'
        GROUP BY p.id ORDER BY p.createdAt DESC
        """,
    )
    fun observeVideoPlaylists(): Flow<List<VideoPlaylistWithMeta>>

    @Query(
        """
        SELECT v.* FROM play_list_videos plv JOIN videos v ON v.id = plv.videoId
        WHERE plv.playListId = :playlistId AND v.hidden = 0 ORDER BY plv.orderIndex
        """,
    )
    fun observeVideoItems(playlistId: Long): Flow<List<VideoEntity>>

    @Query(
        """
        SELECT v.* FROM play_list_videos plv JOIN videos v ON v.id = plv.videoId
        WHERE plv.playListId = :playlistId AND v.hidden = 0 ORDER BY plv.orderIndex
        """,
    )
    /**
     * Returns one snapshot of the same rows that observeVideoItems streams.
     */
    suspend fun getVideoItemsOnce(playlistId: Long): List<VideoEntity>

    @Query("UPDATE play_lists SET autoplayNext = :enabled WHERE id = :id")
    suspend fun setAutoplayNext(id: Long, enabled: Boolean)

    /**
     * Same rule as nextOrderIndex: 0 when empty, otherwise the highest index plus one.
     */
    @Query("SELECT COALESCE(MAX(orderIndex), -1) + 1 FROM play_list_videos WHERE playListId = :playlistId")
    suspend fun nextVideoOrderIndex(playlistId: Long): Int

    @Insert
    suspend fun addVideoMembers(members: List<PlayListVideoEntity>)

    @Query("SELECT videoId FROM play_list_videos WHERE playListId = :playlistId ORDER BY orderIndex")
    suspend fun videoMemberIds(playlistId: Long): List<Long>

    @Query("DELETE FROM play_list_videos WHERE playListId = :playlistId AND videoId = :videoId")
    suspend fun removeVideoMember(playlistId: Long, videoId: Long)

    @Query("DELETE FROM play_list_videos WHERE playListId = :playlistId AND videoId IN (:videoIds)")
    suspend fun removeVideoMemberChunk(playlistId: Long, videoIds: List<Long>)

    @Transaction
    suspend fun removeVideoMembers(playlistId: Long, videoIds: List<Long>) {
        // Chunked like removeMembers, and all chunks commit together.
        if (videoIds.size <= SQL_BATCH) {
            removeVideoMemberChunk(playlistId, videoIds)
            return
        }
        for (chunk in videoIds.chunked(SQL_BATCH)) removeVideoMemberChunk(playlistId, chunk)
    }

    @Query("DELETE FROM play_list_videos WHERE playListId = :playlistId")
    suspend fun deleteVideoMembers(playlistId: Long)

    @Transaction
    suspend fun addVideos(playlistId: Long, videoIds: List<Long>) {
        val existing = videoMemberIds(playlistId).toHashSet()
        // Works like addSongs: duplicates and existing members are dropped, and new videos are
        // appended after the current highest position.
        val fresh = videoIds.distinct().filterNot(existing::contains)
        if (fresh.isEmpty()) return
        var next = nextVideoOrderIndex(playlistId)
        addVideoMembers(fresh.map { PlayListVideoEntity(playListId = playlistId, videoId = it, orderIndex = next++) })
    }

    @Transaction
    suspend fun reorderVideoMembers(playlistId: Long, videoIds: List<Long>) {
        deleteVideoMembers(playlistId)
        // Rebuilds the video membership with positions 0 to n-1 in the given order.
        addVideoMembers(videoIds.mapIndexed { i, id -> PlayListVideoEntity(playListId = playlistId, videoId = id, orderIndex = i) })
    }

    @Transaction
    suspend fun deleteVideoPlaylistWithMembers(playlistId: Long) {
        deleteVideoMembers(playlistId)
        // deletePlaylist matches by id only, so it removes the row whatever its mediaKind.
        deletePlaylist(playlistId)
    }

    /**
     * Removes membership rows whose video row no longer exists.
     */
    @Query("DELETE FROM play_list_videos WHERE videoId NOT IN (SELECT id FROM videos)")
    suspend fun deleteOrphanVideoMembers()

    /**
     * Removes membership rows whose song row no longer exists.
     */
    @Query("DELETE FROM play_list_songs WHERE songId NOT IN (SELECT id FROM songs)")
    suspend fun deleteOrphanSongMembers()
}
