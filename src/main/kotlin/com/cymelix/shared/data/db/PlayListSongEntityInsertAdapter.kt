/*
 * Inserts one playlist-to-song link row into play_list_songs, binding its four fields in query
 * column order.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("SUSPICIOUS_MODIFIER_CHECK", "REDUNDANT_VISIBILITY_MODIFIER",
    "REDUNDANT_OVERRIDE")
public class PlayListSongEntityInsertAdapter : EntityInsertAdapter<PlayListSongEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `play_list_songs` (`id`,`playListId`,`songId`,`orderIndex`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PlayListSongEntity) {
    // Through nullif, id 0 lets SQLite generate the key; an existing nonzero id aborts the insert.
    statement.bindLong(1, entity.id)
    statement.bindLong(2, entity.playListId)
    statement.bindLong(3, entity.songId)
    // orderIndex is an Int, widened to Long for binding.
    statement.bindLong(4, entity.orderIndex.toLong())
  }
}
