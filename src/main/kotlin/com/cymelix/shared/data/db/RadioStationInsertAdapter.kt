/*
 * Writes a RadioStationEntity into radio_stations as a plain INSERT: createQuery supplies SQL with
 * sixteen placeholders, and bind fills them from the entity's fields in column order.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

// GENERATED CODE
@Suppress("UNCHECKED_CAST", "ktlint")
public class RadioStationInsertAdapter : EntityInsertAdapter<RadioStationEntity>() {
  /**
   * The column order here must match the bind indexes below; with no conflict clause, inserting a
   * uuid that already exists fails on the primary key.
   */
  protected override fun createQuery(): String = "INSERT INTO `radio_stations` (`uuid`,`name`,`urlResolved`,`url`,`country`,`countryCode`,`language`,`tags`,`codec`,`bitrate`,`clickCount`,`votes`,`lastCheckOk`,`isFavourite`,`lastPlayedAt`,`playCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: RadioStationEntity) {
    statement.bindText(1, entity.uuid)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.urlResolved)
    statement.bindText(4, entity.url)
    statement.bindText(5, entity.country)
    statement.bindText(6, entity.countryCode)
    statement.bindText(7, entity.language)
    statement.bindText(8, entity.tags)
    statement.bindText(9, entity.codec)
    statement.bindLong(10, entity.bitrate.toLong())
    statement.bindLong(11, entity.clickCount.toLong())
    statement.bindLong(12, entity.votes.toLong())
    statement.bindLong(13, entity.lastCheckOk.toLong())
    // SQLite has no boolean type, so isFavourite is stored as 1 or 0, which the DAO's isFavourite
    // = 1 filter relies on.
    val _tmp: Int = if (entity.isFavourite) 1 else 0
    statement.bindLong(14, _tmp.toLong())
    statement.bindLong(15, entity.lastPlayedAt)
    statement.bindLong(16, entity.playCount.toLong())
  }
}
