/*
 * Binds a SongFingerprintEntity into a plain INSERT on song_fingerprints. It has no conflict
 * clause, so a songId already stored fails the primary key constraint rather than replacing the
 * row.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class SongFingerprintInsertAdapter : EntityInsertAdapter<SongFingerprintEntity>() {
  protected override fun createQuery(): String =
      "INSERT INTO `song_fingerprints` (`songId`,`fingerprint`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: SongFingerprintEntity) {
    statement.bindLong(1, entity.songId)
    statement.bindText(2, entity.fingerprint)
  }
}
