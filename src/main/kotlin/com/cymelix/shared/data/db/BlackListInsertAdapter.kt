/*
 * Binds a BlackListEntity's path into an INSERT OR IGNORE on black_list, so SQLite skips a row
 * that breaks a constraint instead of raising an error.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class BlackListInsertAdapter : EntityInsertAdapter<BlackListEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `black_list` (`path`) VALUES (?)"

  protected override fun bind(statement: SQLiteStatement, entity: BlackListEntity) {
    statement.bindText(1, entity.path)
  }
}
