package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Data access for the songs table. Flow-returning queries re-emit whenever the table changes.
 * Suspend queries return one snapshot.
 */
@Dao
interface SongDao {
    @Query("SELECT * FROM songs")
    fun observeAll(): Flow<List<SongEntity>>

    @Query("SELECT * FROM songs")
    suspend fun getAll(): List<SongEntity>

    @Query("SELECT * FROM songs WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<Long>): List<SongEntity>

    @Query("SELECT COUNT(*) FROM songs")
    fun observeCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM songs")
    suspend fun count(): Int

    /**
     * Inserts new rows and updates rows whose primary key already exists. A song with id 0 is
     * always inserted under a new id.
     */
    @Upsert
    suspend fun upsertAll(songs: List<SongEntity>)

    /**
     * Null when no row has this path.
     */
    @Query("SELECT id FROM songs WHERE path = :path")
    suspend fun idForPath(path: String): Long?

    @Query("SELECT * FROM songs WHERE path = :path")
    suspend fun byPath(path: String): SongEntity?

    @Query("SELECT path FROM songs")
    suspend fun allPaths(): List<String>

    @Query("SELECT dateModified FROM songs WHERE path = :path")
    suspend fun dateModifiedForPath(path: String): Long?

    @Query("DELETE FROM songs WHERE path IN (:paths)")
    suspend fun deleteByPaths(paths: List<String>)

    /**
     * A NULL or empty artworkPath both count as missing art. Groups where album and artist are
     * both empty are left out, because they would lump every untagged song together. Those songs
     * are handled one by one by artlessUntagged.
     */
    @Query("SELECT DISTINCT albumName, artistName FROM songs " +
        "WHERE (artworkPath IS NULL OR artworkPath = '') " +
        "AND (albumName != '' OR artistName != '')")
    suspend fun artlessGroups(): List<AlbumKey>

    /**
     * Only rows still without art are written, so songs in the group that already have artwork
     * keep it.
     */
    @Query("UPDATE songs SET artworkPath = :path " +
        "WHERE albumName = :album AND artistName = :artist " +
        "AND (artworkPath IS NULL OR artworkPath = '')")
    suspend fun setArtworkForGroup(album: String, artist: String, path: String)

    /**
     * Only an empty-string artworkPath matches here, not NULL.
     */
    @Query("SELECT id, title FROM songs " +
        "WHERE artworkPath = '' AND albumName = '' AND artistName = ''")
    suspend fun artlessUntagged(): List<SongTitle>

    @Query("UPDATE songs SET artworkPath = :path WHERE id = :id")
    suspend fun setArtworkForSong(id: Long, path: String)

    @Query("UPDATE songs SET isFavourite = :favourite WHERE id = :songId")
    suspend fun setFavourite(songId: Long, favourite: Boolean)

    /**
     * match is handed to FTS MATCH as is, so it must already be valid FTS query syntax. songs_fts
     * rows line up with songs through rowid = id.
     */
    @Query("SELECT s.* FROM songs s " +
        "JOIN songs_fts ON s.id = songs_fts.rowid " +
        "WHERE songs_fts MATCH :match LIMIT :limit")
    suspend fun searchFts(match: String, limit: Int): List<SongEntity>

    /**
     * The match is by path, so an unknown path updates nothing.
     */
    @Query("UPDATE songs SET playCount = playCount + 1, lastPlayedAt = :playedAt " +
        "WHERE path = :path")
    suspend fun recordPlay(path: String, playedAt: Long)

    @Query("SELECT * FROM songs WHERE loudnessLufs IS NULL")
    suspend fun loudnessPending(): List<SongEntity>

    @Query("UPDATE songs SET loudnessLufs = :lufs, samplePeak = :peak WHERE id = :id")
    suspend fun setLoudness(id: Long, lufs: Double, peak: Double)

    @Query("UPDATE songs SET albumLoudnessLufs = :albumLufs " +
        "WHERE albumName = :album AND artistName = :artist")
    suspend fun setAlbumLoudness(album: String, artist: String, albumLufs: Double)

    @Query("SELECT COUNT(*) FROM songs WHERE loudnessLufs IS NOT NULL")
    suspend fun loudnessAnalyzedCount(): Int

    /**
     * Only songs whose loudness is already stored are queued, so loudness analysis has to run
     * before this pass.
     */
    @Query("SELECT * FROM songs WHERE loudnessLufs IS NOT NULL AND pauseRatio IS NULL")
    suspend fun featuresPending(): List<SongEntity>

    @Query("UPDATE songs SET pauseRatio = :pause, segmentRate = :rate, " +
        "stereoWidth = :width WHERE id = :id")
    suspend fun setFeatures(id: Long, pause: Double, rate: Double, width: Double)

    /**
     * Like featuresPending, this waits for loudness to be stored first.
     */
    @Query("SELECT * FROM songs WHERE loudnessLufs IS NOT NULL AND leadSilenceMs IS NULL")
    suspend fun silencePending(): List<SongEntity>

    @Query("UPDATE songs SET leadSilenceMs = :leadMs, tailSilenceMs = :tailMs WHERE id = :id")
    suspend fun setSilence(id: Long, leadMs: Long, tailMs: Long)

    /**
     * Locked kinds are never returned, so automatic reclassification cannot touch a user's choice.
     */
    @Query("SELECT * FROM songs WHERE pauseRatio IS NOT NULL AND kindLocked = 0")
    suspend fun reclassifiable(): List<SongEntity>

    @Query("SELECT * FROM songs WHERE contentKind IS NULL")
    suspend fun kindPending(): List<SongEntity>

    /** Clears every kind the user hasn't locked, so it gets derived again. */
    @Query("UPDATE songs SET contentKind = NULL WHERE kindLocked = 0")
    suspend fun clearAutoKinds()

    /**
     * Does nothing on a locked row. Use setKindByUser or restoreKind to change a locked kind.
     */
    @Query("UPDATE songs SET contentKind = :kind WHERE id = :id AND kindLocked = 0")
    suspend fun setKind(id: Long, kind: Int)

    /**
     * Songs shorter than 25000 ms, which is 25 s, are never queued for an AcoustID lookup.
     */
    @Query("SELECT * FROM songs WHERE acoustidStatus IS NULL AND durationMs >= 25000")
    suspend fun acoustidPending(): List<SongEntity>

    @Query("SELECT COUNT(*) FROM songs WHERE acoustidStatus = 1")
    suspend fun acoustidMatchedCount(): Int

    @Query("SELECT id, path FROM songs WHERE releaseYear IS NULL LIMIT :limit")
    suspend fun yearPending(limit: Int): List<SongPath>

    @Query("UPDATE songs SET releaseYear = :year WHERE id = :id")
    suspend fun setYear(id: Long, year: Int)

    /**
     * Years before 1900 or after maxYear are dropped. Only years that have songs get a bin, and
     * gaps are not filled with zero.
     */
    @Query("SELECT releaseYear AS y, COUNT(*) AS n FROM songs " +
        "WHERE releaseYear BETWEEN 1900 AND :maxYear " +
        "GROUP BY releaseYear ORDER BY releaseYear")
    suspend fun yearHistogram(maxYear: Int): List<YearBin>

    /**
     * A dateAdded of 0 counts as unknown and is skipped. The result is null when no song has a
     * date.
     */
    @Query("SELECT MIN(dateAdded) FROM songs WHERE dateAdded > 0")
    suspend fun minDateAdded(): Long?

    /** Fold a duplicate's listening stats into the kept song. */
    @Query("UPDATE songs SET playCount = playCount + :playCount, " +
        "lastPlayedAt = MAX(lastPlayedAt, :lastPlayedAt), " +
        "isFavourite = isFavourite OR :favourite WHERE id = :keeperId")
    /**
     * Adds counts, keeps the later play time and ORs the favourite flag. Example: keeper with 3
     * plays at t=100 plus a duplicate with 2 plays at t=250 gives 5 plays at t=250.
     */
    suspend fun mergeStats(keeperId: Long, playCount: Int, lastPlayedAt: Long, favourite: Boolean)

    @Query("UPDATE songs SET acoustidStatus = :status, fingerprint = :fingerprint WHERE id = :id")
    suspend fun setAcoustid(id: Long, status: Int, fingerprint: String)

    @Query("UPDATE songs SET fingerprint = :fingerprint WHERE id = :id")
    suspend fun setFingerprint(id: Long, fingerprint: String)

    /** Manual override: locks the kind against automatic reclassification. */
    @Query("UPDATE songs SET contentKind = :kind, kindLocked = 1 WHERE id = :id")
    suspend fun setKindByUser(id: Long, kind: Int)

    /** Restore a kind together with its lock state. */
    @Query("UPDATE songs SET contentKind = :kind, kindLocked = :locked WHERE id = :id")
    suspend fun restoreKind(id: Long, kind: Int?, locked: Boolean)

    @Query("SELECT * FROM songs WHERE durationMs = 0")
    suspend fun durationPending(): List<SongEntity>

    /** Store a duration for a song lacking one: heal stableId + reset an unlocked kind. */
    @Query("UPDATE songs SET durationMs = :durationMs, stableId = :stableId, " +
        "contentKind = CASE WHEN kindLocked = 0 THEN NULL ELSE contentKind END " +
        "WHERE path = :path AND durationMs <= 0")
    /**
     * Matches only while the stored duration is not positive, so a repeat call for the same path
     * changes nothing. An unlocked kind is cleared so it gets derived again with the new duration.
     */
    suspend fun healDuration(path: String, durationMs: Long, stableId: String)

    @Query("UPDATE songs SET durationMs = :durationMs WHERE id = :id")
    suspend fun setDuration(id: Long, durationMs: Long)

    /** Rewrite the tag fields stored for a path. */
    @Query("UPDATE songs SET title = :title, artistName = :artist, albumName = :album, " +
        "albumArtist = :albumArtist, genre = :genre, trackNumber = :trackNumber, " +
        "dateModified = :dateModified, stableId = :stableId WHERE path = :path")
    /**
     * Only tag fields, dateModified and stableId change. Play stats, loudness, features and kind
     * stay as they are.
     */
    suspend fun updateTags(
        path: String,
        title: String,
        artist: String,
        album: String,
        albumArtist: String,
        genre: String,
        trackNumber: Int,
        dateModified: Long,
        stableId: String,
    )
}
