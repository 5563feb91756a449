/*
 * Rewrites the song_fingerprints row whose songId matches the entity. songId is bound both as the
 * new value and in the WHERE clause, so the key never changes, and a songId with no row updates
 * nothing.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

class SongFingerprintUpdateAdapter : EntityDeleteOrUpdateAdapter<SongFingerprintEntity>() {
  protected override fun createQuery(): String =
      "UPDATE `song_fingerprints` SET `songId` = ?,`fingerprint` = ? WHERE `songId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: SongFingerprintEntity) {
    statement.bindLong(1, entity.songId)
    statement.bindText(2, entity.fingerprint)
    statement.bindLong(3, entity.songId)
  }
}
