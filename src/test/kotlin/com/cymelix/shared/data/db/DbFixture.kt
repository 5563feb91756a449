/*
 * Gives every test instance its own database file in a new temporary directory and three helpers:
 * open() goes through createCymelixDatabase as the apps do, sql() runs raw statements through
 * sqlite-jdbc, and song() builds a minimal SongEntity.
 */
package com.cymelix.shared.data.db

import java.io.File
import java.nio.file.Files
import java.sql.DriverManager

/** A library database on a temporary file, opened as the apps open it. */
abstract class DbFixture {
    /**
     * Only the directory is created here; the file appears when a database is first opened or
     * written on this path.
     */
    val file: File = Files.createTempDirectory("cymelix").resolve("library.db").toFile()

    fun open(): CymelixDatabase = createCymelixDatabase(file.path)

    /** Runs plain SQL on the file through sqlite-jdbc, outside Room. */
    fun <T> sql(block: (java.sql.Statement) -> T): T =
        DriverManager.getConnection("jdbc:sqlite:${file.path}").use { c -> c.createStatement().use(block) }

    /**
     * The title defaults to the file name without its extension, so "/m/a.mp3" gives "a".
     */
    fun song(path: String, title: String = File(path).nameWithoutExtension, id: Long = 0) =
        SongEntity(id = id, title = title, path = path)
}
