/*
 * Records and reads rows of the repair_history table through Room's connection API, one row per
 * change applied to a song, holding before/after tag JSON, file paths, artwork state, source and
 * an appliedAt value. A row's committed flag is bound from the entity at insert; markCommitted
 * later sets it to 1 and deleteRow removes the row, both keyed by the id that insert returns.
 * uncommitted lists only rows with committed = 0, while forRun, forSong, latestForSong,
 * appliedCount and changedSince see only rows with committed = 1. Every method runs inside
 * performSuspending on the shared RoomDatabase, with reads flagged read-only and writes run in a
 * transaction, and closes its prepared statement in a finally block.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
public class RepairHistoryDao_Impl(
  __db: RoomDatabase,
) : RepairHistoryDao {
  /**
   * Database handle passed to every performSuspending call; it supplies the connection each
   * statement is prepared on.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter built once in init and reused by insert; it pairs the INSERT text with the bind
   * routine below.
   */
  private val __insertAdapterOfRepairHistoryEntity: EntityInsertAdapter<RepairHistoryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRepairHistoryEntity = object : EntityInsertAdapter<RepairHistoryEntity>() {
      // nullif(?, 0) turns a historyId of 0 into NULL, so a new entity with id 0 lets the database
      // assign the key, while any other id is inserted as given; OR ABORT makes a constraint clash
      // abort the statement and throw instead of replacing a row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `repair_history` (`historyId`,`runId`,`songId`,`beforeTagsJson`,`afterTagsJson`,`beforeArtworkPath`,`artworkEmbedded`,`beforePath`,`afterPath`,`committed`,`source`,`appliedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column list in the INSERT text exactly;
      // adding a column means adding it to both the text and this routine, at the same position.
      protected override fun bind(statement: SQLiteStatement, entity: RepairHistoryEntity) {
        statement.bindLong(1, entity.historyId)
        statement.bindText(2, entity.runId)
        statement.bindLong(3, entity.songId)
        statement.bindText(4, entity.beforeTagsJson)
        statement.bindText(5, entity.afterTagsJson)
        // Nullable paths go in as SQL NULL rather than text, so the isNull checks in the read
        // methods give back Kotlin null for them.
        val _tmpBeforeArtworkPath: String? = entity.beforeArtworkPath
        if (_tmpBeforeArtworkPath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBeforeArtworkPath)
        }
        // Booleans are stored as 1 or 0; the read methods treat any nonzero integer as true, so
        // this pair round-trips.
        val _tmp: Int = if (entity.artworkEmbedded) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmpBeforePath: String? = entity.beforePath
        if (_tmpBeforePath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpBeforePath)
        }
        val _tmpAfterPath: String? = entity.afterPath
        if (_tmpAfterPath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpAfterPath)
        }
        val _tmp_1: Int = if (entity.committed) 1 else 0
        statement.bindLong(10, _tmp_1.toLong())
        statement.bindText(11, entity.source)
        statement.bindLong(12, entity.appliedAt)
      }
    }
  }

  /**
   * Runs in a write transaction and returns the rowid of the new row; callers pass that value to
   * markCommitted or deleteRow.
   */
  public override suspend fun insert(row: RepairHistoryEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRepairHistoryEntity.insertAndReturnId(_connection, row)
  }

  /**
   * Returns only rows whose committed flag is 0, ordered by ascending historyId; with no such rows
   * the list is empty.
   */
  public override suspend fun uncommitted(): List<RepairHistoryEntity> {
    val _sql: String = "SELECT * FROM repair_history WHERE committed = 0 ORDER BY historyId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name rather than by position, so SELECT * keeps working if the
        // table's column order changes; a missing column throws before any row is read.
        val _columnIndexOfHistoryId: Int = getColumnIndexOrThrow(_stmt, "historyId")
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfBeforeTagsJson: Int = getColumnIndexOrThrow(_stmt, "beforeTagsJson")
        val _columnIndexOfAfterTagsJson: Int = getColumnIndexOrThrow(_stmt, "afterTagsJson")
        val _columnIndexOfBeforeArtworkPath: Int = getColumnIndexOrThrow(_stmt, "beforeArtworkPath")
        val _columnIndexOfArtworkEmbedded: Int = getColumnIndexOrThrow(_stmt, "artworkEmbedded")
        val _columnIndexOfBeforePath: Int = getColumnIndexOrThrow(_stmt, "beforePath")
        val _columnIndexOfAfterPath: Int = getColumnIndexOrThrow(_stmt, "afterPath")
        val _columnIndexOfCommitted: Int = getColumnIndexOrThrow(_stmt, "committed")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfAppliedAt: Int = getColumnIndexOrThrow(_stmt, "appliedAt")
        val _result: MutableList<RepairHistoryEntity> = mutableListOf()
        // Each step() moves to the next result row and returns false after the last, so the loop
        // builds one entity per row in query order.
        while (_stmt.step()) {
          val _item: RepairHistoryEntity
          val _tmpHistoryId: Long
          _tmpHistoryId = _stmt.getLong(_columnIndexOfHistoryId)
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpBeforeTagsJson: String
          _tmpBeforeTagsJson = _stmt.getText(_columnIndexOfBeforeTagsJson)
          val _tmpAfterTagsJson: String
          _tmpAfterTagsJson = _stmt.getText(_columnIndexOfAfterTagsJson)
          // isNull is checked before getText so a NULL column becomes Kotlin null instead of being
          // read as text.
          val _tmpBeforeArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfBeforeArtworkPath)) {
            _tmpBeforeArtworkPath = null
          } else {
            _tmpBeforeArtworkPath = _stmt.getText(_columnIndexOfBeforeArtworkPath)
          }
          val _tmpArtworkEmbedded: Boolean
          val _tmp: Int
          // Stored integer to Boolean: 0 gives false and any other value gives true, for example 1
          // or 2 both give true.
          _tmp = _stmt.getLong(_columnIndexOfArtworkEmbedded).toInt()
          _tmpArtworkEmbedded = _tmp != 0
          val _tmpBeforePath: String?
          if (_stmt.isNull(_columnIndexOfBeforePath)) {
            _tmpBeforePath = null
          } else {
            _tmpBeforePath = _stmt.getText(_columnIndexOfBeforePath)
          }
          val _tmpAfterPath: String?
          if (_stmt.isNull(_columnIndexOfAfterPath)) {
            _tmpAfterPath = null
          } else {
            _tmpAfterPath = _stmt.getText(_columnIndexOfAfterPath)
          }
          val _tmpCommitted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCommitted).toInt()
          _tmpCommitted = _tmp_1 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpAppliedAt: Long
          _tmpAppliedAt = _stmt.getLong(_columnIndexOfAppliedAt)
          // Arguments are positional and must follow the RepairHistoryEntity constructor order,
          // which matches the column list used by the INSERT.
          _item = RepairHistoryEntity(_tmpHistoryId,_tmpRunId,_tmpSongId,_tmpBeforeTagsJson,_tmpAfterTagsJson,_tmpBeforeArtworkPath,_tmpArtworkEmbedded,_tmpBeforePath,_tmpAfterPath,_tmpCommitted,_tmpSource,_tmpAppliedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed even when a read or a column lookup throws, so no prepared
        // statement outlives the call.
        _stmt.close()
      }
    }
  }

  /**
   * Committed rows of one run, newest first by descending historyId; rows of that run still marked
   * 0 are left out.
   */
  public override suspend fun forRun(runId: String): List<RepairHistoryEntity> {
    val _sql: String = "SELECT * FROM repair_history WHERE runId = ? AND committed = 1 ORDER BY historyId DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The run id binds to the single placeholder at index 1.
        _stmt.bindText(_argIndex, runId)
        val _columnIndexOfHistoryId: Int = getColumnIndexOrThrow(_stmt, "historyId")
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfBeforeTagsJson: Int = getColumnIndexOrThrow(_stmt, "beforeTagsJson")
        val _columnIndexOfAfterTagsJson: Int = getColumnIndexOrThrow(_stmt, "afterTagsJson")
        val _columnIndexOfBeforeArtworkPath: Int = getColumnIndexOrThrow(_stmt, "beforeArtworkPath")
        val _columnIndexOfArtworkEmbedded: Int = getColumnIndexOrThrow(_stmt, "artworkEmbedded")
        val _columnIndexOfBeforePath: Int = getColumnIndexOrThrow(_stmt, "beforePath")
        val _columnIndexOfAfterPath: Int = getColumnIndexOrThrow(_stmt, "afterPath")
        val _columnIndexOfCommitted: Int = getColumnIndexOrThrow(_stmt, "committed")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfAppliedAt: Int = getColumnIndexOrThrow(_stmt, "appliedAt")
        val _result: MutableList<RepairHistoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RepairHistoryEntity
          val _tmpHistoryId: Long
          _tmpHistoryId = _stmt.getLong(_columnIndexOfHistoryId)
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpBeforeTagsJson: String
          _tmpBeforeTagsJson = _stmt.getText(_columnIndexOfBeforeTagsJson)
          val _tmpAfterTagsJson: String
          _tmpAfterTagsJson = _stmt.getText(_columnIndexOfAfterTagsJson)
          val _tmpBeforeArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfBeforeArtworkPath)) {
            _tmpBeforeArtworkPath = null
          } else {
            _tmpBeforeArtworkPath = _stmt.getText(_columnIndexOfBeforeArtworkPath)
          }
          val _tmpArtworkEmbedded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfArtworkEmbedded).toInt()
          _tmpArtworkEmbedded = _tmp != 0
          val _tmpBeforePath: String?
          if (_stmt.isNull(_columnIndexOfBeforePath)) {
            _tmpBeforePath = null
          } else {
            _tmpBeforePath = _stmt.getText(_columnIndexOfBeforePath)
          }
          val _tmpAfterPath: String?
          if (_stmt.isNull(_columnIndexOfAfterPath)) {
            _tmpAfterPath = null
          } else {
            _tmpAfterPath = _stmt.getText(_columnIndexOfAfterPath)
          }
          val _tmpCommitted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCommitted).toInt()
          _tmpCommitted = _tmp_1 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpAppliedAt: Long
          _tmpAppliedAt = _stmt.getLong(_columnIndexOfAppliedAt)
          _item = RepairHistoryEntity(_tmpHistoryId,_tmpRunId,_tmpSongId,_tmpBeforeTagsJson,_tmpAfterTagsJson,_tmpBeforeArtworkPath,_tmpArtworkEmbedded,_tmpBeforePath,_tmpAfterPath,_tmpCommitted,_tmpSource,_tmpAppliedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Committed row for the song with the highest historyId, or null when the song has none;
   * uncommitted rows never count.
   */
  public override suspend fun latestForSong(songId: Long): RepairHistoryEntity? {
    val _sql: String = "SELECT * FROM repair_history WHERE songId = ? AND committed = 1 ORDER BY historyId DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, songId)
        val _columnIndexOfHistoryId: Int = getColumnIndexOrThrow(_stmt, "historyId")
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfBeforeTagsJson: Int = getColumnIndexOrThrow(_stmt, "beforeTagsJson")
        val _columnIndexOfAfterTagsJson: Int = getColumnIndexOrThrow(_stmt, "afterTagsJson")
        val _columnIndexOfBeforeArtworkPath: Int = getColumnIndexOrThrow(_stmt, "beforeArtworkPath")
        val _columnIndexOfArtworkEmbedded: Int = getColumnIndexOrThrow(_stmt, "artworkEmbedded")
        val _columnIndexOfBeforePath: Int = getColumnIndexOrThrow(_stmt, "beforePath")
        val _columnIndexOfAfterPath: Int = getColumnIndexOrThrow(_stmt, "afterPath")
        val _columnIndexOfCommitted: Int = getColumnIndexOrThrow(_stmt, "committed")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfAppliedAt: Int = getColumnIndexOrThrow(_stmt, "appliedAt")
        val _result: RepairHistoryEntity?
        if (_stmt.step()) {
          val _tmpHistoryId: Long
          _tmpHistoryId = _stmt.getLong(_columnIndexOfHistoryId)
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpBeforeTagsJson: String
          _tmpBeforeTagsJson = _stmt.getText(_columnIndexOfBeforeTagsJson)
          val _tmpAfterTagsJson: String
          _tmpAfterTagsJson = _stmt.getText(_columnIndexOfAfterTagsJson)
          val _tmpBeforeArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfBeforeArtworkPath)) {
            _tmpBeforeArtworkPath = null
          } else {
            _tmpBeforeArtworkPath = _stmt.getText(_columnIndexOfBeforeArtworkPath)
          }
          val _tmpArtworkEmbedded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfArtworkEmbedded).toInt()
          _tmpArtworkEmbedded = _tmp != 0
          val _tmpBeforePath: String?
          if (_stmt.isNull(_columnIndexOfBeforePath)) {
            _tmpBeforePath = null
          } else {
            _tmpBeforePath = _stmt.getText(_columnIndexOfBeforePath)
          }
          val _tmpAfterPath: String?
          if (_stmt.isNull(_columnIndexOfAfterPath)) {
            _tmpAfterPath = null
          } else {
            _tmpAfterPath = _stmt.getText(_columnIndexOfAfterPath)
          }
          val _tmpCommitted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCommitted).toInt()
          _tmpCommitted = _tmp_1 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpAppliedAt: Long
          _tmpAppliedAt = _stmt.getLong(_columnIndexOfAppliedAt)
          _result = RepairHistoryEntity(_tmpHistoryId,_tmpRunId,_tmpSongId,_tmpBeforeTagsJson,_tmpAfterTagsJson,_tmpBeforeArtworkPath,_tmpArtworkEmbedded,_tmpBeforePath,_tmpAfterPath,_tmpCommitted,_tmpSource,_tmpAppliedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All committed rows for the song, highest historyId first; its first element is the row
   * latestForSong returns.
   */
  public override suspend fun forSong(songId: Long): List<RepairHistoryEntity> {
    val _sql: String = "SELECT * FROM repair_history WHERE songId = ? AND committed = 1 ORDER BY historyId DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, songId)
        val _columnIndexOfHistoryId: Int = getColumnIndexOrThrow(_stmt, "historyId")
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfBeforeTagsJson: Int = getColumnIndexOrThrow(_stmt, "beforeTagsJson")
        val _columnIndexOfAfterTagsJson: Int = getColumnIndexOrThrow(_stmt, "afterTagsJson")
        val _columnIndexOfBeforeArtworkPath: Int = getColumnIndexOrThrow(_stmt, "beforeArtworkPath")
        val _columnIndexOfArtworkEmbedded: Int = getColumnIndexOrThrow(_stmt, "artworkEmbedded")
        val _columnIndexOfBeforePath: Int = getColumnIndexOrThrow(_stmt, "beforePath")
        val _columnIndexOfAfterPath: Int = getColumnIndexOrThrow(_stmt, "afterPath")
        val _columnIndexOfCommitted: Int = getColumnIndexOrThrow(_stmt, "committed")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfAppliedAt: Int = getColumnIndexOrThrow(_stmt, "appliedAt")
        val _result: MutableList<RepairHistoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RepairHistoryEntity
          val _tmpHistoryId: Long
          _tmpHistoryId = _stmt.getLong(_columnIndexOfHistoryId)
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpBeforeTagsJson: String
          _tmpBeforeTagsJson = _stmt.getText(_columnIndexOfBeforeTagsJson)
          val _tmpAfterTagsJson: String
          _tmpAfterTagsJson = _stmt.getText(_columnIndexOfAfterTagsJson)
          val _tmpBeforeArtworkPath: String?
          if (_stmt.isNull(_columnIndexOfBeforeArtworkPath)) {
            _tmpBeforeArtworkPath = null
          } else {
            _tmpBeforeArtworkPath = _stmt.getText(_columnIndexOfBeforeArtworkPath)
          }
          val _tmpArtworkEmbedded: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfArtworkEmbedded).toInt()
          _tmpArtworkEmbedded = _tmp != 0
          val _tmpBeforePath: String?
          if (_stmt.isNull(_columnIndexOfBeforePath)) {
            _tmpBeforePath = null
          } else {
            _tmpBeforePath = _stmt.getText(_columnIndexOfBeforePath)
          }
          val _tmpAfterPath: String?
          if (_stmt.isNull(_columnIndexOfAfterPath)) {
            _tmpAfterPath = null
          } else {
            _tmpAfterPath = _stmt.getText(_columnIndexOfAfterPath)
          }
          val _tmpCommitted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCommitted).toInt()
          _tmpCommitted = _tmp_1 != 0
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpAppliedAt: Long
          _tmpAppliedAt = _stmt.getLong(_columnIndexOfAppliedAt)
          _item = RepairHistoryEntity(_tmpHistoryId,_tmpRunId,_tmpSongId,_tmpBeforeTagsJson,_tmpAfterTagsJson,_tmpBeforeArtworkPath,_tmpArtworkEmbedded,_tmpBeforePath,_tmpAfterPath,_tmpCommitted,_tmpSource,_tmpAppliedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts committed rows of the run; rows still marked 0 are not included.
   */
  public override suspend fun appliedCount(runId: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM repair_history WHERE runId = ? AND committed = 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        val _result: Int
        // COUNT(*) yields one row even when nothing matches, so the count of 0 normally comes from
        // that row; the else branch returns 0 if no row is produced.
        if (_stmt.step()) {
          val _tmp: Int
          // The aggregate has no column name, so it is read by position 0 as a Long and narrowed
          // to Int.
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Ids of songs with at least one committed row whose appliedAt is at or after since; DISTINCT
   * lists each song once, and with no ORDER BY the order of ids is whatever the query yields.
   */
  public override suspend fun changedSince(since: Long): List<Long> {
    val _sql: String = "SELECT DISTINCT songId FROM repair_history WHERE committed = 1 AND appliedAt >= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The lower bound is inclusive: with since = 1000, committed rows for one song at 999,
        // 1000 and 1500 match on 1000 and 1500, and the song's id appears once.
        _stmt.bindLong(_argIndex, since)
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets committed to 1 for one row in a write transaction; an unknown id matches nothing and
   * raises no error, and repeating the call leaves the row as it is.
   */
  public override suspend fun markCommitted(historyId: Long) {
    val _sql: String = "UPDATE repair_history SET committed = 1 WHERE historyId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, historyId)
        // For an UPDATE a single step() runs the whole statement; the affected-row count is not
        // read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes one row by key in a write transaction; an id that is not present deletes nothing
   * without error.
   */
  public override suspend fun deleteRow(historyId: Long) {
    val _sql: String = "DELETE FROM repair_history WHERE historyId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, historyId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports no type converters, since every column maps directly to Long, String or a 0/1 Boolean
   * in the code above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
