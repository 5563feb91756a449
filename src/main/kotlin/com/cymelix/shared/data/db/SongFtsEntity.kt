package com.cymelix.shared.data.db

import androidx.room.Entity
import androidx.room.Fts4

/** FTS4 index over searchable text columns. */
@Fts4(contentEntity = SongEntity::class, tokenizer = "unicode61")
@Entity(tableName = "songs_fts")
data class SongFtsEntity(
    val title: String,
    val artistName: String,
    val albumName: String,
    val genre: String,
    val originalTitle: String?,
    val originalArtist: String?,
)
