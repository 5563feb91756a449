/*
 * Records play events and answers statistics over half-open playedAt windows, from inclusive and
 * to exclusive. insert returns the new row id, and setReached later uses that id to raise how far
 * the play got. The count, sum, moment and top-N queries read those events, and pruneBefore drops
 * old ones. Variants named "Reached" keep only events whose reachedMs meets minReachedMs. The
 * top-N queries sort by plays descending, with songId or artistName breaking ties so the order is
 * stable.
 */
package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PlayEventDao {
    /**
     * The returned row id is the id that setReached expects.
     */
    @Insert
    suspend fun insert(event: PlayEventEntity): Long

    /** Raises the event's reached position; it never goes down. */
    @Query("UPDATE play_events SET reachedMs = MAX(reachedMs, :reachedMs) WHERE id = :id")
    suspend fun setReached(id: Long, reachedMs: Long)

    /**
     * Because to is exclusive, an event at exactly to counts in the next adjacent window, not in
     * both.
     */
    @Query("SELECT COUNT(*) FROM play_events WHERE playedAt >= :from AND playedAt < :to")
    suspend fun playCountIn(from: Long, to: Long): Int

    @Query("SELECT COUNT(*) FROM play_events WHERE playedAt >= :from AND playedAt < :to AND reachedMs >= :minReachedMs")
    suspend fun playCountReachedIn(from: Long, to: Long, minReachedMs: Long): Int

    /**
     * The join drops events for hidden songs and for song ids with no songs row. minReachedMs is
     * the shortest qualifying play of each song.
     */
    @Query("SELECT play_events.songId AS songId, COUNT(*) AS plays, MIN(play_events.reachedMs) AS minReachedMs FROM play_events JOIN songs ON songs.id = play_events.songId AND songs.hidden = 0 WHERE play_events.playedAt >= :from AND play_events.playedAt < :to AND play_events.reachedMs >= :minReachedMs GROUP BY play_events.songId ORDER BY plays DESC, play_events.songId LIMIT :limit")
    suspend fun topSongsReachedIn(from: Long, to: Long, minReachedMs: Long, limit: Int): List<SongTally>

    /**
     * Events whose song has an empty artistName are left out, as are events for hidden songs.
     */
    @Query("SELECT s.artistName AS artistName, COUNT(*) AS plays FROM play_events e JOIN songs s ON s.id = e.songId WHERE e.playedAt >= :from AND e.playedAt < :to AND e.reachedMs >= :minReachedMs AND s.artistName <> '' AND s.hidden = 0 GROUP BY s.artistName ORDER BY plays DESC, s.artistName LIMIT :limit")
    suspend fun topArtistsReachedIn(from: Long, to: Long, minReachedMs: Long, limit: Int): List<ArtistTally>

    /** Total reached time in the window; null when there are no events. */
    @Query("SELECT SUM(reachedMs) FROM play_events WHERE playedAt >= :from AND playedAt < :to")
    suspend fun listenedMsIn(from: Long, to: Long): Long?

    @Query("SELECT playedAt, reachedMs FROM play_events WHERE playedAt >= :from AND playedAt < :to ORDER BY playedAt")
    suspend fun momentsIn(from: Long, to: Long): List<PlayMoment>

    /**
     * Unlike topSongsReachedIn, this has no join to songs, so hidden and unknown songs still
     * appear.
     */
    @Query("SELECT songId, COUNT(*) AS plays, MIN(reachedMs) AS minReachedMs FROM play_events WHERE playedAt >= :from AND playedAt < :to GROUP BY songId ORDER BY plays DESC, songId LIMIT :limit")
    suspend fun topSongsIn(from: Long, to: Long, limit: Int): List<SongTally>

    @Query("SELECT s.artistName AS artistName, COUNT(*) AS plays FROM play_events e JOIN songs s ON s.id = e.songId WHERE e.playedAt >= :from AND e.playedAt < :to AND s.artistName <> '' AND s.hidden = 0 GROUP BY s.artistName ORDER BY plays DESC, s.artistName LIMIT :limit")
    suspend fun topArtistsIn(from: Long, to: Long, limit: Int): List<ArtistTally>

    /**
     * Only events strictly before the cutoff are deleted; an event at exactly before stays.
     */
    @Query("DELETE FROM play_events WHERE playedAt < :before")
    suspend fun pruneBefore(before: Long)

    /**
     * Returns null when the table has no events.
     */
    @Query("SELECT MIN(playedAt) FROM play_events")
    suspend fun firstEventAt(): Long?
}
