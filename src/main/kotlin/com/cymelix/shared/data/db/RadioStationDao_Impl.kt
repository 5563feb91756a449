package com.cymelix.shared.data.db

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class RadioStationDao_Impl(
  __db: RoomDatabase,
) : RadioStationDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfRadioStationEntity: EntityUpsertAdapter<RadioStationEntity> = EntityUpsertAdapter<RadioStationEntity>(RadioStationInsertAdapter(), RadioStationUpdateAdapter())

  init {
    this.__db = __db
  }

  public override suspend fun recordPlay(station: RadioStationEntity, at: Long): Unit = performInTransactionSuspending(__db) {
    super@RadioStationDao_Impl.recordPlay(station, at)
  }

  public override suspend fun setFavourite(station: RadioStationEntity, `value`: Boolean): Unit = performInTransactionSuspending(__db) {
    super@RadioStationDao_Impl.setFavourite(station, value)
  }

  public override suspend fun upsert(station: RadioStationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRadioStationEntity.upsert(_connection, station)
  }

  public override fun observeFavourites(): Flow<List<RadioStationEntity>> {
    val _sql: String = "SELECT * FROM radio_stations WHERE isFavourite = 1 ORDER BY name COLLATE NOCASE"
    return createFlow(__db, false, arrayOf("radio_stations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUrlResolved: Int = getColumnIndexOrThrow(_stmt, "urlResolved")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfBitrate: Int = getColumnIndexOrThrow(_stmt, "bitrate")
        val _columnIndexOfClickCount: Int = getColumnIndexOrThrow(_stmt, "clickCount")
        val _columnIndexOfVotes: Int = getColumnIndexOrThrow(_stmt, "votes")
        val _columnIndexOfLastCheckOk: Int = getColumnIndexOrThrow(_stmt, "lastCheckOk")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _result: MutableList<RadioStationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RadioStationEntity
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUrlResolved: String
          _tmpUrlResolved = _stmt.getText(_columnIndexOfUrlResolved)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpCodec: String
          _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          val _tmpBitrate: Int
          _tmpBitrate = _stmt.getLong(_columnIndexOfBitrate).toInt()
          val _tmpClickCount: Int
          _tmpClickCount = _stmt.getLong(_columnIndexOfClickCount).toInt()
          val _tmpVotes: Int
          _tmpVotes = _stmt.getLong(_columnIndexOfVotes).toInt()
          val _tmpLastCheckOk: Int
          _tmpLastCheckOk = _stmt.getLong(_columnIndexOfLastCheckOk).toInt()
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          _item = RadioStationEntity(_tmpUuid,_tmpName,_tmpUrlResolved,_tmpUrl,_tmpCountry,_tmpCountryCode,_tmpLanguage,_tmpTags,_tmpCodec,_tmpBitrate,_tmpClickCount,_tmpVotes,_tmpLastCheckOk,_tmpIsFavourite,_tmpLastPlayedAt,_tmpPlayCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun observeRecent(limit: Int): Flow<List<RadioStationEntity>> {
    val _sql: String = "SELECT * FROM radio_stations WHERE lastPlayedAt > 0 ORDER BY lastPlayedAt DESC LIMIT ?"
    return createFlow(__db, false, arrayOf("radio_stations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUrlResolved: Int = getColumnIndexOrThrow(_stmt, "urlResolved")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfBitrate: Int = getColumnIndexOrThrow(_stmt, "bitrate")
        val _columnIndexOfClickCount: Int = getColumnIndexOrThrow(_stmt, "clickCount")
        val _columnIndexOfVotes: Int = getColumnIndexOrThrow(_stmt, "votes")
        val _columnIndexOfLastCheckOk: Int = getColumnIndexOrThrow(_stmt, "lastCheckOk")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _result: MutableList<RadioStationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: RadioStationEntity
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUrlResolved: String
          _tmpUrlResolved = _stmt.getText(_columnIndexOfUrlResolved)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpCodec: String
          _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          val _tmpBitrate: Int
          _tmpBitrate = _stmt.getLong(_columnIndexOfBitrate).toInt()
          val _tmpClickCount: Int
          _tmpClickCount = _stmt.getLong(_columnIndexOfClickCount).toInt()
          val _tmpVotes: Int
          _tmpVotes = _stmt.getLong(_columnIndexOfVotes).toInt()
          val _tmpLastCheckOk: Int
          _tmpLastCheckOk = _stmt.getLong(_columnIndexOfLastCheckOk).toInt()
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          _item = RadioStationEntity(_tmpUuid,_tmpName,_tmpUrlResolved,_tmpUrl,_tmpCountry,_tmpCountryCode,_tmpLanguage,_tmpTags,_tmpCodec,_tmpBitrate,_tmpClickCount,_tmpVotes,_tmpLastCheckOk,_tmpIsFavourite,_tmpLastPlayedAt,_tmpPlayCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun `get`(uuid: String): RadioStationEntity? {
    val _sql: String = "SELECT * FROM radio_stations WHERE uuid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, uuid)
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUrlResolved: Int = getColumnIndexOrThrow(_stmt, "urlResolved")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
        val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(_stmt, "countryCode")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfCodec: Int = getColumnIndexOrThrow(_stmt, "codec")
        val _columnIndexOfBitrate: Int = getColumnIndexOrThrow(_stmt, "bitrate")
        val _columnIndexOfClickCount: Int = getColumnIndexOrThrow(_stmt, "clickCount")
        val _columnIndexOfVotes: Int = getColumnIndexOrThrow(_stmt, "votes")
        val _columnIndexOfLastCheckOk: Int = getColumnIndexOrThrow(_stmt, "lastCheckOk")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfLastPlayedAt: Int = getColumnIndexOrThrow(_stmt, "lastPlayedAt")
        val _columnIndexOfPlayCount: Int = getColumnIndexOrThrow(_stmt, "playCount")
        val _result: RadioStationEntity?
        if (_stmt.step()) {
          val _tmpUuid: String
          _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpUrlResolved: String
          _tmpUrlResolved = _stmt.getText(_columnIndexOfUrlResolved)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpCountry: String
          _tmpCountry = _stmt.getText(_columnIndexOfCountry)
          val _tmpCountryCode: String
          _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpTags: String
          _tmpTags = _stmt.getText(_columnIndexOfTags)
          val _tmpCodec: String
          _tmpCodec = _stmt.getText(_columnIndexOfCodec)
          val _tmpBitrate: Int
          _tmpBitrate = _stmt.getLong(_columnIndexOfBitrate).toInt()
          val _tmpClickCount: Int
          _tmpClickCount = _stmt.getLong(_columnIndexOfClickCount).toInt()
          val _tmpVotes: Int
          _tmpVotes = _stmt.getLong(_columnIndexOfVotes).toInt()
          val _tmpLastCheckOk: Int
          _tmpLastCheckOk = _stmt.getLong(_columnIndexOfLastCheckOk).toInt()
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          _tmpIsFavourite = _tmp != 0
          val _tmpLastPlayedAt: Long
          _tmpLastPlayedAt = _stmt.getLong(_columnIndexOfLastPlayedAt)
          val _tmpPlayCount: Int
          _tmpPlayCount = _stmt.getLong(_columnIndexOfPlayCount).toInt()
          _result = RadioStationEntity(_tmpUuid,_tmpName,_tmpUrlResolved,_tmpUrl,_tmpCountry,_tmpCountryCode,_tmpLanguage,_tmpTags,_tmpCodec,_tmpBitrate,_tmpClickCount,_tmpVotes,_tmpLastCheckOk,_tmpIsFavourite,_tmpLastPlayedAt,_tmpPlayCount)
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
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
