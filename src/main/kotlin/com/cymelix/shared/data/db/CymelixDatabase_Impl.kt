package com.cymelix.shared.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class CymelixDatabase_Impl : CymelixDatabase() {
  private val _songDao: Lazy<SongDao> = lazy {
    SongDao_Impl(this)
  }

  private val _queueDao: Lazy<QueueDao> = lazy {
    QueueDao_Impl(this)
  }

  private val _scanFolderDao: Lazy<ScanFolderDao> = lazy {
    ScanFolderDao_Impl(this)
  }

  private val _blackListDao: Lazy<BlackListDao> = lazy {
    BlackListDao_Impl(this)
  }

  private val _playlistDao: Lazy<PlaylistDao> = lazy {
    PlaylistDao_Impl(this)
  }

  private val _equalizerPresetDao: Lazy<EqualizerPresetDao> = lazy {
    EqualizerPresetDao_Impl(this)
  }

  private val _videoDao: Lazy<VideoDao> = lazy {
    VideoDao_Impl(this)
  }

  private val _radioStationDao: Lazy<RadioStationDao> = lazy {
    RadioStationDao_Impl(this)
  }

  private val _shareCardStateDao: Lazy<ShareCardStateDao> = lazy {
    ShareCardStateDao_Impl(this)
  }

  private val _playEventDao: Lazy<PlayEventDao> = lazy {
    PlayEventDao_Impl(this)
  }

  private val _repairRunDao: Lazy<RepairRunDao> = lazy {
    RepairRunDao_Impl(this)
  }

  private val _repairQueueDao: Lazy<RepairQueueDao> = lazy {
    RepairQueueDao_Impl(this)
  }

  private val _repairHistoryDao: Lazy<RepairHistoryDao> = lazy {
    RepairHistoryDao_Impl(this)
  }

  private val _identificationCacheDao: Lazy<IdentificationCacheDao> = lazy {
    IdentificationCacheDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(22,
        "2c1f83efbc820e4aac89f23da3ecf6ca", "2453ebcff5b303cc6695c4d75312465d") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `albumName` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumArtist` TEXT NOT NULL, `genre` TEXT NOT NULL, `trackNumber` INTEGER NOT NULL, `discNumber` INTEGER NOT NULL DEFAULT 0, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `stableId` TEXT NOT NULL, `artworkPath` TEXT, `isFavourite` INTEGER NOT NULL, `playCount` INTEGER NOT NULL DEFAULT 0, `lastPlayedAt` INTEGER NOT NULL DEFAULT 0, `loudnessLufs` REAL, `samplePeak` REAL, `albumLoudnessLufs` REAL, `leadSilenceMs` INTEGER, `tailSilenceMs` INTEGER, `pauseRatio` REAL, `segmentRate` REAL, `stereoWidth` REAL, `contentKind` INTEGER, `kindLocked` INTEGER NOT NULL DEFAULT 0, `acoustidStatus` INTEGER, `releaseYear` INTEGER, `codec` TEXT, `container` TEXT, `bitrateKbps` INTEGER, `sampleRateHz` INTEGER, `bitDepth` INTEGER, `channels` INTEGER, `isLossless` INTEGER, `spectralCutoffHz` INTEGER, `originalTitle` TEXT, `originalArtist` TEXT, `tagLocked` INTEGER NOT NULL DEFAULT 0, `healthExcluded` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_songs_path` ON `songs` (`path`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_stableId` ON `songs` (`stableId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_dateAdded` ON `songs` (`dateAdded`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_playCount` ON `songs` (`playCount`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_lastPlayedAt` ON `songs` (`lastPlayedAt`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_contentKind` ON `songs` (`contentKind`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_acoustidStatus` ON `songs` (`acoustidStatus`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_songs_albumName_artistName` ON `songs` (`albumName`, `artistName`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `song_fingerprints` (`songId` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, PRIMARY KEY(`songId`))")
        connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `songs_fts` USING FTS4(`title` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumName` TEXT NOT NULL, `genre` TEXT NOT NULL, `originalTitle` TEXT, `originalArtist` TEXT, tokenize=unicode61, content=`songs`)")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_BEFORE_UPDATE BEFORE UPDATE ON `songs` BEGIN DELETE FROM `songs_fts` WHERE `docid`=OLD.`rowid`; END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_BEFORE_DELETE BEFORE DELETE ON `songs` BEGIN DELETE FROM `songs_fts` WHERE `docid`=OLD.`rowid`; END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_AFTER_UPDATE AFTER UPDATE ON `songs` BEGIN INSERT INTO `songs_fts`(`docid`, `title`, `artistName`, `albumName`, `genre`, `originalTitle`, `originalArtist`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`artistName`, NEW.`albumName`, NEW.`genre`, NEW.`originalTitle`, NEW.`originalArtist`); END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_AFTER_INSERT AFTER INSERT ON `songs` BEGIN INSERT INTO `songs_fts`(`docid`, `title`, `artistName`, `albumName`, `genre`, `originalTitle`, `originalArtist`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`artistName`, NEW.`albumName`, NEW.`genre`, NEW.`originalTitle`, NEW.`originalArtist`); END")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_queue` (`orderIndex` INTEGER NOT NULL, `songId` INTEGER NOT NULL, PRIMARY KEY(`orderIndex`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `scan_folders` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `black_list` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_lists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `mediaKind` TEXT NOT NULL DEFAULT 'music', `autoplayNext` INTEGER NOT NULL DEFAULT 1)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_list_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_songs_playListId` ON `play_list_songs` (`playListId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_songs_songId` ON `play_list_songs` (`songId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_list_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_videos_playListId` ON `play_list_videos` (`playListId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_list_videos_videoId` ON `play_list_videos` (`videoId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `equalizer_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `bands` TEXT NOT NULL, `preamp` REAL NOT NULL, `bass` REAL NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `thumbnailPath` TEXT, `lastPositionMs` INTEGER NOT NULL DEFAULT 0, `lastWatchedAt` INTEGER, `width` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0, `audioOnly` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_videos_path` ON `videos` (`path`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `radio_stations` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `urlResolved` TEXT NOT NULL, `url` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `language` TEXT NOT NULL, `tags` TEXT NOT NULL, `codec` TEXT NOT NULL, `bitrate` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `votes` INTEGER NOT NULL, `lastCheckOk` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `share_card_state` (`cardType` TEXT NOT NULL, `lastShownAt` INTEGER NOT NULL DEFAULT 0, `lastSharedAt` INTEGER NOT NULL DEFAULT 0, `lastValue` TEXT NOT NULL DEFAULT '', `dismissCount` INTEGER NOT NULL DEFAULT 0, `snoozedUntil` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cardType`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `songId` INTEGER NOT NULL, `playedAt` INTEGER NOT NULL, `reachedMs` INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_events_playedAt` ON `play_events` (`playedAt`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_play_events_songId` ON `play_events` (`songId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `repair_run` (`runId` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `finishedAt` INTEGER, `mode` TEXT NOT NULL, `scanned` INTEGER NOT NULL DEFAULT 0, `found` INTEGER NOT NULL DEFAULT 0, `applied` INTEGER NOT NULL DEFAULT 0, `failed` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`runId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `repair_queue` (`runId` TEXT NOT NULL, `songId` INTEGER NOT NULL, `state` TEXT NOT NULL, `tier` INTEGER NOT NULL DEFAULT 0, `score` REAL, `proposalJson` TEXT, `errorCode` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`runId`, `songId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repair_queue_runId_state` ON `repair_queue` (`runId`, `state`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `repair_history` (`historyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `runId` TEXT NOT NULL, `songId` INTEGER NOT NULL, `beforeTagsJson` TEXT NOT NULL, `afterTagsJson` TEXT NOT NULL, `beforeArtworkPath` TEXT, `artworkEmbedded` INTEGER NOT NULL DEFAULT 0, `beforePath` TEXT, `afterPath` TEXT, `committed` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `appliedAt` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repair_history_songId` ON `repair_history` (`songId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repair_history_runId` ON `repair_history` (`runId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repair_history_committed` ON `repair_history` (`committed`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `identification_cache` (`fpHash` TEXT NOT NULL, `recordingMbid` TEXT, `payloadJson` TEXT, `negative` INTEGER NOT NULL DEFAULT 0, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`fpHash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2c1f83efbc820e4aac89f23da3ecf6ca')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `songs`")
        connection.execSQL("DROP TABLE IF EXISTS `song_fingerprints`")
        connection.execSQL("DROP TABLE IF EXISTS `songs_fts`")
        connection.execSQL("DROP TABLE IF EXISTS `play_queue`")
        connection.execSQL("DROP TABLE IF EXISTS `scan_folders`")
        connection.execSQL("DROP TABLE IF EXISTS `black_list`")
        connection.execSQL("DROP TABLE IF EXISTS `play_lists`")
        connection.execSQL("DROP TABLE IF EXISTS `play_list_songs`")
        connection.execSQL("DROP TABLE IF EXISTS `play_list_videos`")
        connection.execSQL("DROP TABLE IF EXISTS `equalizer_presets`")
        connection.execSQL("DROP TABLE IF EXISTS `videos`")
        connection.execSQL("DROP TABLE IF EXISTS `radio_stations`")
        connection.execSQL("DROP TABLE IF EXISTS `share_card_state`")
        connection.execSQL("DROP TABLE IF EXISTS `play_events`")
        connection.execSQL("DROP TABLE IF EXISTS `repair_run`")
        connection.execSQL("DROP TABLE IF EXISTS `repair_queue`")
        connection.execSQL("DROP TABLE IF EXISTS `repair_history`")
        connection.execSQL("DROP TABLE IF EXISTS `identification_cache`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_BEFORE_UPDATE BEFORE UPDATE ON `songs` BEGIN DELETE FROM `songs_fts` WHERE `docid`=OLD.`rowid`; END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_BEFORE_DELETE BEFORE DELETE ON `songs` BEGIN DELETE FROM `songs_fts` WHERE `docid`=OLD.`rowid`; END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_AFTER_UPDATE AFTER UPDATE ON `songs` BEGIN INSERT INTO `songs_fts`(`docid`, `title`, `artistName`, `albumName`, `genre`, `originalTitle`, `originalArtist`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`artistName`, NEW.`albumName`, NEW.`genre`, NEW.`originalTitle`, NEW.`originalArtist`); END")
        connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_AFTER_INSERT AFTER INSERT ON `songs` BEGIN INSERT INTO `songs_fts`(`docid`, `title`, `artistName`, `albumName`, `genre`, `originalTitle`, `originalArtist`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`artistName`, NEW.`albumName`, NEW.`genre`, NEW.`originalTitle`, NEW.`originalArtist`); END")
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsSongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSongs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("albumName", TableInfo.Column("albumName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("artistName", TableInfo.Column("artistName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("albumArtist", TableInfo.Column("albumArtist", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("genre", TableInfo.Column("genre", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("trackNumber", TableInfo.Column("trackNumber", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("discNumber", TableInfo.Column("discNumber", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("durationMs", TableInfo.Column("durationMs", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("sizeBytes", TableInfo.Column("sizeBytes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("dateAdded", TableInfo.Column("dateAdded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("dateModified", TableInfo.Column("dateModified", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("stableId", TableInfo.Column("stableId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("artworkPath", TableInfo.Column("artworkPath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("isFavourite", TableInfo.Column("isFavourite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("playCount", TableInfo.Column("playCount", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("lastPlayedAt", TableInfo.Column("lastPlayedAt", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("loudnessLufs", TableInfo.Column("loudnessLufs", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("samplePeak", TableInfo.Column("samplePeak", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("albumLoudnessLufs", TableInfo.Column("albumLoudnessLufs", "REAL", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("leadSilenceMs", TableInfo.Column("leadSilenceMs", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("tailSilenceMs", TableInfo.Column("tailSilenceMs", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("pauseRatio", TableInfo.Column("pauseRatio", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("segmentRate", TableInfo.Column("segmentRate", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("stereoWidth", TableInfo.Column("stereoWidth", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("contentKind", TableInfo.Column("contentKind", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("kindLocked", TableInfo.Column("kindLocked", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("acoustidStatus", TableInfo.Column("acoustidStatus", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("releaseYear", TableInfo.Column("releaseYear", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("codec", TableInfo.Column("codec", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("container", TableInfo.Column("container", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("bitrateKbps", TableInfo.Column("bitrateKbps", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("sampleRateHz", TableInfo.Column("sampleRateHz", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("bitDepth", TableInfo.Column("bitDepth", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("channels", TableInfo.Column("channels", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("isLossless", TableInfo.Column("isLossless", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("spectralCutoffHz", TableInfo.Column("spectralCutoffHz", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("originalTitle", TableInfo.Column("originalTitle", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("originalArtist", TableInfo.Column("originalArtist", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("tagLocked", TableInfo.Column("tagLocked", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("healthExcluded", TableInfo.Column("healthExcluded", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSongs: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSongs.add(TableInfo.Index("index_songs_path", true, listOf("path"), listOf("ASC")))
        _indicesSongs.add(TableInfo.Index("index_songs_stableId", false, listOf("stableId"),
            listOf("ASC")))
        _indicesSongs.add(TableInfo.Index("index_songs_dateAdded", false, listOf("dateAdded"),
            listOf("ASC")))
        _indicesSongs.add(TableInfo.Index("index_songs_playCount", false, listOf("playCount"),
            listOf("ASC")))
        _indicesSongs.add(TableInfo.Index("index_songs_lastPlayedAt", false, listOf("lastPlayedAt"),
            listOf("ASC")))
        _indicesSongs.add(TableInfo.Index("index_songs_contentKind", false, listOf("contentKind"),
            listOf("ASC")))
        _indicesSongs.add(TableInfo.Index("index_songs_acoustidStatus", false,
            listOf("acoustidStatus"), listOf("ASC")))
        _indicesSongs.add(TableInfo.Index("index_songs_albumName_artistName", false,
            listOf("albumName", "artistName"), listOf("ASC", "ASC")))
        val _infoSongs: TableInfo = TableInfo("songs", _columnsSongs, _foreignKeysSongs,
            _indicesSongs)
        val _existingSongs: TableInfo = read(connection, "songs")
        if (!_infoSongs.equals(_existingSongs)) {
          return ValidationResult(false, """
              |songs(com.cymelix.shared.data.db.SongEntity).
              | Expected:
              |${_infoSongs}
              | Found:
              |${_existingSongs}
              """.trimMargin())
        }
        val _columnsSongFingerprints: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSongFingerprints.put("songId", TableInfo.Column("songId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongFingerprints.put("fingerprint", TableInfo.Column("fingerprint", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSongFingerprints: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSongFingerprints: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSongFingerprints: TableInfo = TableInfo("song_fingerprints",
            _columnsSongFingerprints, _foreignKeysSongFingerprints, _indicesSongFingerprints)
        val _existingSongFingerprints: TableInfo = read(connection, "song_fingerprints")
        if (!_infoSongFingerprints.equals(_existingSongFingerprints)) {
          return ValidationResult(false, """
              |song_fingerprints(com.cymelix.shared.data.db.SongFingerprintEntity).
              | Expected:
              |${_infoSongFingerprints}
              | Found:
              |${_existingSongFingerprints}
              """.trimMargin())
        }
        val _columnsSongsFts: MutableSet<String> = mutableSetOf()
        _columnsSongsFts.add("title")
        _columnsSongsFts.add("artistName")
        _columnsSongsFts.add("albumName")
        _columnsSongsFts.add("genre")
        _columnsSongsFts.add("originalTitle")
        _columnsSongsFts.add("originalArtist")
        val _ftsInfoSongsFts: FtsTableInfo = FtsTableInfo("songs_fts", _columnsSongsFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `songs_fts` USING FTS4(`title` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumName` TEXT NOT NULL, `genre` TEXT NOT NULL, `originalTitle` TEXT, `originalArtist` TEXT, tokenize=unicode61, content=`songs`)")
        val _existingSongsFts: FtsTableInfo = FtsTableInfo.read(connection, "songs_fts")
        if (!_ftsInfoSongsFts.equals(_existingSongsFts)) {
          return ValidationResult(false, """
              |songs_fts(com.cymelix.shared.data.db.SongFtsEntity).
              | Expected:
              |${_ftsInfoSongsFts}
              | Found:
              |${_existingSongsFts}
              """.trimMargin())
        }
        val _columnsPlayQueue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayQueue.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayQueue.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayQueue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayQueue: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayQueue: TableInfo = TableInfo("play_queue", _columnsPlayQueue,
            _foreignKeysPlayQueue, _indicesPlayQueue)
        val _existingPlayQueue: TableInfo = read(connection, "play_queue")
        if (!_infoPlayQueue.equals(_existingPlayQueue)) {
          return ValidationResult(false, """
              |play_queue(com.cymelix.shared.data.db.PlayQueueEntity).
              | Expected:
              |${_infoPlayQueue}
              | Found:
              |${_existingPlayQueue}
              """.trimMargin())
        }
        val _columnsScanFolders: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsScanFolders.put("path", TableInfo.Column("path", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScanFolders: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScanFolders: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScanFolders: TableInfo = TableInfo("scan_folders", _columnsScanFolders,
            _foreignKeysScanFolders, _indicesScanFolders)
        val _existingScanFolders: TableInfo = read(connection, "scan_folders")
        if (!_infoScanFolders.equals(_existingScanFolders)) {
          return ValidationResult(false, """
              |scan_folders(com.cymelix.shared.data.db.ScanFolderEntity).
              | Expected:
              |${_infoScanFolders}
              | Found:
              |${_existingScanFolders}
              """.trimMargin())
        }
        val _columnsBlackList: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBlackList.put("path", TableInfo.Column("path", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBlackList: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBlackList: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBlackList: TableInfo = TableInfo("black_list", _columnsBlackList,
            _foreignKeysBlackList, _indicesBlackList)
        val _existingBlackList: TableInfo = read(connection, "black_list")
        if (!_infoBlackList.equals(_existingBlackList)) {
          return ValidationResult(false, """
              |black_list(com.cymelix.shared.data.db.BlackListEntity).
              | Expected:
              |${_infoBlackList}
              | Found:
              |${_existingBlackList}
              """.trimMargin())
        }
        val _columnsPlayLists: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayLists.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLists.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLists.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLists.put("mediaKind", TableInfo.Column("mediaKind", "TEXT", true, 0, "'music'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLists.put("autoplayNext", TableInfo.Column("autoplayNext", "INTEGER", true, 0,
            "1", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayLists: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayLists: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayLists: TableInfo = TableInfo("play_lists", _columnsPlayLists,
            _foreignKeysPlayLists, _indicesPlayLists)
        val _existingPlayLists: TableInfo = read(connection, "play_lists")
        if (!_infoPlayLists.equals(_existingPlayLists)) {
          return ValidationResult(false, """
              |play_lists(com.cymelix.shared.data.db.PlayListEntity).
              | Expected:
              |${_infoPlayLists}
              | Found:
              |${_existingPlayLists}
              """.trimMargin())
        }
        val _columnsPlayListSongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayListSongs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayListSongs.put("playListId", TableInfo.Column("playListId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayListSongs.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayListSongs.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayListSongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayListSongs: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPlayListSongs.add(TableInfo.Index("index_play_list_songs_playListId", false,
            listOf("playListId"), listOf("ASC")))
        _indicesPlayListSongs.add(TableInfo.Index("index_play_list_songs_songId", false,
            listOf("songId"), listOf("ASC")))
        val _infoPlayListSongs: TableInfo = TableInfo("play_list_songs", _columnsPlayListSongs,
            _foreignKeysPlayListSongs, _indicesPlayListSongs)
        val _existingPlayListSongs: TableInfo = read(connection, "play_list_songs")
        if (!_infoPlayListSongs.equals(_existingPlayListSongs)) {
          return ValidationResult(false, """
              |play_list_songs(com.cymelix.shared.data.db.PlayListSongEntity).
              | Expected:
              |${_infoPlayListSongs}
              | Found:
              |${_existingPlayListSongs}
              """.trimMargin())
        }
        val _columnsPlayListVideos: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayListVideos.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayListVideos.put("playListId", TableInfo.Column("playListId", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayListVideos.put("videoId", TableInfo.Column("videoId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayListVideos.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayListVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayListVideos: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPlayListVideos.add(TableInfo.Index("index_play_list_videos_playListId", false,
            listOf("playListId"), listOf("ASC")))
        _indicesPlayListVideos.add(TableInfo.Index("index_play_list_videos_videoId", false,
            listOf("videoId"), listOf("ASC")))
        val _infoPlayListVideos: TableInfo = TableInfo("play_list_videos", _columnsPlayListVideos,
            _foreignKeysPlayListVideos, _indicesPlayListVideos)
        val _existingPlayListVideos: TableInfo = read(connection, "play_list_videos")
        if (!_infoPlayListVideos.equals(_existingPlayListVideos)) {
          return ValidationResult(false, """
              |play_list_videos(com.cymelix.shared.data.db.PlayListVideoEntity).
              | Expected:
              |${_infoPlayListVideos}
              | Found:
              |${_existingPlayListVideos}
              """.trimMargin())
        }
        val _columnsEqualizerPresets: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEqualizerPresets.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEqualizerPresets.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEqualizerPresets.put("bands", TableInfo.Column("bands", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEqualizerPresets.put("preamp", TableInfo.Column("preamp", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsEqualizerPresets.put("bass", TableInfo.Column("bass", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEqualizerPresets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEqualizerPresets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEqualizerPresets: TableInfo = TableInfo("equalizer_presets",
            _columnsEqualizerPresets, _foreignKeysEqualizerPresets, _indicesEqualizerPresets)
        val _existingEqualizerPresets: TableInfo = read(connection, "equalizer_presets")
        if (!_infoEqualizerPresets.equals(_existingEqualizerPresets)) {
          return ValidationResult(false, """
              |equalizer_presets(com.cymelix.shared.data.db.EqualizerPresetEntity).
              | Expected:
              |${_infoEqualizerPresets}
              | Found:
              |${_existingEqualizerPresets}
              """.trimMargin())
        }
        val _columnsVideos: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVideos.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("durationMs", TableInfo.Column("durationMs", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("sizeBytes", TableInfo.Column("sizeBytes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("dateAdded", TableInfo.Column("dateAdded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("dateModified", TableInfo.Column("dateModified", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("thumbnailPath", TableInfo.Column("thumbnailPath", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("lastPositionMs", TableInfo.Column("lastPositionMs", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("lastWatchedAt", TableInfo.Column("lastWatchedAt", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("width", TableInfo.Column("width", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("height", TableInfo.Column("height", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("hidden", TableInfo.Column("hidden", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsVideos.put("audioOnly", TableInfo.Column("audioOnly", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVideos: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesVideos.add(TableInfo.Index("index_videos_path", true, listOf("path"),
            listOf("ASC")))
        val _infoVideos: TableInfo = TableInfo("videos", _columnsVideos, _foreignKeysVideos,
            _indicesVideos)
        val _existingVideos: TableInfo = read(connection, "videos")
        if (!_infoVideos.equals(_existingVideos)) {
          return ValidationResult(false, """
              |videos(com.cymelix.shared.data.db.VideoEntity).
              | Expected:
              |${_infoVideos}
              | Found:
              |${_existingVideos}
              """.trimMargin())
        }
        val _columnsRadioStations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRadioStations.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("urlResolved", TableInfo.Column("urlResolved", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("country", TableInfo.Column("country", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("countryCode", TableInfo.Column("countryCode", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("codec", TableInfo.Column("codec", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("bitrate", TableInfo.Column("bitrate", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("clickCount", TableInfo.Column("clickCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("votes", TableInfo.Column("votes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("lastCheckOk", TableInfo.Column("lastCheckOk", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("isFavourite", TableInfo.Column("isFavourite", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("lastPlayedAt", TableInfo.Column("lastPlayedAt", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRadioStations.put("playCount", TableInfo.Column("playCount", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRadioStations: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRadioStations: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRadioStations: TableInfo = TableInfo("radio_stations", _columnsRadioStations,
            _foreignKeysRadioStations, _indicesRadioStations)
        val _existingRadioStations: TableInfo = read(connection, "radio_stations")
        if (!_infoRadioStations.equals(_existingRadioStations)) {
          return ValidationResult(false, """
              |radio_stations(com.cymelix.shared.data.db.RadioStationEntity).
              | Expected:
              |${_infoRadioStations}
              | Found:
              |${_existingRadioStations}
              """.trimMargin())
        }
        val _columnsShareCardState: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShareCardState.put("cardType", TableInfo.Column("cardType", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShareCardState.put("lastShownAt", TableInfo.Column("lastShownAt", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsShareCardState.put("lastSharedAt", TableInfo.Column("lastSharedAt", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsShareCardState.put("lastValue", TableInfo.Column("lastValue", "TEXT", true, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShareCardState.put("dismissCount", TableInfo.Column("dismissCount", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsShareCardState.put("snoozedUntil", TableInfo.Column("snoozedUntil", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysShareCardState: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShareCardState: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShareCardState: TableInfo = TableInfo("share_card_state", _columnsShareCardState,
            _foreignKeysShareCardState, _indicesShareCardState)
        val _existingShareCardState: TableInfo = read(connection, "share_card_state")
        if (!_infoShareCardState.equals(_existingShareCardState)) {
          return ValidationResult(false, """
              |share_card_state(com.cymelix.shared.data.db.ShareCardStateEntity).
              | Expected:
              |${_infoShareCardState}
              | Found:
              |${_existingShareCardState}
              """.trimMargin())
        }
        val _columnsPlayEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayEvents.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayEvents.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayEvents.put("playedAt", TableInfo.Column("playedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayEvents.put("reachedMs", TableInfo.Column("reachedMs", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPlayEvents.add(TableInfo.Index("index_play_events_playedAt", false,
            listOf("playedAt"), listOf("ASC")))
        _indicesPlayEvents.add(TableInfo.Index("index_play_events_songId", false, listOf("songId"),
            listOf("ASC")))
        val _infoPlayEvents: TableInfo = TableInfo("play_events", _columnsPlayEvents,
            _foreignKeysPlayEvents, _indicesPlayEvents)
        val _existingPlayEvents: TableInfo = read(connection, "play_events")
        if (!_infoPlayEvents.equals(_existingPlayEvents)) {
          return ValidationResult(false, """
              |play_events(com.cymelix.shared.data.db.PlayEventEntity).
              | Expected:
              |${_infoPlayEvents}
              | Found:
              |${_existingPlayEvents}
              """.trimMargin())
        }
        val _columnsRepairRun: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRepairRun.put("runId", TableInfo.Column("runId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairRun.put("startedAt", TableInfo.Column("startedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairRun.put("finishedAt", TableInfo.Column("finishedAt", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairRun.put("mode", TableInfo.Column("mode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairRun.put("scanned", TableInfo.Column("scanned", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairRun.put("found", TableInfo.Column("found", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairRun.put("applied", TableInfo.Column("applied", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairRun.put("failed", TableInfo.Column("failed", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepairRun: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRepairRun: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRepairRun: TableInfo = TableInfo("repair_run", _columnsRepairRun,
            _foreignKeysRepairRun, _indicesRepairRun)
        val _existingRepairRun: TableInfo = read(connection, "repair_run")
        if (!_infoRepairRun.equals(_existingRepairRun)) {
          return ValidationResult(false, """
              |repair_run(com.cymelix.shared.data.db.RepairRunEntity).
              | Expected:
              |${_infoRepairRun}
              | Found:
              |${_existingRepairRun}
              """.trimMargin())
        }
        val _columnsRepairQueue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRepairQueue.put("runId", TableInfo.Column("runId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairQueue.put("songId", TableInfo.Column("songId", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairQueue.put("state", TableInfo.Column("state", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairQueue.put("tier", TableInfo.Column("tier", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairQueue.put("score", TableInfo.Column("score", "REAL", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairQueue.put("proposalJson", TableInfo.Column("proposalJson", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairQueue.put("errorCode", TableInfo.Column("errorCode", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairQueue.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepairQueue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRepairQueue: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRepairQueue.add(TableInfo.Index("index_repair_queue_runId_state", false,
            listOf("runId", "state"), listOf("ASC", "ASC")))
        val _infoRepairQueue: TableInfo = TableInfo("repair_queue", _columnsRepairQueue,
            _foreignKeysRepairQueue, _indicesRepairQueue)
        val _existingRepairQueue: TableInfo = read(connection, "repair_queue")
        if (!_infoRepairQueue.equals(_existingRepairQueue)) {
          return ValidationResult(false, """
              |repair_queue(com.cymelix.shared.data.db.RepairQueueEntity).
              | Expected:
              |${_infoRepairQueue}
              | Found:
              |${_existingRepairQueue}
              """.trimMargin())
        }
        val _columnsRepairHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRepairHistory.put("historyId", TableInfo.Column("historyId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("runId", TableInfo.Column("runId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("songId", TableInfo.Column("songId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("beforeTagsJson", TableInfo.Column("beforeTagsJson", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("afterTagsJson", TableInfo.Column("afterTagsJson", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("beforeArtworkPath", TableInfo.Column("beforeArtworkPath", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("artworkEmbedded", TableInfo.Column("artworkEmbedded", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("beforePath", TableInfo.Column("beforePath", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("afterPath", TableInfo.Column("afterPath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("committed", TableInfo.Column("committed", "INTEGER", true, 0, "0",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRepairHistory.put("appliedAt", TableInfo.Column("appliedAt", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRepairHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRepairHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRepairHistory.add(TableInfo.Index("index_repair_history_songId", false,
            listOf("songId"), listOf("ASC")))
        _indicesRepairHistory.add(TableInfo.Index("index_repair_history_runId", false,
            listOf("runId"), listOf("ASC")))
        _indicesRepairHistory.add(TableInfo.Index("index_repair_history_committed", false,
            listOf("committed"), listOf("ASC")))
        val _infoRepairHistory: TableInfo = TableInfo("repair_history", _columnsRepairHistory,
            _foreignKeysRepairHistory, _indicesRepairHistory)
        val _existingRepairHistory: TableInfo = read(connection, "repair_history")
        if (!_infoRepairHistory.equals(_existingRepairHistory)) {
          return ValidationResult(false, """
              |repair_history(com.cymelix.shared.data.db.RepairHistoryEntity).
              | Expected:
              |${_infoRepairHistory}
              | Found:
              |${_existingRepairHistory}
              """.trimMargin())
        }
        val _columnsIdentificationCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsIdentificationCache.put("fpHash", TableInfo.Column("fpHash", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentificationCache.put("recordingMbid", TableInfo.Column("recordingMbid", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentificationCache.put("payloadJson", TableInfo.Column("payloadJson", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentificationCache.put("negative", TableInfo.Column("negative", "INTEGER", true, 0,
            "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsIdentificationCache.put("fetchedAt", TableInfo.Column("fetchedAt", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIdentificationCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIdentificationCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIdentificationCache: TableInfo = TableInfo("identification_cache",
            _columnsIdentificationCache, _foreignKeysIdentificationCache,
            _indicesIdentificationCache)
        val _existingIdentificationCache: TableInfo = read(connection, "identification_cache")
        if (!_infoIdentificationCache.equals(_existingIdentificationCache)) {
          return ValidationResult(false, """
              |identification_cache(com.cymelix.shared.data.db.IdentificationCacheEntity).
              | Expected:
              |${_infoIdentificationCache}
              | Found:
              |${_existingIdentificationCache}
              """.trimMargin())
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    _shadowTablesMap.put("songs_fts", "songs")
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "songs", "song_fingerprints",
        "songs_fts", "play_queue", "scan_folders", "black_list", "play_lists", "play_list_songs",
        "play_list_videos", "equalizer_presets", "videos", "radio_stations", "share_card_state",
        "play_events", "repair_run", "repair_queue", "repair_history", "identification_cache")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(SongDao::class, SongDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QueueDao::class, QueueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ScanFolderDao::class, ScanFolderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BlackListDao::class, BlackListDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaylistDao::class, PlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EqualizerPresetDao::class, EqualizerPresetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VideoDao::class, VideoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RadioStationDao::class, RadioStationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ShareCardStateDao::class, ShareCardStateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlayEventDao::class, PlayEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RepairRunDao::class, RepairRunDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RepairQueueDao::class, RepairQueueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RepairHistoryDao::class, RepairHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(IdentificationCacheDao::class,
        IdentificationCacheDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(CymelixDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_12_13_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_13_14_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_14_15_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_15_16_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_16_17_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_17_18_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_18_19_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_19_20_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_20_21_Impl())
    _autoMigrations.add(CymelixDatabase_AutoMigration_21_22_Impl())
    return _autoMigrations
  }

  public override fun songDao(): SongDao = _songDao.value

  public override fun queueDao(): QueueDao = _queueDao.value

  public override fun scanFolderDao(): ScanFolderDao = _scanFolderDao.value

  public override fun blackListDao(): BlackListDao = _blackListDao.value

  public override fun playlistDao(): PlaylistDao = _playlistDao.value

  public override fun equalizerPresetDao(): EqualizerPresetDao = _equalizerPresetDao.value

  public override fun videoDao(): VideoDao = _videoDao.value

  public override fun radioStationDao(): RadioStationDao = _radioStationDao.value

  public override fun shareCardStateDao(): ShareCardStateDao = _shareCardStateDao.value

  public override fun playEventDao(): PlayEventDao = _playEventDao.value

  public override fun repairRunDao(): RepairRunDao = _repairRunDao.value

  public override fun repairQueueDao(): RepairQueueDao = _repairQueueDao.value

  public override fun repairHistoryDao(): RepairHistoryDao = _repairHistoryDao.value

  public override fun identificationCacheDao(): IdentificationCacheDao = _identificationCacheDao.value
}
