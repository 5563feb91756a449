/*
 * Implements the identification cache DAO over a RoomDatabase. Writes go through an upsert adapter
 * that pairs an INSERT with an UPDATE keyed on fpHash. Reads build an IN query with one
 * placeholder per hash and map each row back to an IdentificationCacheEntity, and clearNegatives
 * runs a single DELETE. Every call runs inside performSuspending on the given database, which
 * supplies the connection, and each prepared statement is closed in a finally block so a failing
 * bind or step does not leave it open.
 */
package com.cymelix.shared.data.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACTUAL_WITHOUT_EXPECT", "UNCHECKED_CAST",
	"UNUSED_IMPORT")
public class IdentificationCacheDao_Impl(
	private val db: RoomDatabase,
) : IdentificationCacheDao {
	/**
	 * Built once in init. The upsert tries the insert first and falls back to the update when
	 * fpHash already exists, so putting a known hash again replaces its row instead of failing.
	 */
	private val upsertAdapterOfIdentificationCacheEntity: EntityUpsertAdapter<IdentificationCacheEntity>

	init {
		this.upsertAdapterOfIdentificationCacheEntity = EntityUpsertAdapter<IdentificationCacheEntity>(
				/* insertAdapter = */ object : EntityInsertAdapter<IdentificationCacheEntity>() {
			protected override fun createQuery(): String =
					"INSERT INTO `identification_cache` (`fpHash`,`recordingMbid`,`payloadJson`,`negative`,`fetchedAt`) VALUES (?,?,?,?,?)"

			// Binds values in the INSERT's column order. Absent recordingMbid or payloadJson binds
			// SQL NULL, and negative is stored as an integer, e.g. negative = true binds 1, which
			// is the value clearNegatives deletes on.
			protected override fun bind(statement: SQLiteStatement, entity: IdentificationCacheEntity) {
				statement.bindText(1, entity.fpHash)
				val _tmpRecordingMbid: String? = entity.recordingMbid
				if (_tmpRecordingMbid == null) {
					statement.bindNull(2)
				} else {
					statement.bindText(2, _tmpRecordingMbid)
				}
				val _tmpPayloadJson: String? = entity.payloadJson
				if (_tmpPayloadJson == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpPayloadJson)
				}
				val _tmp: Int = if (entity.negative) 1 else 0
				statement.bindLong(4, _tmp.toLong())
				statement.bindLong(5, entity.fetchedAt)
			}
		}
				,
				/* updateAdapter = */ object : EntityDeleteOrUpdateAdapter<IdentificationCacheEntity>() {
			// The SET clause rewrites fpHash with the same value that placeholder 6 matches in
			// WHERE, so the key of an updated row never changes.
			protected override fun createQuery(): String = "UPDATE `identification_cache` SET `fpHash` = ?,`recordingMbid` = ?,`payloadJson` = ?,`negative` = ?,`fetchedAt` = ? WHERE `fpHash` = ?"

			protected override fun bind(statement: SQLiteStatement, entity: IdentificationCacheEntity) {
				statement.bindText(1, entity.fpHash)
				val _tmpRecordingMbid: String? = entity.recordingMbid
				if (_tmpRecordingMbid == null) {
					statement.bindNull(2)
				} else {
					statement.bindText(2, _tmpRecordingMbid)
				}
				val _tmpPayloadJson: String? = entity.payloadJson
				if (_tmpPayloadJson == null) {
					statement.bindNull(3)
				} else {
					statement.bindText(3, _tmpPayloadJson)
				}
				val _tmp: Int = if (entity.negative) 1 else 0
				statement.bindLong(4, _tmp.toLong())
				statement.bindLong(5, entity.fetchedAt)
				statement.bindText(6, entity.fpHash)
			}
		}
				)
	}

	/**
	 * Runs as a write inside a transaction, so the whole list is applied as one unit.
	 */
	public override suspend fun put(rows: List<IdentificationCacheEntity>): Unit = performSuspending(db, false, true) { _connection ->
		upsertAdapterOfIdentificationCacheEntity.upsert(_connection, rows)
	}

	/**
	 * Hashes with no stored row are simply missing from the result. A hash passed twice still
	 * matches its single row only once, because IN tests membership.
	 */
	public override suspend fun get(fpHashes: List<String>): List<IdentificationCacheEntity> {
		val _stringBuilder: StringBuilder = StringBuilder()
		_stringBuilder.append("SELECT * FROM identification_cache WHERE fpHash IN (")
		val _inputSize: Int = fpHashes.size
		// Adds one placeholder per hash, e.g. three hashes give "IN (?,?,?)".
		appendPlaceholders(_stringBuilder, _inputSize)
		_stringBuilder.append(")")
		val _sql: String = _stringBuilder.toString()
		return performSuspending(db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				// SQLite bind indexes start at 1, so the first hash goes to index 1 and the last
				// to fpHashes.size.
				var _argIndex: Int = 1
				for (_item: String in fpHashes) {
					_stmt.bindText(_argIndex, _item)
					_argIndex++
				}
				// Column positions are resolved by name once, before the row loop, and a missing
				// column throws here rather than inside the loop.
				val _columnIndexOfFpHash: Int = getColumnIndexOrThrow(_stmt, "fpHash")
				val _columnIndexOfRecordingMbid: Int = getColumnIndexOrThrow(_stmt, "recordingMbid")
				val _columnIndexOfPayloadJson: Int = getColumnIndexOrThrow(_stmt, "payloadJson")
				val _columnIndexOfNegative: Int = getColumnIndexOrThrow(_stmt, "negative")
				val _columnIndexOfFetchedAt: Int = getColumnIndexOrThrow(_stmt, "fetchedAt")
				val _result: MutableList<IdentificationCacheEntity> =
						mutableListOf<IdentificationCacheEntity>()
				while (_stmt.step()) {
					val _item_1: IdentificationCacheEntity
					val _tmpFpHash: String
					_tmpFpHash = _stmt.getText(_columnIndexOfFpHash)
					val _tmpRecordingMbid: String?
					if (_stmt.isNull(_columnIndexOfRecordingMbid)) {
						_tmpRecordingMbid = null
					} else {
						_tmpRecordingMbid = _stmt.getText(_columnIndexOfRecordingMbid)
					}
					val _tmpPayloadJson: String?
					if (_stmt.isNull(_columnIndexOfPayloadJson)) {
						_tmpPayloadJson = null
					} else {
						_tmpPayloadJson = _stmt.getText(_columnIndexOfPayloadJson)
					}
					val _tmpNegative: Boolean
					// Any nonzero stored value reads back as true, not only 1.
					_tmpNegative = _stmt.getLong(_columnIndexOfNegative).toInt() != 0
					val _tmpFetchedAt: Long
					_tmpFetchedAt = _stmt.getLong(_columnIndexOfFetchedAt)
					_item_1 = IdentificationCacheEntity(_tmpFpHash,_tmpRecordingMbid,_tmpPayloadJson,_tmpNegative,_tmpFetchedAt)
					_result.add(_item_1)
				}
				// The list is returned from inside try, so the statement is closed only after
				// every row has been read.
				_result
			} finally {
				_stmt.close()
			}
		}
	}

	/**
	 * Runs as a write inside a transaction. A single step is enough because a DELETE returns no
	 * rows.
	 */
	public override suspend fun clearNegatives(): Unit {
		val _sql: String = "DELETE FROM identification_cache WHERE negative = 1"
		return performSuspending(db, false, true) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				_stmt.step()
			} finally {
				_stmt.close()
			}
		}
	}

	public companion object {
		/**
		 * The entity's columns all map directly to text or integer SQL types, so no type
		 * converters are listed.
		 */
		public fun getRequiredConverters(): List<KClass<*>> = emptyList()
	}
}
