package com.cymelix.shared.data.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import kotlinx.coroutines.flow.Flow

@Dao
interface SongDao {

    // ── Reads ──────────────────────────────────────────────────────────────

    /** Songs the user allowed in (`hidden = 0`). */
    @Query("SELECT * FROM songs WHERE hidden = 0")
    fun observeVisible(): Flow<List<SongEntity>>

    /** Every known song, hidden included. */
    @Query("SELECT * FROM songs")
    fun observeAll(): Flow<List<SongEntity>>

    @Query("SELECT * FROM songs")
    suspend fun getAll(): List<SongEntity>

    /**
     * Flips `hidden` on a set of songs. Chunked below SQLite's bound-parameter
     * ceiling; wrapped in a transaction so the whole set is a single commit.
     */
    @Query("UPDATE songs SET hidden = :hidden WHERE id IN (:ids)")
    suspend fun setHiddenChunk(ids: List<Long>, hidden: Boolean)

    @Transaction
    suspend fun setHidden(ids: List<Long>, hidden: Boolean) {
        // An empty set returns without touching the database.
        if (ids.isEmpty()) return
        // Example: 1,200 ids run as 500, 500 and 200, all in one commit.
        ids.chunked(PARAM_CHUNK).forEach { setHiddenChunk(it, hidden) }
    }

    /** Songs at [root] itself or whose path starts with [prefix]. */
    @Query("SELECT COUNT(*) FROM songs WHERE path = :root OR substr(path, 1, length(:prefix)) = :prefix")
    suspend fun countUnder(root: String, prefix: String): Int

    /** Lightweight projection for a scan: id, path, dateModified, artworkPath, stableId and hidden. */
    @Query("SELECT id, path, dateModified, artworkPath, stableId, hidden FROM songs")
    suspend fun scanKeys(): List<SongScanKey>

    /** Just (path, artistName) for every song. */
    @Query("SELECT path, artistName FROM songs")
    suspend fun folderTags(): List<SongFolderTag>

    /** Just (id, path, title, artistName, durationMs) for matching. */
    @Query("SELECT id, path, title, artistName, durationMs FROM songs")
    suspend fun matchKeys(): List<SongMatchKey>

    /**
     * Rows come back in no guaranteed order, not the order of ids.
     */
    @Query("SELECT * FROM songs WHERE id IN (:ids)")
    suspend fun byIdChunk(ids: List<Long>): List<SongEntity>

    /** Songs by id. Chunked below SQLite's bound-parameter ceiling. */
    suspend fun getByIds(ids: List<Long>): List<SongEntity> =
        if (ids.size <= PARAM_CHUNK) byIdChunk(ids)
        else ids.chunked(PARAM_CHUNK).flatMap { byIdChunk(it) }

    @Query("SELECT COUNT(*) FROM songs WHERE hidden = 0")
    fun observeCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM songs WHERE hidden = 0")
    suspend fun count(): Int

    // ── Writes ─────────────────────────────────────────────────────────────

    /** Insert or update rows in place, so existing ids stay valid. */
    @Upsert
    suspend fun upsertAll(songs: List<SongEntity>)

    /** The id an already-stored path resolves to. */
    @Query("SELECT id FROM songs WHERE path = :path")
    suspend fun idForPath(path: String): Long

    /** An existing song's row, or null for a fresh path. */
    @Query("SELECT * FROM songs WHERE path = :path")
    suspend fun byPath(path: String): SongEntity?

    @Query("SELECT path FROM songs")
    suspend fun allPaths(): List<String>

    /** A stored song's watermark—null when the path is unknown. */
    @Query("SELECT dateModified FROM songs WHERE path = :path")
    suspend fun dateModifiedForPath(path: String): Long?

    @Query("DELETE FROM songs WHERE path IN (:paths)")
    suspend fun deletePathChunk(paths: List<String>)

    /** Drop the fingerprint rows of a path set before the songs themselves go. */
    @Query("DELETE FROM song_fingerprints WHERE songId IN (SELECT id FROM songs WHERE path IN (:paths))")
    suspend fun deleteFingerprintsForPathChunk(paths: List<String>)

    /**
     * Deletes songs and their fingerprints by path, chunked below SQLite's
     * bound-parameter ceiling.
     */
    @Transaction
    suspend fun deleteByPaths(paths: List<String>) {
        // Example: 1,001 paths run as 500, 500 and 1, each chunk deleting fingerprints and then
        // songs.
        val chunks = if (paths.size <= PARAM_CHUNK) listOf(paths) else paths.chunked(PARAM_CHUNK)
        chunks.forEach { chunk ->
            deleteFingerprintsForPathChunk(chunk)
            // Runs after deleteFingerprintsForPathChunk on purpose: that delete finds song ids
            // through these rows by path, so deleting the songs first would leave their
            // fingerprints behind.
            deletePathChunk(chunk)
        }
    }

    // ── Artwork self-heal (backend) ────────────────────────────────────────

    /** Albums with no artwork yet—one row per (album, owner) group, visible songs only. */
    @Query(
        "SELECT DISTINCT albumName, COALESCE(NULLIF(albumArtist, ''), artistName) AS artistName " +
            "FROM songs WHERE (artworkPath IS NULL OR artworkPath = '') " +
            "AND (albumName != '' OR artistName != '') AND hidden = 0",
    )
    /**
     * The owner is albumArtist when non-blank, else artistName. setArtworkForGroup uses the same
     * expression, so a group read here stamps exactly its songs. Rows with both names empty are
     * left to artlessUntagged.
     */
    suspend fun artlessGroups(): List<AlbumKey>

    /** Stamp a found cover across one (album, owner) group. Guarded: only blanks. */
    @Query(
        "UPDATE songs SET artworkPath = :path " +
            "WHERE albumName = :album AND COALESCE(NULLIF(albumArtist, ''), artistName) = :artist " +
            "AND (artworkPath IS NULL OR artworkPath = '')",
    )
    /**
     * Not filtered on hidden, so hidden songs of the group receive the cover too. Songs in the
     * group that already have a cover keep it.
     */
    suspend fun setArtworkForGroup(album: String, artist: String, path: String)

    /** Tagless singles without a group, matchable only by their own title. */
    @Query(
        "SELECT id, title FROM songs WHERE (artworkPath IS NULL OR artworkPath = '') AND albumName = '' " +
            "AND artistName = '' AND hidden = 0",
    )
    /**
     * Like artlessGroups, takes rows whose artworkPath is NULL or the empty string.
     */
    suspend fun artlessUntagged(): List<SongTitle>

    /** Stamp a matched cover on ONE song, by id. */
    @Query("UPDATE songs SET artworkPath = :path WHERE id = :id")
    suspend fun setArtworkForSong(id: Long, path: String)

    /**
     * A NULL path puts the song's group back into artlessGroups on the next pass.
     */
    @Query("UPDATE songs SET artworkPath = NULL WHERE path = :path")
    suspend fun clearArtwork(path: String)

    @Query("UPDATE songs SET isFavourite = :favourite WHERE id = :songId")
    suspend fun setFavourite(songId: Long, favourite: Boolean)

    // ── Full-text search ───────────────────────────────────────────────────

    /** MATCH query against songs_fts, joined back to songs. */
    @Query(
        "SELECT s.* FROM songs s " +
            "JOIN songs_fts ON s.id = songs_fts.rowid " +
            "WHERE songs_fts MATCH :match AND s.hidden = 0 LIMIT :limit",
    )
    /**
     * The join treats songs_fts.rowid as songs.id. The hidden filter applies before LIMIT, so
     * hidden matches never use up the limit.
     */
    suspend fun searchFts(match: String, limit: Int): List<SongEntity>

    // ── Play stats ─────────────────────────────────────────────────────────

    @Query("UPDATE songs SET playCount = playCount + 1, lastPlayedAt = :playedAt WHERE path = :path")
    suspend fun recordPlay(path: String, playedAt: Long)

    // ── Loudness analysis ──────────────────────────────────────────────────

    /** Songs with no measured loudness yet—the analyzer's work list. Hidden songs are excluded. */
    @Query("SELECT * FROM songs WHERE loudnessLufs IS NULL AND hidden = 0")
    suspend fun loudnessPending(): List<SongEntity>

    /**
     * A non-null loudnessLufs takes the row out of loudnessPending and makes it eligible for
     * featuresPending and silencePending. Non-negative values are the "could not measure" marker
     * counted by loudnessUnmeasurableCount.
     */
    @Query("UPDATE songs SET loudnessLufs = :lufs, samplePeak = :peak WHERE id = :id")
    suspend fun setLoudness(id: Long, lufs: Double, peak: Double)

    /** Stamp one album's loudness on every song of that album and artist. */
    @Query(
        "UPDATE songs SET albumLoudnessLufs = :albumLufs " +
            "WHERE albumName = :album AND artistName = :artist",
    )
    /**
     * Matches on artistName, not on the albumArtist fallback used for artwork groups. Hidden songs
     * are stamped too.
     */
    suspend fun setAlbumLoudness(album: String, artist: String, albumLufs: Double)

    /** Songs that gave a finite (negative) measurement. */
    @Query("SELECT COUNT(*) FROM songs WHERE loudnessLufs IS NOT NULL AND loudnessLufs < 0 AND hidden = 0")
    suspend fun loudnessAnalyzedCount(): Int

    /** Songs the analyzer ran on but could not measure—stored as a non-negative sentinel. */
    @Query("SELECT COUNT(*) FROM songs WHERE loudnessLufs IS NOT NULL AND loudnessLufs >= 0 AND hidden = 0")
    suspend fun loudnessUnmeasurableCount(): Int

    // ── Content-kind detection (music vs podcast) ──────────────────────────

    /** Measured songs with no features yet—the feature work list. */
    @Query("SELECT * FROM songs WHERE loudnessLufs IS NOT NULL AND pauseRatio IS NULL AND hidden = 0")
    suspend fun featuresPending(): List<SongEntity>

    @Query(
        "UPDATE songs SET pauseRatio = :pause, segmentRate = :rate, " +
            "stereoWidth = :width WHERE id = :id",
    )
    /**
     * A non-null pauseRatio takes the row out of featuresPending and makes it eligible for
     * reclassifiable and reclassifiableIn.
     */
    suspend fun setFeatures(id: Long, pause: Double, rate: Double, width: Double)

    // ── Leading- and trailing-silence measurement ─────────────────────────

    /** Measured songs with no silence measurement yet. */
    @Query("SELECT * FROM songs WHERE loudnessLufs IS NOT NULL AND leadSilenceMs IS NULL AND hidden = 0")
    suspend fun silencePending(): List<SongEntity>

    /**
     * A non-null leadSilenceMs takes the row out of silencePending.
     */
    @Query("UPDATE songs SET leadSilenceMs = :leadMs, tailSilenceMs = :tailMs WHERE id = :id")
    suspend fun setSilence(id: Long, leadMs: Long, tailMs: Long)

    /** Rows with features whose kind the user has not locked. */
    @Query("SELECT * FROM songs WHERE pauseRatio IS NOT NULL AND kindLocked = 0 AND hidden = 0")
    suspend fun reclassifiable(): List<SongEntity>

    /** The same, scoped to a set of ids. */
    @Query("SELECT * FROM songs WHERE id IN (:ids) AND pauseRatio IS NOT NULL AND kindLocked = 0 AND hidden = 0")
    suspend fun reclassifiableIn(ids: List<Long>): List<SongEntity>

    /** Visible songs with no content kind yet. */
    @Query(
        "SELECT * FROM songs WHERE contentKind IS NULL AND hidden = 0",
    )
    suspend fun kindPending(): List<SongEntity>

    /** Clears every kind the user has not locked. */
    @Query("UPDATE songs SET contentKind = NULL WHERE kindLocked = 0")
    suspend fun clearAutoKinds()

    // ── Engine writes: update columns in place, never REPLACE ──────────────

    @Query("UPDATE songs SET contentKind = :kind WHERE id = :id AND kindLocked = 0")
    suspend fun setKind(id: Long, kind: Int)

    /**
     * Batched kind write. The `kindLocked = 0` guard still holds per row: a user
     * pin anywhere in the batch is never crossed.
     */
    @Query("UPDATE songs SET contentKind = :kind WHERE id IN (:ids) AND kindLocked = 0")
    suspend fun setKinds(ids: List<Long>, kind: Int)

    // ── AcoustID identification ────────────────────────────────────

    /** Unidentified visible songs of at least 25 s. */
    @Query("SELECT * FROM songs WHERE acoustidStatus IS NULL AND durationMs >= 25000 AND hidden = 0")
    suspend fun acoustidPending(): List<SongEntity>

    /**
     * Status 1 counts as matched here, while healthCounts treats 0 as unidentified; NULL means not
     * yet tried.
     */
    @Query("SELECT COUNT(*) FROM songs WHERE acoustidStatus = 1 AND hidden = 0")
    suspend fun acoustidMatchedCount(): Int

    // ── Release year (backend) ─────────────────────────────────────────────

    /** One year-work unit: a song row that still reports no year. */
    @Query("SELECT id, path FROM songs WHERE releaseYear IS NULL AND hidden = 0 AND id > :afterId ORDER BY id LIMIT :limit")
    suspend fun yearPending(afterId: Long, limit: Int): List<SongPath>

    /** Stamp one recovered year. */
    @Query("UPDATE songs SET releaseYear = :year WHERE id = :id")
    suspend fun setYear(id: Long, year: Int)

    /** Visible song count per release year, from 1900 to [maxYear]. */
    @Query(
        "SELECT releaseYear AS y, COUNT(*) AS n FROM songs " +
            "WHERE hidden = 0 AND releaseYear BETWEEN 1900 AND :maxYear " +
            "GROUP BY releaseYear ORDER BY releaseYear",
    )
    /**
     * NULL years and years outside 1900..maxYear are left out. Years with no songs produce no bin.
     */
    suspend fun yearHistogram(maxYear: Int): List<YearBin>

    /** The earliest recorded date-added, or null on an empty library. */
    @Query("SELECT MIN(dateAdded) FROM songs WHERE dateAdded > 0 AND hidden = 0")
    suspend fun minDateAdded(): Long?

    /** Visible songs in the music scope: no kind yet, or music. */
    @Query("SELECT COUNT(*) FROM songs WHERE hidden = 0 AND (contentKind IS NULL OR contentKind = 1)")
    suspend fun musicCount(): Int

    /** Total size of the visible songs in the music scope. */
    @Query("SELECT SUM(sizeBytes) FROM songs WHERE hidden = 0 AND (contentKind IS NULL OR contentKind = 1)")
    suspend fun musicSizeBytes(): Long?

    /** Music-scope songs added in [from, to). */
    @Query(
        "SELECT COUNT(*) FROM songs WHERE hidden = 0 AND (contentKind IS NULL OR contentKind = 1) " +
            "AND dateAdded >= :from AND dateAdded < :to",
    )
    /**
     * Half-open range: adjacent windows never count a song twice.
     */
    suspend fun addedCountIn(from: Long, to: Long): Int

    /** Lossless-extension music-scope songs added in [from, to). */
    @Query(
        "SELECT COUNT(*) FROM songs WHERE hidden = 0 AND (contentKind IS NULL OR contentKind = 1) " +
            "AND dateAdded >= :from AND dateAdded < :to " +
            "AND (LOWER(path) LIKE '%.flac' OR LOWER(path) LIKE '%.alac' OR LOWER(path) LIKE '%.wav' " +
            "OR LOWER(path) LIKE '%.aiff' OR LOWER(path) LIKE '%.aif' OR LOWER(path) LIKE '%.ape')",
    )
    /**
     * Matches only the lowercased path suffix, so ".FLAC" counts. '%.aif' does not match ".aiff";
     * that extension has its own pattern.
     */
    suspend fun losslessAddedCountIn(from: Long, to: Long): Int

    /** Folds a retired duplicate's play stats and favourite into the keeper. */
    @Query(
        "UPDATE songs SET playCount = playCount + :playCount, lastPlayedAt = MAX(lastPlayedAt, :lastPlayedAt), " +
            "isFavourite = isFavourite OR :favourite WHERE id = :keeperId",
    )
    /**
     * Booleans are stored as 0/1, so OR keeps a favourite once either side has it; merging never
     * clears one.
     */
    suspend fun mergeStats(keeperId: Long, playCount: Int, lastPlayedAt: Long, favourite: Boolean)

    @Query("UPDATE songs SET acoustidStatus = :status WHERE id = :id")
    suspend fun setAcoustidStatus(id: Long, status: Int)

    /**
     * Status and fingerprint written together in one transaction. A null or
     * blank fingerprint stores the status alone.
     */
    @Transaction
    suspend fun setAcoustid(id: Long, status: Int, fingerprint: String?) {
        // Status is written before the fingerprint inside the same transaction, so a failing
        // fingerprint upsert also undoes the status. A blank fingerprint leaves any stored
        // fingerprint untouched.
        setAcoustidStatus(id, status)
        if (!fingerprint.isNullOrBlank()) {
            upsertFingerprint(SongFingerprintEntity(songId = id, fingerprint = fingerprint))
        }
    }

    /** Many [setAcoustid] writes in one transaction. */
    @Transaction
    suspend fun setAcoustidBatch(rows: List<AcoustidRow>) {
        // All rows share one transaction: a failing row rolls back every row written before it in
        // the batch.
        rows.forEach { setAcoustid(it.id, it.status, it.fingerprint) }
    }

    /** Record (or replace) a song's fingerprint via upsert. */
    suspend fun setFingerprint(songId: Long, fingerprint: String) {
        upsertFingerprint(SongFingerprintEntity(songId = songId, fingerprint = fingerprint))
    }

    @Upsert
    suspend fun upsertFingerprint(row: SongFingerprintEntity)

    /** One song's fingerprint, or null when it has none. */
    @Query("SELECT fingerprint FROM song_fingerprints WHERE songId = :id")
    suspend fun fingerprintOf(id: Long): String?

    /** Fingerprints for a set of songs, chunked below SQLite's bound-parameter ceiling. */
    suspend fun fingerprintsFor(ids: Collection<Long>): Map<Long, String> {
        // An empty set returns without a query.
        if (ids.isEmpty()) return emptyMap()
        val list = ids.toList()
        val rows = if (list.size <= PARAM_CHUNK) fingerprintChunk(list) else list.chunked(PARAM_CHUNK).flatMap { fingerprintChunk(it) }
        return rows.associate { it.id to it.fingerprint }
    }

    /**
     * songId is aliased to id so rows map onto FingerprintOnlyRow.
     */
    @Query("SELECT songId AS id, fingerprint FROM song_fingerprints WHERE songId IN (:ids)")
    suspend fun fingerprintChunk(ids: List<Long>): List<FingerprintOnlyRow>

    /** Every fingerprinted song id. */
    @Query("SELECT songId FROM song_fingerprints")
    suspend fun fingerprintedIds(): List<Long>

    /** Drops the fingerprints of the given songs, chunked in one transaction. */
    @Transaction
    suspend fun deleteFingerprints(ids: List<Long>) {
        if (ids.isEmpty()) return
        // Same chunking as setHidden: 1,200 ids run as three deletes in one commit.
        ids.chunked(PARAM_CHUNK).forEach { deleteFingerprintChunk(it) }
    }

    @Query("DELETE FROM song_fingerprints WHERE songId IN (:ids)")
    suspend fun deleteFingerprintChunk(ids: List<Long>)

    /** Fingerprints outliving their song. Returns the rows dropped. */
    @Query("DELETE FROM song_fingerprints WHERE songId NOT IN (SELECT id FROM songs)")
    suspend fun deleteOrphanFingerprints(): Int

    /** Many fingerprints written in one transaction. */
    @Transaction
    suspend fun setFingerprintBatch(rows: List<FingerprintOnlyRow>) {
        // Each row goes through the upsert, so an existing fingerprint is replaced, all in one
        // commit.
        rows.forEach { row -> setFingerprint(row.id, row.fingerprint) }
    }

    /** A user correction: sets the kind and locks it. */
    @Query("UPDATE songs SET contentKind = :kind, kindLocked = 1 WHERE id = :id")
    suspend fun setKindByUser(id: Long, kind: Int)

    /** Chunks below SQLite's bound-parameter ceiling. */
    @Query("UPDATE songs SET contentKind = :kind, kindLocked = 1 WHERE id IN (:ids)")
    suspend fun setKindByUserChunk(ids: List<Long>, kind: Int)

    /**
     * Every row ends up locked, so setKind, setKinds and clearAutoKinds skip it afterwards.
     * Example: 1,200 ids run as 500, 500, 200 in one commit.
     */
    @Transaction
    suspend fun setKindsByUser(ids: List<Long>, kind: Int) {
        // One statement when the set fits in a single chunk.
        if (ids.size <= PARAM_CHUNK) setKindByUserChunk(ids, kind)
        else ids.chunked(PARAM_CHUNK).forEach { setKindByUserChunk(it, kind) }
    }

    /** Restores a captured kind and lock in place, undoing a [setKindByUser] write. */
    @Query("UPDATE songs SET contentKind = :kind, kindLocked = :locked WHERE id = :id")
    suspend fun restoreKind(id: Long, kind: Int?, locked: Boolean)

    /** Chunks below SQLite's bound-parameter ceiling. */
    @Query("UPDATE songs SET contentKind = :kind, kindLocked = :locked WHERE id IN (:ids)")
    suspend fun restoreKindChunk(ids: List<Long>, kind: Int?, locked: Boolean)

    /**
     * One kind and lock for the whole set. Rows captured with different prior values need separate
     * calls. A null kind restores "not yet detected".
     */
    @Transaction
    suspend fun restoreKinds(ids: List<Long>, kind: Int?, locked: Boolean) {
        if (ids.size <= PARAM_CHUNK) restoreKindChunk(ids, kind, locked)
        else ids.chunked(PARAM_CHUNK).forEach { restoreKindChunk(it, kind, locked) }
    }

    /**
     * Heals a missing duration for one path. Duration and stable id land in one
     * statement, only while the stored duration is still not positive; an
     * unlocked kind is cleared so it is detected again.
     */
    @Query(
        "UPDATE songs SET durationMs = :durationMs, stableId = :stableId, " +
            "contentKind = CASE WHEN kindLocked = 0 THEN NULL ELSE contentKind END WHERE path = :path AND durationMs <= 0",
    )
    /**
     * The durationMs <= 0 guard makes a repeat call a no-op once the duration is healed. Clearing
     * an unlocked kind returns the row to kindPending; a locked kind is kept.
     */
    suspend fun healDuration(path: String, durationMs: Long, stableId: String)

    /** Duration self-heal. Updates ONLY durationMs. */
    @Query("UPDATE songs SET durationMs = :durationMs WHERE id = :id")
    suspend fun setDuration(id: Long, durationMs: Long)

    /**
     * Lists only a duration of exactly 0, while healDuration accepts any value <= 0.
     */
    @Query("SELECT * FROM songs WHERE durationMs = 0 AND hidden = 0")
    suspend fun durationPending(): List<SongEntity>

    // ── Technical-metadata backend ──────────────────────────────────────────────

    @Query("SELECT id, path FROM songs WHERE codec IS NULL AND hidden = 0 AND id > :afterId ORDER BY id LIMIT :limit")
    suspend fun technicalPending(afterId: Long, limit: Int): List<SongPath>

    /** Rows still pending technical metadata (codec still null). */
    @Query("SELECT COUNT(*) FROM songs WHERE codec IS NULL AND hidden = 0")
    suspend fun technicalPendingCount(): Int

    @Query(
        "UPDATE songs SET codec = :codec, container = :container, bitrateKbps = :bitrateKbps, " +
            "sampleRateHz = :sampleRateHz, bitDepth = :bitDepth, channels = :channels, " +
            "isLossless = :isLossless WHERE id = :id",
    )
    /**
     * A non-null codec takes the row out of technicalPending and technicalPendingCount; a null
     * codec leaves it pending. technicalPending pages by id, so the caller passes the last id it
     * saw as afterId.
     */
    suspend fun setTechnical(id: Long, codec: String?, container: String?, bitrateKbps: Int?, sampleRateHz: Int?, bitDepth: Int?, channels: Int?, isLossless: Boolean?)

    /** Writes technical rows in chunks of 500, one transaction per chunk. */
    suspend fun setTechnicalBatch(rows: List<TechnicalRow>) {
        // Not a transaction as a whole: 1,200 rows commit as 500, 500 and 200, and a failure in a
        // later chunk keeps the earlier ones.
        rows.chunked(PARAM_CHUNK).forEach { setTechnicalChunk(it) }
    }

    @Transaction
    suspend fun setTechnicalChunk(rows: List<TechnicalRow>) {
        rows.forEach { row ->
            setTechnical(row.id, row.codec, row.container, row.bitrateKbps, row.sampleRateHz, row.bitDepth, row.channels, row.isLossless)
        }
    }

    // ── Library health (backend) ────────────────────────────────────────────

    /** Library health counts over the music scope, excluding health-excluded rows. */
    @Query(
        "SELECT COUNT(*) AS counted, " +
            "SUM(CASE WHEN realTitle + realArtist + realAlbum + hasArtwork = 4 THEN 1 ELSE 0 END) AS healthy, " +
            "SUM(CASE WHEN realTitle + realArtist + realAlbum < 3 THEN 1 ELSE 0 END) AS missingNames, " +
            "SUM(1 - hasArtwork) AS missingArtwork, " +
            "SUM(unidentified) AS unidentified, " +
            "SUM(cannotFix) AS cannotFix " +
            "FROM (SELECT " +
            // A name is real unless it folds to a placeholder or to `trackN`.
            "(CASE WHEN (t IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) AS realTitle, " +
            "(CASE WHEN (a IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) AS realArtist, " +
            "(CASE WHEN (b IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) AS realAlbum, " +
            "hasArtwork, unidentified, cannotFix FROM (SELECT " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(title)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS t, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(artistName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS a, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(albumName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS b, " +
            "(CASE WHEN artworkPath IS NOT NULL AND trim(artworkPath) <> '' THEN 1 ELSE 0 END) AS hasArtwork, " +
            "(CASE WHEN acoustidStatus = 0 THEN 1 ELSE 0 END) AS unidentified, " +
            // Locked rows and containers outside the writable list cannot be fixed.
            "(CASE WHEN tagLocked = 1 OR (container IS NOT NULL AND container NOT IN ('mp3','flac','ogg','oga','opus','m4a','m4b','m4p','m4r','mp4','wav','wma','aif','aiff','aifc','dsf')) THEN 1 ELSE 0 END) AS cannotFix " +
            "FROM songs WHERE healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1)))",
    )
    /**
     * Every name is folded before the placeholder test: lowercased and trimmed, '_', '-' and '.'
     * turned to spaces, runs of up to four spaces collapsed, then "track " joined to "track". For
     * example, "Track_07" becomes "track 07", then "track07", which matches GLOB 'track[0-9][0-9]'
     * and so counts as a placeholder. Four-digit track numbers stay real. The folding and the
     * placeholder list are repeated in repairCandidates, repairSample and missingNamesInChunk, and
     * must stay identical or the counts stop matching the repair lists. A row is healthy only with
     * all three names real and artwork present. Hidden rows are counted here. A NULL container
     * counts as fixable. Over zero rows COUNT gives 0 but each SUM gives NULL.
     */
    suspend fun healthCounts(): LibraryHealthCounts

    /** Rows a repair should try: a placeholder name or a missing cover, ordered by path. */
    @Query(
        "SELECT id, path, albumName FROM songs WHERE id IN " +
            "(SELECT id FROM (SELECT id, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(title)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS t, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(artistName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS a, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(albumName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS b, " +
            "artworkPath AS art FROM songs WHERE healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1)) " +
            "WHERE (t IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]') " +
            "OR (a IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]') " +
            "OR (b IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]') " +
            "OR art IS NULL OR trim(art) = '') ORDER BY path",
    )
    /**
     * Unlike missingNamesInChunk, this includes tag-locked rows and non-writable containers, and
     * also rows lacking only artwork.
     */
    suspend fun repairCandidates(): List<RepairWorkItem>

    /** A random sample of the same rows [repairCandidates] lists. */
    @Query(
        "SELECT id, path, albumName FROM songs WHERE id IN " +
            "(SELECT id FROM (SELECT id, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(title)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS t, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(artistName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS a, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(albumName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS b, " +
            "artworkPath AS art FROM songs WHERE healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1)) " +
            "WHERE (t IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]') " +
            "OR (a IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]') " +
            "OR (b IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]') " +
            "OR art IS NULL OR trim(art) = '')" +
            " ORDER BY RANDOM() LIMIT :limit",
    )
    /**
     * RANDOM() reorders on every call, so two calls can return different rows.
     */
    suspend fun repairSample(limit: Int): List<RepairWorkItem>

    /** The rows among [ids], ordered by path. */
    @Query("SELECT id, path, albumName FROM songs WHERE id IN (:ids) ORDER BY path")
    suspend fun repairWorkChunk(ids: List<Long>): List<RepairWorkItem>

    /** Rows for [ids], ordered by path. Reads are batched below SQLite's bound-parameter cap. */
    suspend fun repairWork(ids: List<Long>): List<RepairWorkItem> =
        if (ids.size <= PARAM_CHUNK) repairWorkChunk(ids)
        else ids.chunked(PARAM_CHUNK).flatMap { repairWorkChunk(it) }.sortedBy { it.path }

    /** Music-scope songs excluded from health. */
    @Query("SELECT COUNT(*) FROM songs WHERE healthExcluded = 1 AND (contentKind IS NULL OR contentKind = 1)")
    suspend fun healthExcludedCount(): Int

    /**
     * How many of [paths] still carry a placeholder name and could be fixed.
     * Batched for the parameter cap by [missingNamesIn].
     */
    @Query(
        "SELECT COUNT(*) FROM (SELECT " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(title)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS t, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(artistName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS a, " +
            "trim(replace(replace(replace(replace(replace(replace(lower(trim(albumName)),'_',' '),'-',' '),'.',' '),'  ',' '),'  ',' '),'track ','track')) AS b " +
            "FROM songs WHERE path IN (:paths) AND healthExcluded = 0 AND (contentKind IS NULL OR contentKind = 1)" +
            " AND tagLocked = 0 " +
            "AND (container IS NULL OR container IN ('mp3','flac','ogg','oga','opus','m4a','m4b','m4p','m4r','mp4','wav','wma','aif','aiff','aifc','dsf'))) " +
            "WHERE (CASE WHEN (t IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR t GLOB 'track[0-9]' OR t GLOB 'track[0-9][0-9]' OR t GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) " +
            "+ (CASE WHEN (a IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR a GLOB 'track[0-9]' OR a GLOB 'track[0-9][0-9]' OR a GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) " +
            "+ (CASE WHEN (b IN ('','unknown','unknown artist','unknown album','unknown title','untitled','no title','no artist','no album','various','various artists','va','<unknown>','[unknown]','(unknown)','n/a','none','null') " +
            "OR b GLOB 'track[0-9]' OR b GLOB 'track[0-9][0-9]' OR b GLOB 'track[0-9][0-9][0-9]') THEN 0 ELSE 1 END) < 3",
    )
    /**
     * Counts rows with at least one placeholder name that are neither tag-locked nor in a
     * container outside the writable list. Missing artwork alone does not count.
     */
    suspend fun missingNamesInChunk(paths: List<String>): Int

    /**
     * Zero paths give 0 without a query. Chunk counts are summed.
     */
    suspend fun missingNamesIn(paths: List<String>): Int =
        if (paths.isEmpty()) 0
        else if (paths.size <= PARAM_CHUNK) missingNamesInChunk(paths)
        else paths.chunked(PARAM_CHUNK).sumOf { missingNamesInChunk(it) }

    /** Writes tags in place by path; a null [releaseYear] keeps the stored year. */
    @Query(
        "UPDATE songs SET title = :title, artistName = :artist, albumName = :album, " +
            "albumArtist = :albumArtist, genre = :genre, trackNumber = :trackNumber, " +
            "releaseYear = COALESCE(:releaseYear, releaseYear), dateModified = :dateModified, " +
            "sizeBytes = :sizeBytes, stableId = :stableId WHERE path = :path",
    )
    /**
     * Only the listed columns change, so artwork, stats and measurements survive a tag write.
     */
    suspend fun updateTags(
        path: String, title: String, artist: String, album: String, albumArtist: String,
        genre: String, trackNumber: Int, dateModified: Long, sizeBytes: Long, stableId: String,
        releaseYear: Int?,
    )

    /** Lock or unlock a row's tags, by path. */
    @Query("UPDATE songs SET tagLocked = :locked WHERE path = :path")
    suspend fun setTagLocked(path: String, locked: Boolean)

    /** Lock or unlock a row's tags, by id. */
    @Query("UPDATE songs SET tagLocked = :locked WHERE id = :songId")
    suspend fun setTagLockedById(songId: Long, locked: Boolean)

    /**
     * Capture the pre-edit names. COALESCE keeps the earliest capture: a later
     * edit never overwrites it.
     */
    @Query(
        "UPDATE songs SET originalTitle = COALESCE(originalTitle, :title), " +
        "originalArtist = COALESCE(originalArtist, :artist) WHERE path = :path",
    )
    /**
     * A null argument leaves the column NULL, so a later call can still fill it.
     */
    suspend fun rememberOriginalNames(path: String, title: String?, artist: String?)

    /** A row by id. */
    @Query("SELECT * FROM songs WHERE id = :songId")
    suspend fun byId(songId: Long): SongEntity?

    /** Writes measurements onto a row; a null argument leaves the stored value untouched. */
    @Query(
        "UPDATE songs SET loudnessLufs = COALESCE(:lufs, loudnessLufs), samplePeak = COALESCE(:peak, samplePeak), " +
        "pauseRatio = COALESCE(:pause, pauseRatio), segmentRate = COALESCE(:rate, segmentRate), " +
        "stereoWidth = COALESCE(:width, stereoWidth), leadSilenceMs = COALESCE(:leadMs, leadSilenceMs), " +
        "tailSilenceMs = COALESCE(:tailMs, tailSilenceMs) WHERE id = :id",
    )
    /**
     * Because of COALESCE, this call cannot reset a measurement back to NULL.
     */
    suspend fun setMeasurements(
        id: Long, lufs: Double?, peak: Double?, pause: Double?, rate: Double?,
        width: Double?, leadMs: Long?, tailMs: Long?,
    )

    // ══ Duplicate merging ═════════════════════════════════════════════════════════

    /**
     * Move a duplicate's playlist memberships to the survivor — minus the ones
     * the survivor already has.
     */
    @Query(
        "UPDATE play_list_songs SET songId = :toId WHERE songId = :fromId " +
            "AND playListId NOT IN (SELECT playListId FROM play_list_songs WHERE songId = :toId)",
    )
    /**
     * Skips playlists that already hold the keeper, so the keeper never appears twice in one
     * playlist. The rows left behind on the duplicate are the ones removed next.
     */
    suspend fun remapPlaylistMemberships(fromId: Long, toId: Long)

    /** Drop the memberships left on a retiring duplicate. */
    @Query("DELETE FROM play_list_songs WHERE songId = :songId")
    suspend fun dropPlaylistMemberships(songId: Long)

    /** Move a duplicate's history to the survivor. */
    @Query("UPDATE play_events SET songId = :toId WHERE songId = :fromId")
    suspend fun remapPlayEvents(fromId: Long, toId: Long)

    /**
     * IGNORE skips a path that is already blacklisted instead of failing the whole retirement.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun blacklistPaths(entries: List<BlackListEntity>)

    /**
     * A confirmed duplicate group, retired as ONE transaction: memberships,
     * stats and history move to the keeper, hidden duplicates are blacklisted,
     * then the duplicates are deleted.
     */
    @Transaction
    suspend fun retireDuplicates(keeperId: Long, retired: List<RetiredDuplicate>) {
        retired.forEach { dup ->
            remapPlaylistMemberships(fromId = dup.id, toId = keeperId)
            // Must follow the remap. Run first, it would drop memberships in playlists that do not
            // yet hold the keeper.
            dropPlaylistMemberships(dup.id)
            // Stats come from the captured RetiredDuplicate, not from the row, so they must be
            // current when the group is built. Example: keeper 3 plays, duplicate 2, keeper ends
            // with 5.
            mergeStats(keeperId, dup.playCount, dup.lastPlayedAt, dup.isFavourite)
            remapPlayEvents(fromId = dup.id, toId = keeperId)
        }
        val shielded = retired.filter { it.hide }.map { BlackListEntity(it.path) }
        if (shielded.isNotEmpty()) blacklistPaths(shielded)
        // Deletion runs last, once memberships and events point at the keeper. deleteByPaths also
        // removes the duplicates' fingerprints.
        deleteByPaths(retired.map { it.path })
    }
}
