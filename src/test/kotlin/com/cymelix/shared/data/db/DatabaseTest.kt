/*
 * Checks the library file's lifecycle: creation at schema version 22, the version guard, and the
 * upgrade from a version 16 file. Each test works on the fixture's file, writes or reads it
 * through Room via open(), and inspects it with raw SQL through sql() once Room has closed it, so
 * the version and columns seen are those on disk.
 */
package com.cymelix.shared.data.db

import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class DatabaseTest : DbFixture() {
    @Test
    fun `a new library is created at version 22 and reopens with its rows`() = runBlocking {
        open().apply {
            songDao().upsertAll(listOf(song("/m/a.mp3"), song("/m/b.mp3")))
            close()
        }
        // Read through a fresh JDBC connection after close(), so the value is the one stored in
        // the file's header.
        assertEquals(22, sql { it.executeQuery("PRAGMA user_version").getInt(1) })
        val db = open()
        assertEquals(listOf("a", "b"), db.songDao().getAll().map { it.title }.sorted())
        assertEquals(2, db.songDao().count())
        db.close()
    }

    @Test
    fun `a file from a newer build is refused, others pass`() {
        // The fixture creates only the directory, so the first call sees no file and passes, as
        // does the empty file written next.
        ensureDatabaseNotNewer(file.path)
        file.writeBytes(ByteArray(0))
        ensureDatabaseNotNewer(file.path)
        sql { it.execute("PRAGMA user_version = 22") }
        ensureDatabaseNotNewer(file.path)
        sql { it.execute("PRAGMA user_version = 23") }
        // The exception reports the file's version as a Long (23L) and the build's version as an
        // Int (22).
        val e = assertFailsWith<NewerDatabaseException> { ensureDatabaseNotNewer(file.path) }
        assertEquals(23L, e.fileVersion)
        assertEquals(22, e.appVersion)
        // With appVersion raised to 23 the same file is no longer newer, so the call passes.
        ensureDatabaseNotNewer(file.path, appVersion = 23)
    }

    @Test
    fun `a version 16 library upgrades to 22 and moves fingerprints to their own table`() = runBlocking {
        val schema = javaClass.getResource("/library-v16.sql")!!.readText()
        sql { st ->
            schema.lines().filter { it.isNotBlank() && !it.startsWith("--") }.forEach { st.execute(it.trimEnd(';')) }
            st.execute("INSERT INTO songs (title, path, albumName, artistName, albumArtist, genre, trackNumber, durationMs, sizeBytes, " +
                "dateAdded, dateModified, stableId, isFavourite, fingerprint) VALUES ('Old', '/m/old.mp3', 'Al', 'Ar', '', '', 1, 1000, 10, 1, 1, 's', 0, 'AQAA')")
            st.execute("INSERT INTO songs (title, path, albumName, artistName, albumArtist, genre, trackNumber, durationMs, sizeBytes, " +
                "dateAdded, dateModified, stableId, isFavourite, fingerprint) VALUES ('Bare', '/m/bare.mp3', '', '', '', '', 0, 0, 0, 1, 1, 't', 0, '')")
        }
        val db = open()
        val old = db.songDao().byPath("/m/old.mp3")!!
        assertEquals("AQAA", db.songDao().fingerprintOf(old.id))
        // The song stored with an empty fingerprint has no fingerprint after the upgrade, while
        // 'AQAA' above was carried over.
        assertNull(db.songDao().fingerprintOf(db.songDao().idForPath("/m/bare.mp3")))
        assertEquals(listOf(old), db.songDao().searchFts("old", 10))
        db.close()
        assertEquals(22, sql { it.executeQuery("PRAGMA user_version").getInt(1) })
        val columns = sql { st -> st.executeQuery("PRAGMA table_info(songs)").let { rs -> buildList { while (rs.next()) add(rs.getString("name")) } } }
        // The upgrade drops the old column from songs, so fingerprints are reachable only through
        // fingerprintOf.
        assertEquals(false, "fingerprint" in columns)
    }
}
