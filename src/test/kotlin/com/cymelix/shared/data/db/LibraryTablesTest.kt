/*
 * Exercises each DAO of the library database against a real file, one table group per test. Every
 * instance opens its own database when constructed and closes it after each test, and each test
 * follows one sequence of writes whose state the later assertions depend on, so steps cannot be
 * reordered without changing the expected values.
 */
package com.cymelix.shared.data.db

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class LibraryTablesTest : DbFixture() {
    /**
     * Opened in the constructor, so a failure to open shows up before any test body runs.
     */
    private val db = open()

    @AfterTest
    fun close() = db.close()

    private fun video(path: String, durationMs: Long = 1000, thumb: String? = null) =
        VideoEntity(title = path.substringAfterLast('/'), path = path, durationMs = durationMs, sizeBytes = 1, dateAdded = 1, dateModified = 1,
            thumbnailPath = thumb)

    @Test
    fun `music playlists keep their members in order`() = runBlocking {
        val songs = db.songDao()
        songs.upsertAll(listOf(song("/m/1.mp3").copy(artworkPath = "/a1.jpg"), song("/m/2.mp3"), song("/m/3.mp3"), song("/m/4.mp3")))
        val (s1, s2, s3, s4) = listOf(1, 2, 3, 4).map { songs.idForPath("/m/$it.mp3") }
        val lists = db.playlistDao()
        val id = lists.createPlaylist(PlayListEntity(name = "Mix", createdAt = 5))
        lists.addSongs(id, listOf(s2, s1))
        lists.addSongs(id, listOf(s1, s3, s3, s4))
        // Songs already in the playlist and repeats within one call are skipped: [s2, s1] then
        // [s1, s3, s3, s4] gives [s2, s1, s3, s4].
        assertEquals(listOf(s2, s1, s3, s4), lists.memberIds(id))
        // s3 is left out of the new order, and the later memberIds result of [s4, s3] shows it no
        // longer a member; the remaining order is s4, s1, s2.
        lists.reorderMembers(id, listOf(s4, s1, s2))
        lists.removeMembers(id, listOf(s2))
        songs.setHidden(listOf(s4), true)
        // Of the members s4 and s1, only s1 is listed, because s4 is now hidden.
        assertEquals(listOf("1"), lists.getSongsOnce(id).map { it.title })
        lists.rename(id, "Best")
        // The count is 1, not 2, since hidden s4 is not counted, and the artwork "/a1.jpg" comes
        // from s1.
        assertEquals(listOf(PlaylistWithMeta(id, "Best", 5, 1, "/a1.jpg")), lists.observePlaylists().first())
        lists.remapSong(s1, s3)
        // s1's row now points at s3 and keeps its place after s4.
        assertEquals(listOf(s4, s3), lists.memberIds(id))
        songs.deleteByPaths(listOf("/m/3.mp3"))
        // After song 3's row is deleted, this removes the membership that still referred to it.
        lists.deleteOrphanSongMembers()
        lists.removeMembershipsForAll(listOf(s4))
        assertEquals(emptyList(), lists.memberIds(id))
        lists.deletePlaylistWithMembers(id)
        assertEquals(emptyList(), lists.observePlaylists().first())
    }

    @Test
    fun `videos and video playlists are stored, watched and listed`() = runBlocking {
        val videos = db.videoDao()
        videos.upsertAll(listOf(video("/v/a.mp4", thumb = "/t/a.jpg"), video("/v/b.mp4", 500, "/t/b.jpg"), video("/v/c/d.mp4", -1)))
        // Sorting by path gives a.mp4, b.mp4, c/d.mp4, so the three ids destructure in that order.
        val (a, b, d) = videos.getAll().sortedBy { it.path }.map { it.id }
        videos.setPosition(a, 300, 99)
        videos.setDimensions(a, 1920, 1080)
        videos.setAudioOnly(b, true)
        videos.setHiddenAll(listOf(d), true)
        // Only a remains: d is hidden and b is marked audio-only.
        assertEquals(listOf(a), videos.observeVisible().first().map { it.id })
        // setPosition(a, 300, 99) stored 300 as the last position and 99 as the watch time.
        assertEquals(listOf<Any?>(300L, 99L, 1920), videos.getAll().single { it.id == a }.let { listOf(it.lastPositionMs, it.lastWatchedAt, it.width) })
        videos.clearPosition(a)
        videos.revealUnder("/v/c", "/v/c/")
        // Both arguments name the same folder, with and without a trailing slash; only d lies
        // under it.
        assertEquals(1, videos.countUnder("/v/c", "/v/c/"))
        // d was created without a thumbnail, so only two paths come back.
        assertEquals(listOf("/t/a.jpg", "/t/b.jpg"), videos.thumbnailPaths().sorted())
        val lists = db.playlistDao()
        val id = lists.createPlaylist(PlayListEntity(name = "Films", createdAt = 2, mediaKind = PlayListEntity.MEDIA_KIND_VIDEO))
        lists.addVideos(id, listOf(b, a, b, d))
        lists.setAutoplayNext(id, false)
        // The repeated b is skipped, leaving 3 members; the total is 500 + 1000 = 1500 because d's
        // -1 duration adds nothing, and the thumbnails are joined with "|" in member order, with d
        // having none.
        assertEquals(listOf(VideoPlaylistWithMeta(id, "Films", 2, false, 3, 1500, "/t/b.jpg|/t/a.jpg")), lists.observeVideoPlaylists().first())
        lists.reorderVideoMembers(id, listOf(a, b, d))
        lists.removeVideoMembers(id, listOf(d))
        // After reordering to a, b, d and removing d, the items come back in the new order.
        assertEquals(listOf(a, b), lists.getVideoItemsOnce(id).map { it.id })
        videos.deleteByPaths(listOf("/v/b.mp4"))
        videos.deleteByIds(listOf(d))
        lists.deleteOrphanVideoMembers()
        // Deleting b by path and d by id, then purging orphans, leaves only a as a member.
        assertEquals(listOf(a), lists.videoMemberIds(id))
        lists.deleteVideoPlaylistWithMembers(id)
        assertEquals(emptyList(), lists.observeVideoPlaylists().first())
    }

    @Test
    fun `the saved queue is replaced whole`() = runBlocking {
        val queue = db.queueDao()
        queue.replaceAll(listOf(PlayQueueEntity(0, 7), PlayQueueEntity(1, 8), PlayQueueEntity(2, 7)))
        queue.replaceAll(listOf(PlayQueueEntity(1, 9), PlayQueueEntity(0, 8)))
        // The second call replaces all three earlier rows, and the two new rows come back ordered
        // by their first value, not in insertion order.
        assertEquals(listOf(PlayQueueEntity(0, 8), PlayQueueEntity(1, 9)), queue.getAll())
    }

    @Test
    fun `scan folders and the black list ignore repeats`() = runBlocking {
        val folders = db.scanFolderDao()
        folders.insert(ScanFolderEntity("/music"))
        // Inserting the same folder twice leaves a single row, as the black list below does with a
        // repeated path.
        folders.insert(ScanFolderEntity("/music"))
        folders.insert(ScanFolderEntity("/more"))
        folders.delete("/more")
        assertEquals(listOf(ScanFolderEntity("/music")), folders.observeAll().first())
        val black = db.blackListDao()
        black.insert(BlackListEntity("/m/x.mp3"))
        black.insert(BlackListEntity("/m/x.mp3"))
        assertEquals(1, black.getAll().size)
        black.delete("/m/x.mp3")
        assertEquals(emptyList(), black.getAll())
    }

    @Test
    fun `equalizer presets are saved, named and deleted`() = runBlocking {
        val presets = db.equalizerPresetDao()
        val rock = presets.insert(EqualizerPresetEntity(name = "Rock", bands = "1,2,3", preamp = 1.5f))
        val jazz = presets.insert(EqualizerPresetEntity(name = "Jazz", bands = "0,0,0"))
        presets.insert(EqualizerPresetEntity(name = "Jazz", bands = "1,1,1"))
        // Duplicate names are allowed and the list comes back ordered by name.
        assertEquals(listOf("Jazz", "Jazz", "Rock"), presets.observeAll().first().map { it.name })
        assertEquals("Rock", presets.nameOf(rock))
        // Deleting by name removes both "Jazz" presets at once.
        presets.deleteByName("Jazz")
        presets.delete(rock)
        // nameOf gives null for an id that no longer exists.
        assertNull(presets.nameOf(jazz))
        assertEquals(emptyList(), presets.observeAll().first())
    }

    @Test
    fun `radio plays keep the favourite and count plays`() = runBlocking {
        val radio = db.radioStationDao()
        val station = RadioStationEntity(uuid = "u1", name = "Jazz FM", url = "http://radio.invalid/a")
        radio.recordPlay(station.copy(isFavourite = true), 100)
        // A first play creates the row with a count of 1 and does not take the favourite flag from
        // the station passed in.
        assertEquals(false to 1, radio.get("u1")!!.let { it.isFavourite to it.playCount })
        // On an existing row only the favourite flag changes; the passed name is not stored.
        radio.setFavourite(station.copy(name = "ignored"), true)
        radio.recordPlay(station.copy(name = "Jazz FM 2"), 200)
        val row = radio.get("u1")!!
        // The second play raises the count to 2 and updates the name and last play time, while the
        // favourite set in between is kept.
        assertEquals(listOf<Any>(true, 2, 200L, "Jazz FM 2"), listOf(row.isFavourite, row.playCount, row.lastPlayedAt, row.name))
        // A favourite can be set on a station with no row yet, which creates it.
        radio.setFavourite(RadioStationEntity(uuid = "u2", name = "abc"), true)
        radio.upsert(RadioStationEntity(uuid = "u3", name = "Never"))
        // "abc" comes before "Jazz FM 2", so case is ignored in this order; plain byte order would
        // put the uppercase "J" first.
        assertEquals(listOf("abc", "Jazz FM 2"), radio.observeFavourites().first().map { it.name })
        // u2 and u3 were never played, so only u1 appears among the recent stations.
        assertEquals(listOf("u1"), radio.observeRecent(5).first().map { it.uuid })
    }

    @Test
    fun `share card state is kept per card type`() = runBlocking {
        val cards = db.shareCardStateDao()
        cards.upsert(ShareCardStateEntity("year", lastShownAt = 5))
        // The second upsert replaces the row with the same card type instead of adding one.
        cards.upsert(ShareCardStateEntity("year", lastShownAt = 6, dismissCount = 1))
        assertEquals(ShareCardStateEntity("year", lastShownAt = 6, dismissCount = 1), cards.get("year"))
        assertNull(cards.get("month"))
        assertEquals(1, cards.getAll().size)
    }

    @Test
    fun `play history counts half-open windows`() = runBlocking {
        db.songDao().upsertAll(listOf(song("/m/a.mp3").copy(artistName = "A"), song("/m/b.mp3").copy(artistName = "B", hidden = true)))
        val (a, b) = listOf("/m/a.mp3", "/m/b.mp3").map { db.songDao().idForPath(it) }
        val events = db.playEventDao()
        val first = events.insert(PlayEventEntity(songId = a, playedAt = 100))
        events.setReached(first, 5000)
        // Setting a lower value does not lower the first event's 5000, as momentsIn below shows.
        events.setReached(first, 10)
        events.insert(PlayEventEntity(songId = a, playedAt = 150, reachedMs = 100))
        events.insert(PlayEventEntity(songId = b, playedAt = 199, reachedMs = 9000))
        events.insert(PlayEventEntity(songId = a, playedAt = 200, reachedMs = 9000))
        // The window [100, 200) counts plays at 100, 150 and 199, including the hidden song's, and
        // excludes the play at 200.
        assertEquals(3, events.playCountIn(100, 200))
        // The threshold counts a play that reaches exactly 5000, giving the plays at 100 (5000)
        // and 199 (9000).
        assertEquals(2, events.playCountReachedIn(100, 200, 5000))
        assertEquals(listOf(SongTally(a, 2, 100), SongTally(b, 1, 9000)), events.topSongsIn(100, 200, 5))
        // Only a's play at 100 reaches 5000 in this list; b's 9000 play does not appear.
        assertEquals(listOf(SongTally(a, 1, 5000)), events.topSongsReachedIn(100, 200, 5000, 5))
        // Song b's artist "B" is absent and A has 2 plays in the window.
        assertEquals(listOf(ArtistTally("A", 2)), events.topArtistsIn(100, 200, 5))
        // With a threshold of 1000, only a's 5000 play counts; the 100 play does not.
        assertEquals(listOf(ArtistTally("A", 1)), events.topArtistsReachedIn(100, 200, 1000, 5))
        // Sum of 5000 + 100 + 9000 for the three plays in [100, 200).
        assertEquals(14100L, events.listenedMsIn(100, 200))
        // A window with no plays gives null, not 0.
        assertNull(events.listenedMsIn(300, 400))
        // The end 199 is excluded, so only the plays at 100 and 150 come back.
        assertEquals(listOf(PlayMoment(100, 5000), PlayMoment(150, 100)), events.momentsIn(100, 199))
        events.pruneBefore(150)
        // The play at 100 was pruned, leaving 150 as the earliest.
        assertEquals(150L, events.firstEventAt())
    }

    @Test
    fun `repair runs, queue and history track a run`() = runBlocking {
        val runs = db.repairRunDao()
        runs.insert(RepairRunEntity("r1", startedAt = 1, mode = RepairRunMode.FULL.name))
        runs.insert(RepairRunEntity("r2", startedAt = 2, mode = RepairRunMode.SAMPLE.name))
        runs.addApplied("r2", 2)
        runs.addApplied("r2", 1)
        // addApplied adds to the stored total: 2 + 1 = 3.
        assertEquals(3, runs.byId("r2")!!.applied)
        runs.finish("r2", 9, 10, 4, 3, 1)
        // r2 was finished, so r1 is the only run still open.
        assertEquals("r1", runs.openRun()!!.runId)
        // Runs come back newest start first.
        assertEquals(listOf("r2", "r1"), runs.recent(5).map { it.runId })

        val queue = db.repairQueueDao()
        queue.upsertAll((1L..1001L).map { RepairQueueEntity("r1", it, RepairState.PENDING, updatedAt = 0) })
        queue.setStates("r1", (1L..600L).toList(), RepairState.LOOKING_UP, 5)
        queue.setProposal("r1", 1, RepairState.PROPOSED, 2, 0.9, "{}", 6)
        queue.setStopped("r1", 2, RepairState.FAILED, "E1", 7)
        queue.setState("r1", 3, RepairState.NO_MATCH, 8)
        // 1001 rows start pending; 600 move to looking up, then songs 1, 2 and 3 move on, leaving
        // 597 looking up and 1001 - 600 = 401 pending.
        assertEquals(setOf(RepairStateTally(RepairState.PENDING, 401), RepairStateTally(RepairState.LOOKING_UP, 597),
            RepairStateTally(RepairState.PROPOSED, 1), RepairStateTally(RepairState.FAILED, 1), RepairStateTally(RepairState.NO_MATCH, 1)),
            queue.tallies("r1").toSet())
        assertEquals(RepairQueueEntity("r1", 1, RepairState.PROPOSED, 2, 0.9, "{}", null, 6), queue.row("r1", 1))
        // The two lowest pending ids come back; countIn below still gives 401, so this does not
        // change their state.
        assertEquals(listOf(601L, 602L), queue.claim("r1", RepairState.PENDING, 2).map { it.songId })
        // With 601 and 602 pending first, this returns the third pending row, 603.
        assertEquals(listOf(603L), queue.page("r1", RepairState.PENDING, 1, 2).map { it.songId })
        // Only pending rows with ids above 999 are returned, which here are 1000 and 1001.
        assertEquals(listOf(1000L, 1001L), queue.pageAfter("r1", RepairState.PENDING, 999, 5).map { it.songId })
        assertEquals(401, queue.countIn("r1", RepairState.PENDING))
        assertEquals(listOf(1L, 2L), queue.openSongIds("r1", listOf(RepairState.PROPOSED, RepairState.FAILED)))
        queue.upsert(listOf(RepairQueueEntity("r2", 1, RepairState.APPLIED, updatedAt = 0)))
        queue.pruneOtherRuns("r2")
        // pruneOtherRuns removed every row of r1.
        assertEquals(0, queue.countIn("r1", RepairState.PENDING))
        queue.clearRun("r2")
        assertNull(queue.row("r2", 1))

        val history = db.repairHistoryDao()
        val h1 = history.insert(RepairHistoryEntity(runId = "r1", songId = 7, beforeTagsJson = "{}", afterTagsJson = "{\"t\":1}", source = "mb", appliedAt = 10))
        val h2 = history.insert(RepairHistoryEntity(runId = "r1", songId = 7, beforeTagsJson = "{}", afterTagsJson = "{}", source = "mb", appliedAt = 20))
        // Neither row is committed yet, so the run lists nothing.
        assertEquals(emptyList(), history.forRun("r1"))
        history.markCommitted(h1)
        assertEquals(listOf(h2), history.uncommitted().map { it.historyId })
        history.markCommitted(h2)
        // Both rows are for song 7; the one applied at 20 is the latest.
        assertEquals(h2, history.latestForSong(7)!!.historyId)
        assertEquals(listOf(h2, h1), history.forSong(7).map { it.historyId })
        // The row applied at exactly 20 counts, so the bound is inclusive.
        assertEquals(listOf(7L), history.changedSince(20))
        history.deleteRow(h2)
        // One of the two committed rows was deleted, leaving 1 applied.
        assertEquals(1, history.appliedCount("r1"))
    }

    @Test
    fun `identification results are cached per fingerprint hash`() = runBlocking {
        val cache = db.identificationCacheDao()
        cache.put(listOf(IdentificationCacheEntity("h1", "mbid", "{}", fetchedAt = 1), IdentificationCacheEntity("h2", negative = true, fetchedAt = 1)))
        // The second put replaces h1's row, so the newer id and fetch time are read back.
        cache.put(listOf(IdentificationCacheEntity("h1", "mbid2", null, fetchedAt = 2)))
        assertEquals(listOf("mbid2" to 2L), cache.get(listOf("h1")).map { it.recordingMbid to it.fetchedAt })
        cache.clearNegatives()
        // clearNegatives removed h2, and h3 was never stored, so only h1 is returned.
        assertEquals(listOf("h1"), cache.get(listOf("h1", "h2", "h3")).map { it.fpHash })
    }
}
