/*
 * Inserts a PlayQueueEntity into play_queue, binding orderIndex first and songId second.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("SUSPICIOUS_MODIFIER_CHECK", "REDUNDANT_VISIBILITY_MODIFIER",
    "REDUNDANT_OVERRIDE")
public class PlayQueueEntityInsertAdapter : EntityInsertAdapter<PlayQueueEntity>() {
  /**
   * OR REPLACE means a row at an existing orderIndex is overwritten instead of failing.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `play_queue` (`orderIndex`,`songId`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PlayQueueEntity) {
    statement.bindLong(1, entity.orderIndex.toLong())
    statement.bindLong(2, entity.songId)
  }
}
