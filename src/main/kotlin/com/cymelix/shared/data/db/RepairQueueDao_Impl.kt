/*
 * Stores and reads a per-run repair queue in the SQLite table repair_queue through Room, turning
 * each row into a RepairQueueEntity and storing RepairState as its constant name. Every method
 * runs its SQL inside performSuspending: reads use a read-only connection with no transaction, and
 * writes (upsert, the set* updates and the two deletes) run inside a write transaction. The update
 * half of upsert and each single-row update find a row by the pair runId and songId. Rows enter
 * only through upsert. The readers return rows in ascending songId order, and the set* methods
 * change state, proposal or error fields in place. The two private mappers at the end are the only
 * code that writes or parses state text, so both must change together when RepairState gains a
 * constant.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Holds no mutable state of its own beyond the two fields set in init, so one instance can serve
 * concurrent callers; each call borrows its own connection from the database.
 */
@Suppress("ANNOTATION", "ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnusedPrivateMember")
internal class RepairQueueDao_Impl(
  __db: RoomDatabase,
) : RepairQueueDao {
  /**
   * Database that supplies the connection for every query; all methods pass it to
   * performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Pairs an insert adapter with an update adapter: Room tries the insert first and, on a
   * unique-constraint conflict, runs the update for that entity instead.
   */
  private val __upsertAdapterOfRepairQueueEntity: EntityUpsertAdapter<RepairQueueEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfRepairQueueEntity = EntityUpsertAdapter<RepairQueueEntity>(object : EntityInsertAdapter<RepairQueueEntity>() {
      // Placeholder order here fixes the bind indexes below: runId is 1 and updatedAt is 8,
      // matching the column list.
      protected override fun createQuery(): String = "INSERT INTO `repair_queue` (`runId`,`songId`,`state`,`tier`,`score`,`proposalJson`,`errorCode`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RepairQueueEntity) {
        statement.bindText(1, entity.runId)
        statement.bindLong(2, entity.songId)
        // State is stored as text through the private mapper, never as an ordinal, so reordering
        // the enum does not change stored rows.
        statement.bindText(3, __RepairState_enumToString(entity.state))
        // Tier is an Int in the entity but bound as a 64-bit integer; readers narrow it back with
        // toInt.
        statement.bindLong(4, entity.tier.toLong())
        // score, proposalJson and errorCode are the only nullable columns; each null is bound as
        // SQL NULL rather than skipped, so an upsert overwrites an existing value with NULL.
        val _tmpScore: Double? = entity.score
        if (_tmpScore == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpScore)
        }
        val _tmpProposalJson: String? = entity.proposalJson
        if (_tmpProposalJson == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpProposalJson)
        }
        val _tmpErrorCode: String? = entity.errorCode
        if (_tmpErrorCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpErrorCode)
        }
        statement.bindLong(8, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<RepairQueueEntity>() {
      // Sets every column, including the key columns to their own values. Placeholders 9 and 10
      // repeat runId and songId to find the row that the failed insert collided with.
      protected override fun createQuery(): String = "UPDATE `repair_queue` SET `runId` = ?,`songId` = ?,`state` = ?,`tier` = ?,`score` = ?,`proposalJson` = ?,`errorCode` = ?,`updatedAt` = ? WHERE `runId` = ? AND `songId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RepairQueueEntity) {
        statement.bindText(1, entity.runId)
        statement.bindLong(2, entity.songId)
        statement.bindText(3, __RepairState_enumToString(entity.state))
        statement.bindLong(4, entity.tier.toLong())
        val _tmpScore: Double? = entity.score
        if (_tmpScore == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpScore)
        }
        val _tmpProposalJson: String? = entity.proposalJson
        if (_tmpProposalJson == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpProposalJson)
        }
        val _tmpErrorCode: String? = entity.errorCode
        if (_tmpErrorCode == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpErrorCode)
        }
        statement.bindLong(8, entity.updatedAt)
        // WHERE-clause key: these must equal the key columns bound at 1 and 2, or the update would
        // move no row.
        statement.bindText(9, entity.runId)
        statement.bindLong(10, entity.songId)
      }
    })
  }

  /**
   * Writes all rows in one write transaction, so a failure part-way leaves none of this batch
   * applied; an empty list does nothing.
   */
  public override suspend fun upsert(rows: List<RepairQueueEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRepairQueueEntity.upsert(_connection, rows)
  }

  /**
   * Despite the name, this only reads: it returns up to limit rows of the run in the given state
   * and changes none of them, so a caller must move them out of that state with a separate write.
   */
  public override suspend fun claim(
    runId: String,
    state: RepairState,
    limit: Int,
  ): List<RepairQueueEntity> {
    // ORDER BY songId makes repeated calls deterministic; without it SQLite may return any subset
    // of matching rows.
    val _sql: String = "SELECT * FROM repair_queue WHERE runId = ? AND state = ? ORDER BY songId LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __RepairState_enumToString(state))
        _argIndex = 3
        // In SQLite a limit of 0 returns nothing and a negative limit removes the cap.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are resolved by name because SELECT * follows the table's column order; a
        // missing column throws here before any row is read.
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTier: Int = getColumnIndexOrThrow(_stmt, "tier")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfProposalJson: Int = getColumnIndexOrThrow(_stmt, "proposalJson")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<RepairQueueEntity> = mutableListOf()
        // Each step advances one row; the loop ends when step returns false, giving an empty list
        // when nothing matches.
        while (_stmt.step()) {
          val _item: RepairQueueEntity
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpState: RepairState
          // Throws IllegalArgumentException if the stored text is not a known constant name, which
          // aborts the whole read.
          _tmpState = __RepairState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpTier: Int
          _tmpTier = _stmt.getLong(_columnIndexOfTier).toInt()
          // SQL NULL is checked first because getDouble on a NULL column would yield 0.0 and lose
          // the distinction.
          val _tmpScore: Double?
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _stmt.getDouble(_columnIndexOfScore)
          }
          val _tmpProposalJson: String?
          if (_stmt.isNull(_columnIndexOfProposalJson)) {
            _tmpProposalJson = null
          } else {
            _tmpProposalJson = _stmt.getText(_columnIndexOfProposalJson)
          }
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = RepairQueueEntity(_tmpRunId,_tmpSongId,_tmpState,_tmpTier,_tmpScore,_tmpProposalJson,_tmpErrorCode,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or the enum
        // parse throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the songIds of the run whose state is any of the given states, ascending.
   */
  public override suspend fun openSongIds(runId: String, states: List<RepairState>): List<Long> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT songId FROM repair_queue WHERE runId = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND state IN (")
    val _inputSize: Int = states.size
    // Adds one placeholder per state. Example: states [PENDING, FAILED] build "... runId = ? AND
    // state IN (?,?) ORDER BY songId". With an empty list the IN list is empty and SQLite matches
    // no row.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ORDER BY songId")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        _argIndex = 2
        // Bind indexes continue after runId at 1: in the example, PENDING goes to 2 and FAILED to
        // 3. Duplicate states simply bind the same text twice.
        for (_item: RepairState in states) {
          _stmt.bindText(_argIndex, __RepairState_enumToString(_item))
          _argIndex++
        }
        val _result: MutableList<Long> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Long
          // songId is the only selected column, so it is always at index 0.
          _item_1 = _stmt.getLong(0)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Offset paging: each call skips offset rows of the ordered result. If rows change state between
   * calls, later pages can skip or repeat rows.
   */
  public override suspend fun page(
    runId: String,
    state: RepairState,
    limit: Int,
    offset: Int,
  ): List<RepairQueueEntity> {
    val _sql: String = "SELECT * FROM repair_queue WHERE runId = ? AND state = ? ORDER BY songId LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __RepairState_enumToString(state))
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 4
        // Offset is bound after limit because LIMIT precedes OFFSET in the SQL text.
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTier: Int = getColumnIndexOrThrow(_stmt, "tier")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfProposalJson: Int = getColumnIndexOrThrow(_stmt, "proposalJson")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<RepairQueueEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RepairQueueEntity
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpState: RepairState
          _tmpState = __RepairState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpTier: Int
          _tmpTier = _stmt.getLong(_columnIndexOfTier).toInt()
          val _tmpScore: Double?
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _stmt.getDouble(_columnIndexOfScore)
          }
          val _tmpProposalJson: String?
          if (_stmt.isNull(_columnIndexOfProposalJson)) {
            _tmpProposalJson = null
          } else {
            _tmpProposalJson = _stmt.getText(_columnIndexOfProposalJson)
          }
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = RepairQueueEntity(_tmpRunId,_tmpSongId,_tmpState,_tmpTier,_tmpScore,_tmpProposalJson,_tmpErrorCode,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Keyset paging: returns rows whose songId is strictly greater than afterId. Example: with limit
   * 2 and songIds 5, 9 and 12 in the state, afterId 0 gives 5 and 9, and passing 9 next gives 12.
   * This stays stable while earlier rows change state.
   */
  public override suspend fun pageAfter(
    runId: String,
    state: RepairState,
    afterId: Long,
    limit: Int,
  ): List<RepairQueueEntity> {
    val _sql: String = "SELECT * FROM repair_queue WHERE runId = ? AND state = ? AND songId > ? ORDER BY songId LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __RepairState_enumToString(state))
        _argIndex = 3
        // afterId is compared as an integer; a value below every songId starts from the first row.
        _stmt.bindLong(_argIndex, afterId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTier: Int = getColumnIndexOrThrow(_stmt, "tier")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfProposalJson: Int = getColumnIndexOrThrow(_stmt, "proposalJson")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<RepairQueueEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RepairQueueEntity
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpState: RepairState
          _tmpState = __RepairState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpTier: Int
          _tmpTier = _stmt.getLong(_columnIndexOfTier).toInt()
          val _tmpScore: Double?
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _stmt.getDouble(_columnIndexOfScore)
          }
          val _tmpProposalJson: String?
          if (_stmt.isNull(_columnIndexOfProposalJson)) {
            _tmpProposalJson = null
          } else {
            _tmpProposalJson = _stmt.getText(_columnIndexOfProposalJson)
          }
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = RepairQueueEntity(_tmpRunId,_tmpSongId,_tmpState,_tmpTier,_tmpScore,_tmpProposalJson,_tmpErrorCode,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by runId and songId and returns null when none matches; if several match,
   * only the first is read.
   */
  public override suspend fun row(runId: String, songId: Long): RepairQueueEntity? {
    val _sql: String = "SELECT * FROM repair_queue WHERE runId = ? AND songId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, songId)
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfSongId: Int = getColumnIndexOrThrow(_stmt, "songId")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfTier: Int = getColumnIndexOrThrow(_stmt, "tier")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfProposalJson: Int = getColumnIndexOrThrow(_stmt, "proposalJson")
        val _columnIndexOfErrorCode: Int = getColumnIndexOrThrow(_stmt, "errorCode")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        // A single step is enough: true means a row is present, false means no match.
        val _result: RepairQueueEntity?
        if (_stmt.step()) {
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpState: RepairState
          _tmpState = __RepairState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpTier: Int
          _tmpTier = _stmt.getLong(_columnIndexOfTier).toInt()
          val _tmpScore: Double?
          if (_stmt.isNull(_columnIndexOfScore)) {
            _tmpScore = null
          } else {
            _tmpScore = _stmt.getDouble(_columnIndexOfScore)
          }
          val _tmpProposalJson: String?
          if (_stmt.isNull(_columnIndexOfProposalJson)) {
            _tmpProposalJson = null
          } else {
            _tmpProposalJson = _stmt.getText(_columnIndexOfProposalJson)
          }
          val _tmpErrorCode: String?
          if (_stmt.isNull(_columnIndexOfErrorCode)) {
            _tmpErrorCode = null
          } else {
            _tmpErrorCode = _stmt.getText(_columnIndexOfErrorCode)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = RepairQueueEntity(_tmpRunId,_tmpSongId,_tmpState,_tmpTier,_tmpScore,_tmpProposalJson,_tmpErrorCode, _tmpUpdatedAt)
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
   * Counts rows of the run per state. States with no rows are absent from the result rather than
   * reported as 0, and an unknown run gives an empty list.
   */
  public override suspend fun tallies(runId: String): List<RepairStateTally> {
    val _sql: String = "SELECT state AS state, COUNT(*) AS count FROM repair_queue WHERE runId = ? GROUP BY state"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        // Fixed indexes follow the SELECT list: state first, then count.
        val _columnIndexOfState: Int = 0
        val _columnIndexOfCount: Int = 1
        val _result: MutableList<RepairStateTally> = mutableListOf()
        while (_stmt.step()) {
          val _item: RepairStateTally
          val _tmpState: RepairState
          _tmpState = __RepairState_stringToEnum(_stmt.getText(_columnIndexOfState))
          val _tmpCount: Int
          // COUNT is read as a 64-bit value and narrowed to Int.
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          _item = RepairStateTally(_tmpState,_tmpCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Counts the run's rows in one state.
   */
  public override suspend fun countIn(runId: String, state: RepairState): Int {
    val _sql: String = "SELECT COUNT(*) FROM repair_queue WHERE runId = ? AND state = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __RepairState_enumToString(state))
        val _result: Int
        // COUNT(*) without GROUP BY always yields one row, so this branch is taken and an empty
        // match reads as 0.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          // Fallback used only if the aggregate returns no row.
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes the state and timestamp of one row and leaves tier, score, proposal and error
   * untouched.
   */
  public override suspend fun setState(
    runId: String,
    songId: Long,
    state: RepairState,
    at: Long,
  ) {
    val _sql: String = "UPDATE repair_queue SET state = ?, updatedAt = ? WHERE runId = ? AND songId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __RepairState_enumToString(state))
        _argIndex = 2
        _stmt.bindLong(_argIndex, at)
        _argIndex = 3
        _stmt.bindText(_argIndex, runId)
        _argIndex = 4
        _stmt.bindLong(_argIndex, songId)
        // The result of step is not checked, so a missing row is a silent no-op.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same change as setState for many songIds of one run in a single statement and transaction.
   */
  public override suspend fun setStateChunk(
    runId: String,
    songIds: List<Long>,
    state: RepairState,
    at: Long,
  ) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("UPDATE repair_queue SET state = ")
    _stringBuilder.append("?")
    _stringBuilder.append(", updatedAt = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE runId = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND songId IN (")
    val _inputSize: Int = songIds.size
    // Each songId adds one bound parameter, so the list size, plus the three fixed parameters,
    // counts against SQLite's limit on parameters per statement. An empty list leaves "IN ()",
    // which updates nothing.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __RepairState_enumToString(state))
        _argIndex = 2
        _stmt.bindLong(_argIndex, at)
        _argIndex = 3
        _stmt.bindText(_argIndex, runId)
        _argIndex = 4
        // Example: songIds [4, 7, 9] bind to indexes 4, 5 and 6 after state, at and runId.
        for (_item: Long in songIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // One step runs the whole UPDATE; ids with no row in the run are ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records a proposal result for one row. It always clears errorCode, so a row that had failed
   * before loses its error when a proposal is stored.
   */
  public override suspend fun setProposal(
    runId: String,
    songId: Long,
    state: RepairState,
    tier: Int,
    score: Double?,
    proposalJson: String?,
    at: Long,
  ) {
    val _sql: String = "UPDATE repair_queue SET state = ?, tier = ?, score = ?, proposalJson = ?, errorCode = NULL, updatedAt = ? WHERE runId = ? AND songId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __RepairState_enumToString(state))
        _argIndex = 2
        _stmt.bindLong(_argIndex, tier.toLong())
        _argIndex = 3
        // A null score or proposal is written as NULL, replacing whatever the row held.
        if (score == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindDouble(_argIndex, score)
        }
        _argIndex = 4
        if (proposalJson == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, proposalJson)
        }
        _argIndex = 5
        _stmt.bindLong(_argIndex, at)
        _argIndex = 6
        _stmt.bindText(_argIndex, runId)
        _argIndex = 7
        _stmt.bindLong(_argIndex, songId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Records a stop with its errorCode. Tier, score and proposalJson keep their previous values, so
   * a stopped row can still carry an earlier proposal.
   */
  public override suspend fun setStopped(
    runId: String,
    songId: Long,
    state: RepairState,
    errorCode: String,
    at: Long,
  ) {
    val _sql: String = "UPDATE repair_queue SET state = ?, errorCode = ?, updatedAt = ? WHERE runId = ? AND songId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __RepairState_enumToString(state))
        _argIndex = 2
        _stmt.bindText(_argIndex, errorCode)
        _argIndex = 3
        _stmt.bindLong(_argIndex, at)
        _argIndex = 4
        _stmt.bindText(_argIndex, runId)
        _argIndex = 5
        _stmt.bindLong(_argIndex, songId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of the given run inside a write transaction; an unknown runId deletes
   * nothing.
   */
  public override suspend fun clearRun(runId: String) {
    val _sql: String = "DELETE FROM repair_queue WHERE runId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes rows of every run except keepRunId. Passing a runId with no rows empties the table.
   */
  public override suspend fun pruneOtherRuns(keepRunId: String) {
    val _sql: String = "DELETE FROM repair_queue WHERE runId != ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, keepRunId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Maps each constant to its exact name. The when has no else branch, so adding a RepairState
   * constant fails to compile until it is listed here and in the reverse mapper.
   */
  private fun __RepairState_enumToString(_value: RepairState): String {
    val _name: String = when (_value) {
      RepairState.PENDING -> "PENDING"
      RepairState.FINGERPRINTING -> "FINGERPRINTING"
      RepairState.LOOKING_UP -> "LOOKING_UP"
      RepairState.PROPOSED -> "PROPOSED"
      RepairState.APPLIED -> "APPLIED"
      RepairState.REJECTED -> "REJECTED"
      RepairState.NO_MATCH -> "NO_MATCH"
      RepairState.SKIPPED_LOCKED -> "SKIPPED_LOCKED"
      RepairState.SKIPPED_UNTAGGABLE -> "SKIPPED_UNTAGGABLE"
      RepairState.SKIPPED_READONLY -> "SKIPPED_READONLY"
      RepairState.FAILED -> "FAILED"
    }
    return _name
  }

  /**
   * Case-sensitive reverse of the mapper above. Example: "PROPOSED" gives RepairState.PROPOSED,
   * while "proposed" or any unlisted text throws IllegalArgumentException naming the value.
   */
  private fun __RepairState_stringToEnum(_value: String): RepairState = when (_value) {
    "PENDING" -> RepairState.PENDING
    "FINGERPRINTING" -> RepairState.FINGERPRINTING
    "LOOKING_UP" -> RepairState.LOOKING_UP
    "PROPOSED" -> RepairState.PROPOSED
    "APPLIED" -> RepairState.APPLIED
    "REJECTED" -> RepairState.REJECTED
    "NO_MATCH" -> RepairState.NO_MATCH
    "SKIPPED_LOCKED" -> RepairState.SKIPPED_LOCKED
    "SKIPPED_UNTAGGABLE" -> RepairState.SKIPPED_UNTAGGABLE
    "SKIPPED_READONLY" -> RepairState.SKIPPED_READONLY
    "FAILED" -> RepairState.FAILED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Returns an empty list because no type converters are needed: the only non-primitive column,
   * state, is handled by the private mappers.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
