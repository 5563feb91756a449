/*
 * Writes one PlayListEntity into play_lists, binding its fields in the column order of the query.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("SUSPICIOUS_MODIFIER_CHECK", "REDUNDANT_VISIBILITY_MODIFIER",
    "REDUNDANT_OVERRIDE")
public class PlayListEntityInsertAdapter : EntityInsertAdapter<PlayListEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `play_lists` (`id`,`name`,`createdAt`,`mediaKind`,`autoplayNext`) VALUES (nullif(?, 0),?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PlayListEntity) {
    // An id of 0 becomes NULL through nullif, so SQLite assigns a new rowid; a reused nonzero id
    // aborts the insert.
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.name)
    statement.bindLong(3, entity.createdAt)
    statement.bindText(4, entity.mediaKind)
    // Booleans are stored as 1 or 0.
    statement.bindLong(5, if (entity.autoplayNext) 1L else 0L)
  }
}
