/*
 * Stores and queries per-play records in the play_events table through Room's SQLite connection
 * API. Writes (insert, setReached, pruneBefore) run through performSuspending with write access
 * inside a transaction, while every count, sum and tally query runs read-only without one. Each
 * query method prepares its SQL on the connection it is handed, binds its arguments as longs,
 * walks the rows with step, and closes the statement in a finally block so it is released even
 * when reading throws. Time windows are half-open: playedAt must be at least from and strictly
 * below to.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PlayEventDao_Impl(
  __db: RoomDatabase,
) : PlayEventDao {
  /**
   * Database handle passed to performSuspending by every method; it supplies the connection each
   * statement runs on.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfPlayEventEntity: EntityInsertAdapter<PlayEventEntity>
  init {
    this.__db = __db
    // Built once at construction and reused for every insert, so the INSERT text and its bind
    // order live in one place.
    this.__insertAdapterOfPlayEventEntity = object : EntityInsertAdapter<PlayEventEntity>() {
      // nullif(?, 0) turns the default id of 0 into NULL, so SQLite assigns a fresh rowid instead
      // of storing a row with id 0; a nonzero id is inserted as given, and under OR ABORT a clash
      // with an existing id fails the insert.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `play_events` (`id`,`songId`,`playedAt`,`reachedMs`) VALUES (nullif(?, 0),?,?,?)"

      // Bind positions must match the column list above: 1 id, 2 songId, 3 playedAt, 4 reachedMs.
      protected override fun bind(statement: SQLiteStatement, entity: PlayEventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.songId)
        statement.bindLong(3, entity.playedAt)
        statement.bindLong(4, entity.reachedMs)
      }
    }
  }

  /**
   * Returns the row id of the new event, which is the id setReached later needs to update that
   * same play.
   */
  public override suspend fun insert(event: PlayEventEntity): Long = performSuspending(__db, false,
      true) { _connection ->
    val _result: Long = __insertAdapterOfPlayEventEntity.insertAndReturnId(_connection, event)
    _result
  }

  /**
   * Counts every event whose playedAt lies in [from, to); with from=1000 and to=2000 a play at
   * 1000 is counted but one at 2000 is not.
   */
  public override suspend fun playCountIn(from: Long, to: Long): Int {
    val _sql: String = "SELECT COUNT(*) FROM play_events WHERE playedAt >= ? AND playedAt < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        val _result: Int
        // COUNT(*) yields one row even for an empty window, so the zero branch is only a fallback.
        if (_stmt.step()) {
          val _tmp: Int
          // The count is read as a long and narrowed to Int.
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
   * Same window count as playCountIn, limited to plays listened to for at least minReachedMs; a
   * play whose reachedMs equals the threshold is counted.
   */
  public override suspend fun playCountReachedIn(
    from: Long,
    to: Long,
    minReachedMs: Long,
  ): Int {
    val _sql: String =
        "SELECT COUNT(*) FROM play_events WHERE playedAt >= ? AND playedAt < ? AND reachedMs >= ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        _argIndex = 3
        _stmt.bindLong(_argIndex, minReachedMs)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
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

  public override suspend fun topSongsReachedIn(
    from: Long,
    to: Long,
    minReachedMs: Long,
    limit: Int,
  ): List<SongTally> {
    // The join drops plays of songs marked hidden and plays whose songId has no songs row. Ties on
    // play count are ordered by ascending songId, so the cut made by LIMIT is the same between
    // calls. minReachedMs is the shortest qualifying listen recorded for that song.
    val _sql: String =
        "SELECT play_events.songId AS songId, COUNT(*) AS plays, MIN(play_events.reachedMs) AS minReachedMs FROM play_events JOIN songs ON songs.id = play_events.songId AND songs.hidden = 0 WHERE play_events.playedAt >= ? AND play_events.playedAt < ? AND play_events.reachedMs >= ? GROUP BY play_events.songId ORDER BY plays DESC, play_events.songId LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        _argIndex = 3
        _stmt.bindLong(_argIndex, minReachedMs)
        _argIndex = 4
        // limit is widened to long for binding; in SQLite a negative LIMIT means no limit.
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfSongId: Int = 0
        val _columnIndexOfPlays: Int = 1
        val _columnIndexOfMinReachedMs: Int = 2
        val _result: MutableList<SongTally> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongTally
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpPlays: Int
          _tmpPlays = _stmt.getLong(_columnIndexOfPlays).toInt()
          val _tmpMinReachedMs: Long
          _tmpMinReachedMs = _stmt.getLong(_columnIndexOfMinReachedMs)
          _item = SongTally(songId = _tmpSongId, plays = _tmpPlays, minReachedMs = _tmpMinReachedMs)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun topArtistsReachedIn(
    from: Long,
    to: Long,
    minReachedMs: Long,
    limit: Int,
  ): List<ArtistTally> {
    // Groups by the exact artistName text, so names differing in case or spacing are tallied
    // separately; empty names and hidden songs are left out, and ties on plays fall back to
    // ascending name order.
    val _sql: String =
        "SELECT s.artistName AS artistName, COUNT(*) AS plays FROM play_events e JOIN songs s ON s.id = e.songId WHERE e.playedAt >= ? AND e.playedAt < ? AND e.reachedMs >= ? AND s.artistName <> '' AND s.hidden = 0 GROUP BY s.artistName ORDER BY plays DESC, s.artistName LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        _argIndex = 3
        _stmt.bindLong(_argIndex, minReachedMs)
        _argIndex = 4
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfArtistName: Int = 0
        val _columnIndexOfPlays: Int = 1
        val _result: MutableList<ArtistTally> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArtistTally
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpPlays: Int
          _tmpPlays = _stmt.getLong(_columnIndexOfPlays).toInt()
          _item = ArtistTally(artistName = _tmpArtistName, plays = _tmpPlays)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Total listened milliseconds across plays in the window.
   */
  public override suspend fun listenedMsIn(from: Long, to: Long): Long? {
    // SUM over no rows gives NULL rather than 0, which is why the result is nullable; a window
    // with no plays returns null.
    val _sql: String = "SELECT SUM(reachedMs) FROM play_events WHERE playedAt >= ? AND playedAt < ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun momentsIn(from: Long, to: Long): List<PlayMoment> {
    // Rows come back in ascending playedAt, so callers receive plays in time order.
    val _sql: String =
        "SELECT playedAt, reachedMs FROM play_events WHERE playedAt >= ? AND playedAt < ? ORDER BY playedAt"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        val _columnIndexOfPlayedAt: Int = 0
        val _columnIndexOfReachedMs: Int = 1
        val _result: MutableList<PlayMoment> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlayMoment
          val _tmpPlayedAt: Long
          _tmpPlayedAt = _stmt.getLong(_columnIndexOfPlayedAt)
          val _tmpReachedMs: Long
          _tmpReachedMs = _stmt.getLong(_columnIndexOfReachedMs)
          _item = PlayMoment(playedAt = _tmpPlayedAt, reachedMs = _tmpReachedMs)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun topSongsIn(
    from: Long,
    to: Long,
    limit: Int,
  ): List<SongTally> {
    // Unlike topSongsReachedIn, this reads play_events alone: there is no reachedMs threshold and
    // no join to songs, so hidden songs and songIds without a songs row are still tallied.
    val _sql: String =
        "SELECT songId, COUNT(*) AS plays, MIN(reachedMs) AS minReachedMs FROM play_events WHERE playedAt >= ? AND playedAt < ? GROUP BY songId ORDER BY plays DESC, songId LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfSongId: Int = 0
        val _columnIndexOfPlays: Int = 1
        val _columnIndexOfMinReachedMs: Int = 2
        val _result: MutableList<SongTally> = mutableListOf()
        while (_stmt.step()) {
          val _item: SongTally
          val _tmpSongId: Long
          _tmpSongId = _stmt.getLong(_columnIndexOfSongId)
          val _tmpPlays: Int
          _tmpPlays = _stmt.getLong(_columnIndexOfPlays).toInt()
          val _tmpMinReachedMs: Long
          _tmpMinReachedMs = _stmt.getLong(_columnIndexOfMinReachedMs)
          _item = SongTally(songId = _tmpSongId, plays = _tmpPlays, minReachedMs = _tmpMinReachedMs)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun topArtistsIn(
    from: Long,
    to: Long,
    limit: Int,
  ): List<ArtistTally> {
    // Same grouping and ordering as topArtistsReachedIn but with no reachedMs threshold; the
    // hidden and empty-name filters still apply.
    val _sql: String =
        "SELECT s.artistName AS artistName, COUNT(*) AS plays FROM play_events e JOIN songs s ON s.id = e.songId WHERE e.playedAt >= ? AND e.playedAt < ? AND s.artistName <> '' AND s.hidden = 0 GROUP BY s.artistName ORDER BY plays DESC, s.artistName LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, from)
        _argIndex = 2
        _stmt.bindLong(_argIndex, to)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfArtistName: Int = 0
        val _columnIndexOfPlays: Int = 1
        val _result: MutableList<ArtistTally> = mutableListOf()
        while (_stmt.step()) {
          val _item: ArtistTally
          val _tmpArtistName: String
          _tmpArtistName = _stmt.getText(_columnIndexOfArtistName)
          val _tmpPlays: Int
          _tmpPlays = _stmt.getLong(_columnIndexOfPlays).toInt()
          _item = ArtistTally(artistName = _tmpArtistName, plays = _tmpPlays)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun firstEventAt(): Long? {
    // MIN over an empty table yields a single NULL row, which is returned as null.
    val _sql: String = "SELECT MIN(playedAt) FROM play_events"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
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
   * reachedMs only grows: MAX keeps the larger of the stored and new values, so with 30000 stored
   * a call with 12000 leaves 30000 while 45000 replaces it. An id matching no row updates nothing
   * and raises no error.
   */
  public override suspend fun setReached(id: Long, reachedMs: Long): Unit = performSuspending(__db,
      false, true) { _connection ->
    val _sql: String = "UPDATE play_events SET reachedMs = MAX(reachedMs, ?) WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, reachedMs)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      // step executes the UPDATE; its return value is ignored because an UPDATE produces no rows.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes events strictly before the cutoff; an event whose playedAt equals before is kept.
   */
  public override suspend fun pruneBefore(before: Long): Unit = performSuspending(__db, false,
      true) { _connection ->
    val _sql: String = "DELETE FROM play_events WHERE playedAt < ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, before)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no type converters are registered for this DAO; every column here
     * is bound and read as a long or as text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
