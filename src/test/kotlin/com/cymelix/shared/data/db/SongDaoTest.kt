/*
 * Tests the song DAO against a real database that the fixture opens when the class is built and
 * that close() shuts after each test. Each test stores SongEntity rows through store, which
 * upserts them and reads their ids back by path. It then checks the queries, counters and work
 * lists as later writes land. Tests run inside runBlocking so the DAO is always called from a
 * coroutine. The flow test collects on the IO dispatcher into a channel so it can wait for each
 * emission under a timeout.
 */
package com.cymelix.shared.data.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class SongDaoTest : DbFixture() {
    private val db = open()
    private val dao = db.songDao()

    @AfterTest
    fun close() = db.close()

    /**
     * Upserts every row in one call, then looks each id up by path in argument order, so
     * destructuring the result as (a, b, ...) follows the order the songs were passed and uses the
     * ids the database actually stored.
     */
    private fun store(vararg songs: SongEntity): List<Long> = runBlocking {
        dao.upsertAll(songs.toList())
        songs.map { dao.idForPath(it.path) }
    }

    @Test
    fun `songs are stored, read, counted, hidden and deleted`() = runBlocking {
        // a gets an artist and a duration of 5 so that its match key further down can be compared
        // field by field.
        val (a, b) = store(song("/m/x/a.mp3").copy(artistName = "Ar", durationMs = 5), song("/m/y/b.mp3"))
        assertEquals("a", dao.byPath("/m/x/a.mp3")!!.title)
        assertEquals(listOf(a, b), dao.getByIds(listOf(a, b)).map { it.id }.sorted())
        // Upserting the fetched row with a new title must update it in place: the path still maps
        // to id a, so no second row was inserted.
        dao.upsertAll(listOf(dao.byId(a)!!.copy(title = "A2")))
        assertEquals(a, dao.idForPath("/m/x/a.mp3"))
        assertEquals("A2", dao.byId(a)!!.title)
        dao.setHidden(listOf(b), true)
        // With b hidden, count() gives 1 while getAll() still gives 2, so count leaves hidden rows
        // out and getAll keeps them.
        assertEquals(1, dao.count())
        assertEquals(2, dao.getAll().size)
        assertEquals(1, dao.countUnder("/m/x", "/m/x/"))
        // The final true in b's scan key is the hidden flag set above.
        assertEquals(SongScanKey(b, "/m/y/b.mp3", 0, null, "", true), dao.scanKeys().single { it.id == b })
        assertEquals(SongMatchKey(a, "/m/x/a.mp3", "A2", "Ar", 5), dao.matchKeys().single { it.id == a })
        assertEquals(SongFolderTag("/m/x/a.mp3", "Ar"), dao.folderTags().single { it.path == "/m/x/a.mp3" })
        dao.deleteByPaths(listOf("/m/y/b.mp3"))
        assertEquals(listOf("/m/x/a.mp3"), dao.allPaths())
        // Deleting by path removes the whole row, so the date lookup for that path comes back
        // null.
        assertNull(dao.dateModifiedForPath("/m/y/b.mp3"))
    }

    @Test
    fun `full-text search finds visible songs by their words`() = runBlocking {
        val (a, _) = store(song("/m/1.mp3", "Blue Moon").copy(artistName = "Harbour"), song("/m/2.mp3", "Blue Sky"))
        assertEquals(setOf("Blue Moon", "Blue Sky"), dao.searchFts("blue", 10).map { it.title }.toSet())
        // "harbour" appears only in the artist name, so search covers artist as well as title.
        assertEquals(listOf("Blue Moon"), dao.searchFts("harbour", 10).map { it.title })
        dao.setHidden(listOf(a), true)
        // With Blue Moon hidden and a limit of 1, Blue Sky must still come back, so hidden rows
        // are dropped before the limit takes its slot.
        assertEquals(listOf("Blue Sky"), dao.searchFts("blue", 1).map { it.title })
    }

    @Test
    fun `artwork heals by album group and by single song`() = runBlocking {
        // a's own artist is Guest, yet the expected group key is (Al, Band), so a joins the group
        // through its album artist; b already has art and c has no album here.
        val (a, b, c, d) = store(
            song("/m/a.mp3").copy(albumName = "Al", artistName = "Guest", albumArtist = "Band"),
            song("/m/b.mp3").copy(albumName = "Al", artistName = "Band", artworkPath = "/art/own.jpg"),
            song("/m/c.mp3").copy(artworkPath = ""),
            song("/m/d.mp3").copy(albumName = "Al", artistName = "Band", artworkPath = ""),
        )
        assertEquals(listOf(AlbumKey("Al", "Band")), dao.artlessGroups())
        dao.setArtworkForGroup("Al", "Band", "/art/al.jpg")
        // Group art fills a and d but leaves b's /art/own.jpg, so only rows without art are
        // written.
        assertEquals(listOf("/art/al.jpg", "/art/own.jpg", "/art/al.jpg"), listOf(a, b, d).map { dao.byId(it)!!.artworkPath })
        // Once the group is healed, c, with an empty artwork path, is the one artless song left
        // for the per-song path.
        assertEquals(listOf(SongTitle(c, "c")), dao.artlessUntagged())
        dao.setArtworkForSong(c, "/art/c.jpg")
        assertEquals("/art/c.jpg", dao.byId(c)!!.artworkPath)
        dao.clearArtwork("/m/a.mp3")
        // Clearing a's art by path makes the group artless again, even though b and d still carry
        // art.
        assertEquals(listOf(AlbumKey("Al", "Band")), dao.artlessGroups())
    }

    @Test
    fun `plays and favourites are recorded`() = runBlocking {
        val (a) = store(song("/m/a.mp3"))
        dao.recordPlay("/m/a.mp3", 100)
        dao.recordPlay("/m/a.mp3", 200)
        dao.setFavourite(a, true)
        val row = dao.byId(a)!!
        // Two plays give a count of 2 and keep the last timestamp, 200.
        assertEquals(Triple(2, 200L, true), Triple(row.playCount, row.lastPlayedAt, row.isFavourite))
    }

    @Test
    fun `analysis work lists move on as measurements land`() = runBlocking {
        val (a, b) = store(song("/m/a.mp3").copy(albumName = "Al", artistName = "Ar"), song("/m/b.mp3").copy(durationMs = -1))
        assertEquals(listOf(a, b), dao.loudnessPending().map { it.id })
        dao.setLoudness(a, -9.5, 0.9)
        dao.setLoudness(b, 0.0, 0.0)
        // a's measurement counts as analyzed and b's all-zero one as unmeasurable, one each.
        assertEquals(1 to 1, dao.loudnessAnalyzedCount() to dao.loudnessUnmeasurableCount())
        assertEquals(listOf(a, b), dao.featuresPending().map { it.id })
        dao.setFeatures(a, 0.1, 2.0, 0.5)
        // setFeatures moves a off the features list, leaving only b.
        assertEquals(listOf(b), dao.featuresPending().map { it.id })
        assertEquals(listOf(a), dao.reclassifiable().map { it.id })
        dao.setSilence(a, 10, 20)
        assertEquals(listOf(b), dao.silencePending().map { it.id })
        dao.setAlbumLoudness("Al", "Ar", -8.0)
        assertEquals(-8.0, dao.byId(a)!!.albumLoudnessLufs)
        dao.setKinds(listOf(a, b), 1)
        dao.setKindByUser(b, 2)
        dao.setKind(b, 1)
        dao.clearAutoKinds()
        // b's user kind 2 survives the later setKind(b, 1) and clearAutoKinds, while a's automatic
        // kind 1 is cleared to null and a becomes kind-pending again.
        assertEquals(listOf(null, 2), listOf(a, b).map { dao.byId(it)!!.contentKind })
        assertEquals(listOf(a), dao.kindPending().map { it.id })
        dao.restoreKind(b, null, false)
        assertEquals(emptyList(), dao.reclassifiableIn(listOf(b)))
        assertEquals(listOf(a), dao.durationPending().map { it.id })
        dao.healDuration("/m/b.mp3", 3000, "sb")
        dao.healDuration("/m/b.mp3", 4000, "sc")
        // healDuration only writes once: the second call with 4000 and sc leaves 3000 and sb in
        // place.
        assertEquals(3000L to "sb", dao.byId(b)!!.let { it.durationMs to it.stableId })
        dao.setDuration(a, 7)
        assertEquals(emptyList(), dao.durationPending())
    }

    @Test
    fun `measurements keep stored values where none is given`() = runBlocking {
        val (a) = store(song("/m/a.mp3"))
        dao.setMeasurements(a, -7.0, 0.8, 0.2, 1.0, 0.3, 5, 6)
        dao.setMeasurements(a, null, null, 0.4, null, null, null, 9)
        val row = dao.byId(a)!!
        // Null arguments keep what is stored, so the second call changes only the pause ratio (0.2
        // to 0.4) and the tail silence (6 to 9).
        assertEquals(listOf<Any?>(-7.0, 0.8, 0.4, 1.0, 0.3, 5L, 9L),
            listOf(row.loudnessLufs, row.samplePeak, row.pauseRatio, row.segmentRate, row.stereoWidth, row.leadSilenceMs, row.tailSilenceMs))
    }

    @Test
    fun `acoustid status and fingerprints are stored, read and dropped`() = runBlocking {
        val (a, b, c) = store(song("/m/a.mp3").copy(durationMs = 25000), song("/m/b.mp3").copy(durationMs = 24999),
            song("/m/c.mp3").copy(durationMs = 60000))
        // b, at 24999 ms, is one millisecond short of a's 25000 and is the only song not pending.
        assertEquals(listOf(a, c), dao.acoustidPending().map { it.id })
        dao.setAcoustidBatch(listOf(AcoustidRow(a, 1, "FA"), AcoustidRow(c, 0, null)))
        // This call gives a blank fingerprint after the batch stored FA, and fingerprintOf(a) at
        // the end must still read FA.
        dao.setAcoustid(a, 1, " ")
        assertEquals(1, dao.acoustidMatchedCount())
        assertEquals(emptyList(), dao.acoustidPending())
        dao.setFingerprintBatch(listOf(FingerprintOnlyRow(b, "FB"), FingerprintOnlyRow(b, "FB2")))
        // The batch names b twice, and the later FB2 is the one kept.
        assertEquals(mapOf(a to "FA", b to "FB2"), dao.fingerprintsFor(listOf(a, b, c)))
        dao.deleteFingerprints(listOf(b))
        assertEquals(listOf(a), dao.fingerprintedIds())
        dao.setFingerprint(999, "orphan")
        // Id 999 has no song, so its fingerprint is the single orphan removed.
        assertEquals(1, dao.deleteOrphanFingerprints())
        assertEquals("FA", dao.fingerprintOf(a))
    }

    @Test
    fun `years and technical data are paged, written and counted`() = runBlocking {
        val ids = store(song("/m/a.flac").copy(dateAdded = 10, sizeBytes = 100), song("/m/b.MP3").copy(dateAdded = 20, sizeBytes = 50),
            song("/m/c.FLAC").copy(dateAdded = 30, contentKind = 2))
        // Paging starts after ids[0] with a limit of 1, so only the next row, b, comes back.
        assertEquals(listOf(SongPath(ids[1], "/m/b.MP3")), dao.yearPending(ids[0], 1))
        dao.setYear(ids[0], 1999)
        dao.setYear(ids[1], 1999)
        dao.setYear(ids[2], 2100)
        // 2026 is passed as the current year, so the row set to 2100 stays out and the histogram
        // holds only the two 1999 rows.
        assertEquals(listOf(YearBin(1999, 2)), dao.yearHistogram(2026))
        dao.setTechnicalBatch(listOf(TechnicalRow(ids[0], "flac", null, 900, 44100, 16, 2, true), TechnicalRow(ids[1], null, "mp3", 320, null, null, 2, false)))
        assertEquals(listOf("flac" to null, null to "mp3"), ids.take(2).map { dao.byId(it)!!.let { r -> r.codec to r.container } })
        // b got a technical row yet stays pending, its codec being null; only a, which has a
        // codec, drops out.
        assertEquals(listOf(ids[1], ids[2]), dao.technicalPending(0, 10).map { it.id })
        assertEquals(2, dao.technicalPendingCount())
        assertEquals(10L, dao.minDateAdded())
        // c has contentKind 2 and is left out, so music counts 2 rows and 100 + 50 = 150 bytes.
        assertEquals(2 to 150L, dao.musicCount() to dao.musicSizeBytes())
        // Rows added at 10 and 20 yield a count of 1, so one end of the range is exclusive.
        assertEquals(1 to 1, dao.addedCountIn(10, 20) to dao.losslessAddedCountIn(10, 30))
    }

    @Test
    fun `library health counts and repair candidates follow the placeholder rules`() = runBlocking {
        val ids = store(
            song("/m/a.mp3", "Real").copy(artistName = "Band", albumName = "Al", artworkPath = "/art.jpg", acoustidStatus = 0),
            song("/m/b.mp3", "Track_07").copy(artistName = "Band", albumName = "Al", artworkPath = "/art.jpg"),
            song("/m/c.mp3", "Real").copy(artistName = "Unknown Artist", albumName = "Al", artworkPath = " ", tagLocked = true),
            song("/m/d.mp3", "Track1234").copy(artistName = "Band", albumName = "Al", artworkPath = "/art.jpg", container = "mkv"),
            song("/m/e.mp3", "n/a").copy(healthExcluded = true),
        )
        // e is health-excluded, leaving 4 rows counted; the other figures follow the DAO's
        // placeholder rules for titles, artist names and artwork.
        assertEquals(LibraryHealthCounts(counted = 4, healthy = 2, missingNames = 2, missingArtwork = 1, unidentified = 1, cannotFix = 2),
            dao.healthCounts())
        assertEquals(listOf(ids[1], ids[2]), dao.repairCandidates().map { it.id })
        assertEquals(setOf(ids[1], ids[2]), dao.repairSample(10).map { it.id }.toSet())
        // Ids are passed as [ids[3], ids[0]], yet the work comes back in id order.
        assertEquals(listOf(RepairWorkItem(ids[0], "/m/a.mp3", "Al"), RepairWorkItem(ids[3], "/m/d.mp3", "Al")), dao.repairWork(listOf(ids[3], ids[0])))
        assertEquals(1, dao.healthExcludedCount())
        assertEquals(1, dao.missingNamesIn(listOf("/m/a.mp3", "/m/b.mp3", "/m/c.mp3", "/m/d.mp3")))
        // A second database beside the fixture file checks that an empty table yields all-zero
        // counts.
        val empty = createCymelixDatabase(file.resolveSibling("empty.db").path)
        assertEquals(LibraryHealthCounts(0, 0, 0, 0, 0, 0), empty.songDao().healthCounts())
        empty.close()
    }

    @Test
    fun `tag edits keep other columns, lock rows and remember the first names`() = runBlocking {
        val (a) = store(song("/m/a.mp3", "Old").copy(artistName = "Was", releaseYear = 1990, artworkPath = "/art.jpg", playCount = 4))
        dao.rememberOriginalNames("/m/a.mp3", "Old", null)
        dao.updateTags("/m/a.mp3", "New", "Now", "Al", "Band", "Pop", 3, 77, 1234, "s2", null)
        // Original names keep the first non-null value per field: the title stays Old, while the
        // artist, null at first, takes Now.
        dao.rememberOriginalNames("/m/a.mp3", "New", "Now")
        dao.setTagLocked("/m/a.mp3", true)
        var row = dao.byId(a)!!
        // A null year leaves 1990 in place, and the artwork path and play count are untouched by
        // the tag update.
        assertEquals(listOf<Any?>("New", "Now", "Al", "Band", "Pop", 3, 1990, 77L, 1234L, "s2", "/art.jpg", 4, "Old", "Now", true),
            listOf(row.title, row.artistName, row.albumName, row.albumArtist, row.genre, row.trackNumber, row.releaseYear, row.dateModified,
                row.sizeBytes, row.stableId, row.artworkPath, row.playCount, row.originalTitle, row.originalArtist, row.tagLocked))
        dao.updateTags("/m/a.mp3", "New", "Now", "Al", "Band", "Pop", 3, 77, 1234, "s2", 2001)
        dao.setTagLockedById(a, false)
        row = dao.byId(a)!!
        // A non-null year, 2001, does overwrite, and locking by id undoes the lock set by path.
        assertEquals(2001 to false, row.releaseYear to row.tagLocked)
    }

    @Test
    fun `retiring duplicates moves memberships, stats and history to the keeper before deleting`() = runBlocking {
        val (keeper, dup, hiddenDup) = store(song("/m/k.mp3").copy(playCount = 3, lastPlayedAt = 50), song("/m/d.mp3"), song("/m/h.mp3"))
        val lists = db.playlistDao()
        val p1 = lists.createPlaylist(PlayListEntity(name = "p1"))
        val p2 = lists.createPlaylist(PlayListEntity(name = "p2"))
        lists.addSongs(p1, listOf(keeper, dup))
        lists.addSongs(p2, listOf(dup))
        db.playEventDao().insert(PlayEventEntity(songId = dup, playedAt = 5))
        dao.setFingerprint(dup, "FD")
        // dup carries 2 plays, a last play at 90 and favourite true; hiddenDup is retired with
        // hide set.
        dao.retireDuplicates(keeper, listOf(RetiredDuplicate(dup, "/m/d.mp3", 2, 90, true, hide = false),
            RetiredDuplicate(hiddenDup, "/m/h.mp3", 0, 0, false, hide = true)))
        // p1 held both keeper and dup but ends with a single keeper entry, so moved memberships do
        // not duplicate.
        assertEquals(listOf(keeper), lists.memberIds(p1))
        assertEquals(listOf(keeper), lists.memberIds(p2))
        val row = dao.byId(keeper)!!
        // Plays add up to 3 + 2 = 5, the later last-played time 90 replaces 50, and dup's
        // favourite carries over.
        assertEquals(Triple(5, 90L, true), Triple(row.playCount, row.lastPlayedAt, row.isFavourite))
        // dup's play event now counts for keeper.
        assertEquals(listOf(SongTally(keeper, 1, 0)), db.playEventDao().topSongsIn(0, 10, 5))
        // Only the duplicate retired with hide = true is blacklisted, by its path.
        assertEquals(listOf(BlackListEntity("/m/h.mp3")), db.blackListDao().getAll())
        assertEquals(listOf("/m/k.mp3"), dao.allPaths())
        // Deleting dup also drops its fingerprint.
        assertEquals(emptyList(), dao.fingerprintedIds())
    }

    @Test
    fun `id lists past 500 are chunked without losing rows`() = runBlocking {
        // 1201 rows make three chunks of at most 500 (500, 500, 201), so every id-list call below
        // crosses two chunk borders.
        dao.upsertAll((1..1201).map { song("/m/$it.mp3", id = it.toLong()) })
        val ids = (1L..1201L).toList()
        assertEquals(1201, dao.getByIds(ids).size)
        dao.setHidden(ids.drop(1), true)
        assertEquals(1, dao.count())
        dao.setFingerprintBatch(ids.map { FingerprintOnlyRow(it, "F$it") })
        assertEquals(1201, dao.fingerprintsFor(ids).size)
        assertEquals(1201, dao.repairWork(ids).size)
        assertEquals(1201, dao.missingNamesIn(ids.map { "/m/$it.mp3" }))
        dao.setKindsByUser(ids, 2)
        dao.restoreKinds(ids, null, false)
        assertEquals(1, dao.kindPending().size)
        dao.deleteByPaths(ids.drop(1).map { "/m/$it.mp3" })
        // Deleting rows by path also removes their fingerprints, leaving only id 1's.
        assertEquals(listOf(1L), dao.fingerprintedIds())
        assertEquals(listOf("/m/1.mp3"), dao.allPaths())
    }

    @Test
    fun `flows emit again after a write`() = runBlocking {
        // An unlimited channel means send never suspends, so the collector always keeps up with
        // the flow.
        val counts = Channel<Int>(Channel.UNLIMITED)
        val job = launch(Dispatchers.IO) { dao.observeCount().collect { counts.send(it) } }
        withTimeout(10_000) {
            // The first emission is the count of the empty table.
            assertEquals(0, counts.receive())
            // The timeout makes a missing re-emission fail the test instead of hanging it.
            dao.upsertAll(listOf(song("/m/a.mp3")))
            assertEquals(1, counts.receive())
        }
        // The collector is a child of runBlocking and would keep the test running forever if it
        // were not cancelled.
        job.cancel()
    }

    @Test
    fun `songs map to the domain song`() {
        val entity = song("/m/a.mp3", "T", id = 4).copy(albumName = "Al", artistName = "Ar", durationMs = 9, dateModified = 8, samplePeak = 0.5, sizeBytes = 7, discNumber = 2)
        val mapped = entity.toSong()
        // The expected albumId is the album name's hashCode widened to Long.
        assertEquals(listOf<Any?>(4L, "T", "/m/a.mp3", "Al", "Ar", 9L, 8L, 0.5, 7L, 2, "Al".hashCode().toLong()),
            listOf(mapped.id, mapped.title, mapped.path, mapped.albumName, mapped.artistName, mapped.durationMs, mapped.dateModified,
                mapped.samplePeak, mapped.sizeBytes, mapped.discNumber, mapped.albumId))
    }
}
