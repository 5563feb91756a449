package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Music and video playlists share play_lists and are told apart by mediaKind.
 */
@Dao
interface PlaylistDao {

    @Query(
        """
        SELECT p.id, p.name, p.createdAt,
               COUNT(pls.id) AS songCount,
               (SELECT s.artworkPath FROM play_list_songs x JOIN songs s ON s.id = x.songId
                WHERE x.playListId = p.id AND s.artworkPath IS NOT NULL
                ORDER BY x.orderIndex LIMIT 1) AS artworkPath
        FROM play_lists p
        LEFT JOIN play_list_songs pls ON pls.playListId = p.id
        WHERE p.mediaKind = 'music'
        GROUP BY p.id ORDER BY p.createdAt DESC
        """,
    )
    fun observePlaylists(): Flow<List<PlaylistWithMeta>>

    @Query(
        """
        SELECT s.* FROM play_list_songs pls JOIN songs s ON s.id = pls.songId
        WHERE pls.playListId = :playlistId ORDER BY pls.orderIndex
        """,
    )
    fun observeSongs(playlistId: Long): Flow<List<SongEntity>>

    @Query(
        """
        SELECT s.* FROM play_list_songs pls JOIN songs s ON s.id = pls.songId
        WHERE pls.playListId = :playlistId ORDER BY pls.orderIndex
        """,
    )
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
     * An empty playlist gives MAX = NULL, so the result is 0. A playlist whose highest index is 4
     * gives 5.
     */
    @Query("SELECT COALESCE(MAX(orderIndex), -1) + 1 FROM play_list_songs WHERE playListId = :playlistId")
    suspend fun nextOrderIndex(playlistId: Long): Int

    @Insert
    suspend fun addMembers(members: List<PlayListSongEntity>)

    @Query("SELECT songId FROM play_list_songs WHERE playListId = :playlistId")
    suspend fun memberIds(playlistId: Long): List<Long>

    @Query("DELETE FROM play_list_songs WHERE playListId = :playlistId AND songId = :songId")
    suspend fun removeMember(playlistId: Long, songId: Long)

    /** Moves memberships of [fromId] to [toId], dropping those in playlists that already contain [toId]. */
    @Transaction
    suspend fun remapSong(fromId: Long, toId: Long) {
        remapMemberships(fromId, toId)
        // This must run after the remap. Run first, it would drop every fromId membership, and
        // none would move to toId.
        removeMembershipsFor(fromId)
    }

    /**
     * Playlists that already hold toId are skipped so that no playlist ends up with toId twice.
     * Their fromId rows stay behind for the next delete to remove.
     */
    @Query("UPDATE play_list_songs SET songId = :toId WHERE songId = :fromId AND playListId NOT IN (SELECT playListId FROM play_list_songs WHERE songId = :toId)")
    suspend fun remapMemberships(fromId: Long, toId: Long)

    @Query("DELETE FROM play_list_songs WHERE songId = :songId")
    suspend fun removeMembershipsFor(songId: Long)

    @Transaction
    suspend fun addSongs(playlistId: Long, songIds: List<Long>) {
        val existing = memberIds(playlistId).toHashSet()
        // Duplicate ids and ids already in the playlist are dropped. The rest keep the order of
        // their first occurrence.
        val toAdd = songIds.distinct().filter { it !in existing }
        if (toAdd.isEmpty()) return
        // New rows continue after the current maximum. With a max of 2, two new ids get 3 and 4.
        var index = nextOrderIndex(playlistId)
        val members = toAdd.map { songId ->
            PlayListSongEntity(playListId = playlistId, songId = songId, orderIndex = index++)
        }
        addMembers(members)
    }

    @Transaction
    suspend fun reorderMembers(playlistId: Long, songIds: List<Long>) {
        // Replaces the whole membership, so songs left out of songIds are removed. Indices restart
        // at 0. Duplicates in songIds are inserted as given.
        deleteMembers(playlistId)
        val members = songIds.mapIndexed { i, songId ->
            PlayListSongEntity(playListId = playlistId, songId = songId, orderIndex = i)
        }
        addMembers(members)
    }

    @Transaction
    suspend fun deletePlaylistWithMembers(playlistId: Long) {
        // Memberships go first so that no row is left pointing at the deleted playlist.
        deleteMembers(playlistId)
        deletePlaylist(playlistId)
    }

    @Query(
        """
        SELECT p.id, p.name, p.createdAt, p.autoplayNext,
               COUNT(plv.id) AS videoCount,
               COALESCE(SUM(CASE WHEN v.durationMs > 0 THEN v.durationMs ELSE 0 END), 0) AS totalDurationMs,
               (SELECT GROUP_CONCAT(t, '|') FROM (
                    SELECT v2.thumbnailPath AS t, MIN(x.orderIndex) AS oi
                    FROM play_list_videos x JOIN videos v2 ON v2.id = x.videoId
                    WHERE x.playListId = p.id AND v2.thumbnailPath IS NOT NULL AND v2.thumbnailPath != ''
                    GROUP BY v2.thumbnailPath ORDER BY oi LIMIT 2)) AS thumbsConcat
        FROM play_lists p
        LEFT JOIN play_list_videos plv ON plv.playListId = p.id
        LEFT JOIN videos v ON v.id = plv.videoId
        WHERE p.mediaKind = 'video'
        GROUP BY p.id ORDER BY p.createdAt DESC
        """,
    )
    fun observeVideoPlaylists(): Flow<List<VideoPlaylistWithMeta>>

    @Query(
        """
        SELECT v.* FROM play_list_videos plv JOIN videos v ON v.id = plv.videoId
        WHERE plv.playListId = :playlistId ORDER BY plv.orderIndex
        """,
    )
    fun observeVideoItems(playlistId: Long): Flow<List<VideoEntity>>

    @Query(
        """
        SELECT v.* FROM play_list_videos plv JOIN videos v ON v.id = plv.videoId
        WHERE plv.playListId = :playlistId ORDER BY plv.orderIndex
        """,
    )
    suspend fun getVideoItemsOnce(playlistId: Long): List<VideoEntity>

    @Query("UPDATE play_lists SET autoplayNext = :enabled WHERE id = :id")
    suspend fun setAutoplayNext(id: Long, enabled: Boolean)

    @Query("SELECT COALESCE(MAX(orderIndex), -1) + 1 FROM play_list_videos WHERE playListId = :playlistId")
    suspend fun nextVideoOrderIndex(playlistId: Long): Int

    @Insert
    suspend fun addVideoMembers(members: List<PlayListVideoEntity>)

    @Query("SELECT videoId FROM play_list_videos WHERE playListId = :playlistId")
    suspend fun videoMemberIds(playlistId: Long): List<Long>

    @Query("DELETE FROM play_list_videos WHERE playListId = :playlistId AND videoId = :videoId")
    suspend fun removeVideoMember(playlistId: Long, videoId: Long)

    @Query("DELETE FROM play_list_videos WHERE playListId = :playlistId AND videoId IN (:videoIds)")
    suspend fun removeVideoMembers(playlistId: Long, videoIds: List<Long>)

    @Query("DELETE FROM play_list_videos WHERE playListId = :playlistId")
    suspend fun deleteVideoMembers(playlistId: Long)

    @Transaction
    suspend fun addVideos(playlistId: Long, videoIds: List<Long>) {
        val existing = videoMemberIds(playlistId).toHashSet()
        val toAdd = videoIds.distinct().filter { it !in existing }
        if (toAdd.isEmpty()) return
        var index = nextVideoOrderIndex(playlistId)
        val members = toAdd.map { videoId ->
            PlayListVideoEntity(playListId = playlistId, videoId = videoId, orderIndex = index++)
        }
        addVideoMembers(members)
    }

    @Transaction
    suspend fun reorderVideoMembers(playlistId: Long, videoIds: List<Long>) {
        deleteVideoMembers(playlistId)
        val members = videoIds.mapIndexed { i, videoId ->
            PlayListVideoEntity(playListId = playlistId, videoId = videoId, orderIndex = i)
        }
        addVideoMembers(members)
    }

    @Transaction
    suspend fun deleteVideoPlaylistWithMembers(playlistId: Long) {
        deleteVideoMembers(playlistId)
        deletePlaylist(playlistId)
    }

    /**
     * Removes video memberships whose video row no longer exists.
     */
    @Query("DELETE FROM play_list_videos WHERE videoId NOT IN (SELECT id FROM videos)")
    suspend fun deleteOrphanVideoMembers()
}
