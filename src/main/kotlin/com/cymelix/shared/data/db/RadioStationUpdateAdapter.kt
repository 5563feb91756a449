/*
 * Rewrites an existing radio_stations row from a RadioStationEntity: createQuery sets all sixteen
 * columns and finds the row by uuid, and bind fills those seventeen placeholders from the entity.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

// GENERATED CODE
@Suppress("UNCHECKED_CAST", "ktlint")
public class RadioStationUpdateAdapter : EntityDeleteOrUpdateAdapter<RadioStationEntity>() {
  /**
   * If no row has the given uuid, this UPDATE changes nothing rather than adding a row.
   */
  protected override fun createQuery(): String = "UPDATE `radio_stations` SET `uuid` = ?,`name` = ?,`urlResolved` = ?,`url` = ?,`country` = ?,`countryCode` = ?,`language` = ?,`tags` = ?,`codec` = ?,`bitrate` = ?,`clickCount` = ?,`votes` = ?,`lastCheckOk` = ?,`isFavourite` = ?,`lastPlayedAt` = ?,`playCount` = ? WHERE `uuid` = ?"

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
    // isFavourite is written as 1 or 0 because SQLite stores it as an integer.
    val _tmp: Int = if (entity.isFavourite) 1 else 0
    statement.bindLong(14, _tmp.toLong())
    statement.bindLong(15, entity.lastPlayedAt)
    statement.bindLong(16, entity.playCount.toLong())
    // Placeholder 17 is the WHERE key; since uuid is also rebound as column 1 with the same value,
    // the primary key stays unchanged.
    statement.bindText(17, entity.uuid)
  }
}
