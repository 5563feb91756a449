/*
 * Implements RepairRunDao on a RoomDatabase, using SQLite statements whose arguments are bound by
 * hand. Each method runs its body through performSuspending with the read-only and in-transaction
 * flags: reads pass (true, false) and writes pass (false, true). Every query prepares a statement,
 * binds arguments by 1-based position, steps it, and closes it in a finally block, so the
 * statement is released even when reading throws. Rows map into RepairRunEntity by column name, so
 * the column order that SELECT * returns does not matter.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION", "LocalVariableName")
public class RepairRunDao_Impl(
  __db: RoomDatabase,
) : RepairRunDao {
  /**
   * This is the database whose connections every method borrows through performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * The adapter is built once in init and reused on every insert call to supply the SQL text and
   * bind the entity.
   */
  private val __insertAdapterOfRepairRunEntity: EntityInsertAdapter<RepairRunEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfRepairRunEntity = object : EntityInsertAdapter<RepairRunEntity>() {
      // OR ABORT makes a constraint conflict fail the statement with an error instead of replacing
      // or skipping the existing row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `repair_run` (`runId`,`startedAt`,`finishedAt`,`mode`,`scanned`,`found`,`applied`,`failed`) VALUES (?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 8 follow the column list in createQuery, so reordering columns there
      // must be mirrored here.
      protected override fun bind(statement: SQLiteStatement, entity: RepairRunEntity) {
        statement.bindText(1, entity.runId)
        statement.bindLong(2, entity.startedAt)
        // A null finishedAt is stored as SQL NULL, which is exactly what the IS NULL filter in
        // openRun looks for.
        val _tmpFinishedAt: Long? = entity.finishedAt
        if (_tmpFinishedAt == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpFinishedAt)
        }
        statement.bindText(4, entity.mode)
        // The Int counters are widened to Long because SQLiteStatement binds integers only as
        // 64-bit values.
        statement.bindLong(5, entity.scanned.toLong())
        statement.bindLong(6, entity.found.toLong())
        statement.bindLong(7, entity.applied.toLong())
        statement.bindLong(8, entity.failed.toLong())
      }
    }
  }

  /**
   * This is the write path: it is not read-only and it is wrapped in a transaction.
   */
  public override suspend fun insert(run: RepairRunEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfRepairRunEntity.insert(_connection, run)
  }

  public override suspend fun openRun(): RepairRunEntity? {
    // When several runs are unfinished, ordering by startedAt descending with LIMIT 1 picks the
    // newest; equal startedAt values have no defined winner.
    val _sql: String = "SELECT * FROM repair_run WHERE finishedAt IS NULL ORDER BY startedAt DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per query, and a missing column throws
        // instead of reading the wrong data.
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfFinishedAt: Int = getColumnIndexOrThrow(_stmt, "finishedAt")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfScanned: Int = getColumnIndexOrThrow(_stmt, "scanned")
        val _columnIndexOfFound: Int = getColumnIndexOrThrow(_stmt, "found")
        val _columnIndexOfApplied: Int = getColumnIndexOrThrow(_stmt, "applied")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _result: RepairRunEntity?
        if (_stmt.step()) {
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          val _tmpFinishedAt: Long?
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmpFinishedAt = null
          } else {
            _tmpFinishedAt = _stmt.getLong(_columnIndexOfFinishedAt)
          }
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpScanned: Int
          // toInt keeps the low 32 bits of the stored integer to fit the entity's Int fields.
          _tmpScanned = _stmt.getLong(_columnIndexOfScanned).toInt()
          val _tmpFound: Int
          _tmpFound = _stmt.getLong(_columnIndexOfFound).toInt()
          val _tmpApplied: Int
          _tmpApplied = _stmt.getLong(_columnIndexOfApplied).toInt()
          val _tmpFailed: Int
          _tmpFailed = _stmt.getLong(_columnIndexOfFailed).toInt()
          _result = RepairRunEntity(_tmpRunId,_tmpStartedAt,_tmpFinishedAt,_tmpMode,_tmpScanned,_tmpFound,_tmpApplied,_tmpFailed)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun byId(runId: String): RepairRunEntity? {
    // The runId is bound as a parameter rather than concatenated, so any characters in it are
    // matched literally.
    val _sql: String = "SELECT * FROM repair_run WHERE runId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, runId)
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfFinishedAt: Int = getColumnIndexOrThrow(_stmt, "finishedAt")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfScanned: Int = getColumnIndexOrThrow(_stmt, "scanned")
        val _columnIndexOfFound: Int = getColumnIndexOrThrow(_stmt, "found")
        val _columnIndexOfApplied: Int = getColumnIndexOrThrow(_stmt, "applied")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _result: RepairRunEntity?
        if (_stmt.step()) {
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          val _tmpFinishedAt: Long?
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmpFinishedAt = null
          } else {
            _tmpFinishedAt = _stmt.getLong(_columnIndexOfFinishedAt)
          }
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpScanned: Int
          _tmpScanned = _stmt.getLong(_columnIndexOfScanned).toInt()
          val _tmpFound: Int
          _tmpFound = _stmt.getLong(_columnIndexOfFound).toInt()
          val _tmpApplied: Int
          _tmpApplied = _stmt.getLong(_columnIndexOfApplied).toInt()
          val _tmpFailed: Int
          _tmpFailed = _stmt.getLong(_columnIndexOfFailed).toInt()
          _result = RepairRunEntity(_tmpRunId,_tmpStartedAt,_tmpFinishedAt,_tmpMode,_tmpScanned,_tmpFound,_tmpApplied,_tmpFailed)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun recent(limit: Int): List<RepairRunEntity> {
    // limit is bound as a Long, and SQLite treats a negative LIMIT as unlimited; for example,
    // recent(-1) returns every run, newest first.
    val _sql: String = "SELECT * FROM repair_run ORDER BY startedAt DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfRunId: Int = getColumnIndexOrThrow(_stmt, "runId")
        val _columnIndexOfStartedAt: Int = getColumnIndexOrThrow(_stmt, "startedAt")
        val _columnIndexOfFinishedAt: Int = getColumnIndexOrThrow(_stmt, "finishedAt")
        val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
        val _columnIndexOfScanned: Int = getColumnIndexOrThrow(_stmt, "scanned")
        val _columnIndexOfFound: Int = getColumnIndexOrThrow(_stmt, "found")
        val _columnIndexOfApplied: Int = getColumnIndexOrThrow(_stmt, "applied")
        val _columnIndexOfFailed: Int = getColumnIndexOrThrow(_stmt, "failed")
        val _result: MutableList<RepairRunEntity> = mutableListOf()
        // Each stepped row becomes one entity, and when there are no rows the result is an empty
        // list, never null.
        while (_stmt.step()) {
          val _item: RepairRunEntity
          val _tmpRunId: String
          _tmpRunId = _stmt.getText(_columnIndexOfRunId)
          val _tmpStartedAt: Long
          _tmpStartedAt = _stmt.getLong(_columnIndexOfStartedAt)
          val _tmpFinishedAt: Long?
          if (_stmt.isNull(_columnIndexOfFinishedAt)) {
            _tmpFinishedAt = null
          } else {
            _tmpFinishedAt = _stmt.getLong(_columnIndexOfFinishedAt)
          }
          val _tmpMode: String
          _tmpMode = _stmt.getText(_columnIndexOfMode)
          val _tmpScanned: Int
          _tmpScanned = _stmt.getLong(_columnIndexOfScanned).toInt()
          val _tmpFound: Int
          _tmpFound = _stmt.getLong(_columnIndexOfFound).toInt()
          val _tmpApplied: Int
          _tmpApplied = _stmt.getLong(_columnIndexOfApplied).toInt()
          val _tmpFailed: Int
          _tmpFailed = _stmt.getLong(_columnIndexOfFailed).toInt()
          _item =
              RepairRunEntity(_tmpRunId,_tmpStartedAt,_tmpFinishedAt,_tmpMode,_tmpScanned,_tmpFound,_tmpApplied,_tmpFailed)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun finish(
    runId: String,
    finishedAt: Long,
    scanned: Int,
    found: Int,
    applied: Int,
    failed: Int,
  ) {
    // This replaces all four counters, including applied, with the passed totals; an applied value
    // built up by addApplied survives only if the caller passes it back in.
    val _sql: String = "UPDATE repair_run SET finishedAt = ?, scanned = ?, found = ?, applied = ?, failed = ? WHERE runId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, finishedAt)
        _argIndex = 2
        _stmt.bindLong(_argIndex, scanned.toLong())
        _argIndex = 3
        _stmt.bindLong(_argIndex, found.toLong())
        _argIndex = 4
        _stmt.bindLong(_argIndex, applied.toLong())
        _argIndex = 5
        _stmt.bindLong(_argIndex, failed.toLong())
        _argIndex = 6
        _stmt.bindText(_argIndex, runId)
        // step runs the update, and an unknown runId changes no row without raising an error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun addApplied(runId: String, delta: Int) {
    // The addition is done inside SQLite, so separate calls accumulate; for example, applied 3
    // followed by delta 2 and then delta 1 ends at 6.
    val _sql: String = "UPDATE repair_run SET applied = applied + ? WHERE runId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, delta.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, runId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * No type converters are needed because every column maps directly to a String, Long or Int.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
