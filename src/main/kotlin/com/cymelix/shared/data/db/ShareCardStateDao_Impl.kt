/*
 * Implements ShareCardStateDao against the share_card_state table, which holds one row of card
 * state per cardType. The only write is upsert, which runs an insert-then-update adapter inside a
 * writable transaction, so a cardType is created on its first save and overwritten after that.
 * getAll and get run on read-only connections without a transaction, look up column indexes by
 * name, and map each row into a ShareCardStateEntity, converting dismissCount between the stored
 * integer and Int. Each statement is closed in a finally block whatever the mapping does.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class ShareCardStateDao_Impl(
  private val db: RoomDatabase,
) : ShareCardStateDao {
  /**
   * Assigned once in init and shared by all upsert calls; it pairs the insert adapter with the
   * update adapter that is used when the insert hits an existing key.
   */
  private val upsertAdapter: EntityUpsertAdapter<ShareCardStateEntity>

  init {
    // The INSERT has no OR clause, so a duplicate cardType raises a constraint error, and the
    // upsert adapter relies on that error to switch to the UPDATE below.
    this.upsertAdapter = EntityUpsertAdapter(object : EntityInsertAdapter<ShareCardStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `share_card_state` (`cardType`,`lastShownAt`,`lastSharedAt`,`lastValue`,`dismissCount`,`snoozedUntil`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ShareCardStateEntity) {
        statement.bindText(1, entity.cardType)
        statement.bindLong(2, entity.lastShownAt)
        statement.bindLong(3, entity.lastSharedAt)
        statement.bindText(4, entity.lastValue)
        // dismissCount is widened to Long because SQLite integers are bound as Long; getAll and
        // get narrow it back with toInt.
        statement.bindLong(5, entity.dismissCount.toLong())
        statement.bindLong(6, entity.snoozedUntil)
      }
    }, object : EntityDeleteOrUpdateAdapter<ShareCardStateEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `share_card_state` SET `cardType` = ?,`lastShownAt` = ?,`lastSharedAt` = ?,`lastValue` = ?,`dismissCount` = ?,`snoozedUntil` = ? WHERE `cardType` = ?"

      // The binding order must match the placeholders: slots one to six set every column, and slot
      // seven repeats cardType for the WHERE clause, so the key is rewritten to its own value.
      protected override fun bind(statement: SQLiteStatement, entity: ShareCardStateEntity) {
        statement.bindText(1, entity.cardType)
        statement.bindLong(2, entity.lastShownAt)
        statement.bindLong(3, entity.lastSharedAt)
        statement.bindText(4, entity.lastValue)
        statement.bindLong(5, entity.dismissCount.toLong())
        statement.bindLong(6, entity.snoozedUntil)
        statement.bindText(7, entity.cardType)
      }
    })
  }

  public override suspend fun upsert(state: ShareCardStateEntity) {
    // The write flag and the transaction give the insert attempt and its fallback update a single
    // writable connection and a single transaction.
    performSuspending(db, false, true) { _connection ->
      upsertAdapter.upsert(_connection, state)
    }
  }

  public override suspend fun getAll(): List<ShareCardStateEntity> {
    val _sql: String = "SELECT * FROM share_card_state"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by column name instead of being assumed from the order of SELECT
        // *, and a missing column throws instead of reading the wrong field.
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "cardType")
        val _columnIndexOfLastShownAt: Int = getColumnIndexOrThrow(_stmt, "lastShownAt")
        val _columnIndexOfLastSharedAt: Int = getColumnIndexOrThrow(_stmt, "lastSharedAt")
        val _columnIndexOfLastValue: Int = getColumnIndexOrThrow(_stmt, "lastValue")
        val _columnIndexOfDismissCount: Int = getColumnIndexOrThrow(_stmt, "dismissCount")
        val _columnIndexOfSnoozedUntil: Int = getColumnIndexOrThrow(_stmt, "snoozedUntil")
        val _result: MutableList<ShareCardStateEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ShareCardStateEntity
          val _tmpCardType: String
          _tmpCardType = _stmt.getText(_columnIndexOfCardType)
          val _tmpLastShownAt: Long
          _tmpLastShownAt = _stmt.getLong(_columnIndexOfLastShownAt)
          val _tmpLastSharedAt: Long
          _tmpLastSharedAt = _stmt.getLong(_columnIndexOfLastSharedAt)
          val _tmpLastValue: String
          _tmpLastValue = _stmt.getText(_columnIndexOfLastValue)
          val _tmpDismissCount: Int
          _tmpDismissCount = _stmt.getLong(_columnIndexOfDismissCount).toInt()
          val _tmpSnoozedUntil: Long
          _tmpSnoozedUntil = _stmt.getLong(_columnIndexOfSnoozedUntil)
          _item =
              ShareCardStateEntity(_tmpCardType,_tmpLastShownAt,_tmpLastSharedAt,_tmpLastValue,_tmpDismissCount,_tmpSnoozedUntil)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun get(cardType: String): ShareCardStateEntity? {
    // cardType is the primary key, so this query matches at most one row and a single step is
    // enough.
    val _sql: String = "SELECT * FROM share_card_state WHERE cardType = ?"
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, cardType)
        val _columnIndexOfCardType: Int = getColumnIndexOrThrow(_stmt, "cardType")
        val _columnIndexOfLastShownAt: Int = getColumnIndexOrThrow(_stmt, "lastShownAt")
        val _columnIndexOfLastSharedAt: Int = getColumnIndexOrThrow(_stmt, "lastSharedAt")
        val _columnIndexOfLastValue: Int = getColumnIndexOrThrow(_stmt, "lastValue")
        val _columnIndexOfDismissCount: Int = getColumnIndexOrThrow(_stmt, "dismissCount")
        val _columnIndexOfSnoozedUntil: Int = getColumnIndexOrThrow(_stmt, "snoozedUntil")
        val _result: ShareCardStateEntity?
        if (_stmt.step()) {
          val _tmpCardType: String
          _tmpCardType = _stmt.getText(_columnIndexOfCardType)
          val _tmpLastShownAt: Long
          _tmpLastShownAt = _stmt.getLong(_columnIndexOfLastShownAt)
          val _tmpLastSharedAt: Long
          _tmpLastSharedAt = _stmt.getLong(_columnIndexOfLastSharedAt)
          val _tmpLastValue: String
          _tmpLastValue = _stmt.getText(_columnIndexOfLastValue)
          val _tmpDismissCount: Int
          _tmpDismissCount = _stmt.getLong(_columnIndexOfDismissCount).toInt()
          val _tmpSnoozedUntil: Long
          _tmpSnoozedUntil = _stmt.getLong(_columnIndexOfSnoozedUntil)
          _result =
              ShareCardStateEntity(_tmpCardType,_tmpLastShownAt,_tmpLastSharedAt,_tmpLastValue,_tmpDismissCount,_tmpSnoozedUntil)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to text or integer, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
