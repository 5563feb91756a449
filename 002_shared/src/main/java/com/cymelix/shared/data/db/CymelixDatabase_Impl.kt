package com.cymelix.shared.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLite
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CymelixDatabase_Impl : CymelixDatabase() {
  /**
   * Built on the first call to songDao() and reused afterwards; lazy's default synchronized mode
   * makes concurrent first calls share one instance. The other DAO fields follow the same rule.
   */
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

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version and must equal the target of the last step in
    // createAutoMigrations (15 to 16). The first hash is the same text written into
    // room_master_table in createAllTables; both hash literals and that insert have to change
    // together whenever the schema changes.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(16,
        "a2aae83673a5fd5446f45ba286164cf3", "90d5e29d912dccdc0c99e8faa6384ca0") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Every statement uses IF NOT EXISTS, so rerunning on a partly created file adds only what
        // is missing. Inserts that omit playCount, lastPlayedAt or kindLocked store 0, while the
        // nullable measurement columns stay NULL until written.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `albumName` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumArtist` TEXT NOT NULL, `genre` TEXT NOT NULL, `trackNumber` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `stableId` TEXT NOT NULL, `artworkPath` TEXT, `isFavourite` INTEGER NOT NULL, `playCount` INTEGER NOT NULL DEFAULT 0, `lastPlayedAt` INTEGER NOT NULL DEFAULT 0, `loudnessLufs` REAL, `samplePeak` REAL, `albumLoudnessLufs` REAL, `leadSilenceMs` INTEGER, `tailSilenceMs` INTEGER, `pauseRatio` REAL, `segmentRate` REAL, `stereoWidth` REAL, `contentKind` INTEGER, `kindLocked` INTEGER NOT NULL DEFAULT 0, `fingerprint` TEXT, `acoustidStatus` INTEGER, `releaseYear` INTEGER)")
        // Unique, so two songs rows cannot share a path and a second insert of the same file
        // conflicts instead of duplicating it. The other songs indexes are not unique, so stableId
        // may repeat.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_songs_path` ON `songs` (`path`)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_songs_stableId` ON `songs` (`stableId`)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_songs_dateAdded` ON `songs` (`dateAdded`)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_songs_playCount` ON `songs` (`playCount`)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_songs_lastPlayedAt` ON `songs` (`lastPlayedAt`)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_songs_contentKind` ON `songs` (`contentKind`)")
        // Only title, artistName, albumName and genre are searchable through this table; unicode61
        // splits on Unicode word boundaries and matches without regard to letter case.
        SQLite.execSQL(connection, "CREATE VIRTUAL TABLE IF NOT EXISTS `songs_fts` USING FTS4(`title` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumName` TEXT NOT NULL, `genre` TEXT NOT NULL, tokenize=unicode61, content=`songs`)")
        // The FTS4 table is declared with content=`songs`, so it keeps only the index and reads
        // text back from songs; these four triggers are what keep that index in step. Each BEFORE
        // trigger removes the old entry while the old text is still present in songs, which an
        // external-content FTS4 table needs in order to find the tokens to remove; running the
        // delete after the change would leave stale tokens behind.
        SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_BEFORE_UPDATE BEFORE UPDATE ON `songs` BEGIN DELETE FROM `songs_fts` WHERE `docid`=OLD.`rowid`; END")
        SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_BEFORE_DELETE BEFORE DELETE ON `songs` BEGIN DELETE FROM `songs_fts` WHERE `docid`=OLD.`rowid`; END")
        // Re-indexes the new values under the same docid. Because `id` is INTEGER PRIMARY KEY it
        // aliases rowid, so docid equals the song id, e.g. song 7 is indexed as docid 7.
        SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_AFTER_UPDATE AFTER UPDATE ON `songs` BEGIN INSERT INTO `songs_fts`(`docid`, `title`, `artistName`, `albumName`, `genre`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`artistName`, NEW.`albumName`, NEW.`genre`); END")
        SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_AFTER_INSERT AFTER INSERT ON `songs` BEGIN INSERT INTO `songs_fts`(`docid`, `title`, `artistName`, `albumName`, `genre`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`artistName`, NEW.`albumName`, NEW.`genre`); END")
        // orderIndex is the key, so each queue position holds one song while the same songId may
        // sit at several positions. Moving a row onto an orderIndex that another row still holds
        // conflicts.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `play_queue` (`orderIndex` INTEGER NOT NULL, `songId` INTEGER NOT NULL, PRIMARY KEY(`orderIndex`))")
        // path alone is the key, so adding a folder that is already listed conflicts rather than
        // creating a second row; black_list follows the same rule.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `scan_folders` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `black_list` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))")
        // Inserts that omit mediaKind or autoplayNext get 'music' and 1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `play_lists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `mediaKind` TEXT NOT NULL DEFAULT 'music', `autoplayNext` INTEGER NOT NULL DEFAULT 1)")
        // Nothing besides id is unique, so one song can appear in a playlist more than once; order
        // within a playlist comes from orderIndex, not from id. The playListId index serves
        // lookups by playlist.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `play_list_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_play_list_songs_playListId` ON `play_list_songs` (`playListId`)")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `play_list_videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListId` INTEGER NOT NULL, `videoId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL)")
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_play_list_videos_playListId` ON `play_list_videos` (`playListId`)")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `equalizer_presets` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `bands` TEXT NOT NULL, `preamp` REAL NOT NULL, `bass` REAL NOT NULL)")
        // Unique on path like songs. lastWatchedAt is nullable, so an unwatched video holds NULL
        // there, while lastPositionMs, width, height and hidden default to 0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `videos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `path` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `thumbnailPath` TEXT, `lastPositionMs` INTEGER NOT NULL DEFAULT 0, `lastWatchedAt` INTEGER, `width` INTEGER NOT NULL DEFAULT 0, `height` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0)")
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_videos_path` ON `videos` (`path`)")
        // uuid is the key, so storing a station again under the same uuid conflicts with the
        // existing row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `radio_stations` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `urlResolved` TEXT NOT NULL, `url` TEXT NOT NULL, `country` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `language` TEXT NOT NULL, `tags` TEXT NOT NULL, `codec` TEXT NOT NULL, `bitrate` INTEGER NOT NULL, `clickCount` INTEGER NOT NULL, `votes` INTEGER NOT NULL, `lastCheckOk` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, `playCount` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        // cardType is the key, giving one state row per card type; every counter and timestamp
        // starts at 0 when omitted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `share_card_state` (`cardType` TEXT NOT NULL, `lastShownAt` INTEGER NOT NULL DEFAULT 0, `lastSharedAt` INTEGER NOT NULL DEFAULT 0, `lastValue` TEXT NOT NULL DEFAULT '', `dismissCount` INTEGER NOT NULL DEFAULT 0, `snoozedUntil` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`cardType`))")
        // dropAllTables leaves this table in place, so it survives a destructive reset and its
        // single row is rewritten on the next createAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // id is a fixed key, so INSERT OR REPLACE leaves exactly one row holding the current hash
        // no matter how often createAllTables runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2aae83673a5fd5446f45ba286164cf3')")
      }

      // Triggers on songs are dropped together with the songs table, which is why none is dropped
      // here by name.
      public override fun dropAllTables(connection: SQLiteConnection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `songs`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `songs_fts`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_queue`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `scan_folders`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `black_list`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_lists`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_list_songs`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `play_list_videos`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `equalizer_presets`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `videos`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `radio_stations`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `share_card_state`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so change tracking is set up on this connection before any query
        // observes a table.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes the songs_fts sync triggers before any migration step runs, so rebuilding songs
        // during a step (copy, drop, rename) does not fire index writes; onPostMigrate puts them
        // back afterwards.
        DBUtil.dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
        // These four statements must stay identical to the trigger statements in createAllTables.
        // Nothing in onValidateSchema compares triggers, so a migrated file and a freshly created
        // one could index songs differently and still pass validation.
        SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_BEFORE_UPDATE BEFORE UPDATE ON `songs` BEGIN DELETE FROM `songs_fts` WHERE `docid`=OLD.`rowid`; END")
        SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_BEFORE_DELETE BEFORE DELETE ON `songs` BEGIN DELETE FROM `songs_fts` WHERE `docid`=OLD.`rowid`; END")
        SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_AFTER_UPDATE AFTER UPDATE ON `songs` BEGIN INSERT INTO `songs_fts`(`docid`, `title`, `artistName`, `albumName`, `genre`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`artistName`, NEW.`albumName`, NEW.`genre`); END")
        SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_songs_fts_AFTER_INSERT AFTER INSERT ON `songs` BEGIN INSERT INTO `songs_fts`(`docid`, `title`, `artistName`, `albumName`, `genre`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`artistName`, NEW.`albumName`, NEW.`genre`); END")
      }

      // Compares each expected table with what is read from the open file and returns on the first
      // mismatch, so tables after a failing one are not checked. A true result is returned only
      // when every table matches.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsSongs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, type, notNull, primary key position (1 for the single key
        // column, 0 otherwise), default value as SQL text, and origin. Each must agree with the
        // CREATE statement in createAllTables or validation fails.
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
        _columnsSongs.put("durationMs", TableInfo.Column("durationMs", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("sizeBytes", TableInfo.Column("sizeBytes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("dateAdded", TableInfo.Column("dateAdded", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("dateModified", TableInfo.Column("dateModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("stableId", TableInfo.Column("stableId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("artworkPath", TableInfo.Column("artworkPath", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("isFavourite", TableInfo.Column("isFavourite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is the SQL text "0", matching DEFAULT 0 in createAllTables; removing the
        // DEFAULT on one side only makes validation fail.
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
        _columnsSongs.put("fingerprint", TableInfo.Column("fingerprint", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("acoustidStatus", TableInfo.Column("acoustidStatus", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSongs.put("releaseYear", TableInfo.Column("releaseYear", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSongs: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSongs: MutableSet<TableInfo.Index> = mutableSetOf()
        // Uniqueness and column order of each index are compared too; index_songs_path must stay
        // unique here as it is in createAllTables.
        _indicesSongs.add(TableInfo.Index("index_songs_path", true, listOf("path"),
            listOf("ASC")))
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
        val _infoSongs: TableInfo = TableInfo("songs", _columnsSongs, _foreignKeysSongs,
            _indicesSongs)
        val _existingSongs: TableInfo = read(connection, "songs")
        // The message names the table and its entity class and prints both the expected and the
        // found definitions.
        if (!_infoSongs.equals(_existingSongs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |songs(com.cymelix.shared.data.db.SongEntity).
              | Expected:
              |""".trimMargin() + _infoSongs + """
              |
              | Found:
              |""".trimMargin() + _existingSongs)
        }
        val _columnsSongsFts: MutableSet<String> = mutableSetOf()
        _columnsSongsFts.add("title")
        _columnsSongsFts.add("artistName")
        _columnsSongsFts.add("albumName")
        _columnsSongsFts.add("genre")
        // Compares column names and the options parsed from this CREATE statement, such as the
        // tokenizer and the content table, so changing tokenize or content in only one place fails
        // validation.
        val _infoSongsFts: FtsTableInfo = FtsTableInfo("songs_fts", _columnsSongsFts,
            "CREATE VIRTUAL TABLE IF NOT EXISTS `songs_fts` USING FTS4(`title` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumName` TEXT NOT NULL, `genre` TEXT NOT NULL, tokenize=unicode61, content=`songs`)")
        // Reads the columns and options of the existing songs_fts from its stored CREATE
        // statement.
        val _existingSongsFts: FtsTableInfo = FtsTableInfo.read(connection, "songs_fts")
        if (_infoSongsFts != _existingSongsFts) {
          return RoomOpenDelegate.ValidationResult(false, """
              |songs_fts(com.cymelix.shared.data.db.SongFtsEntity).
              | Expected:
              |""".trimMargin() + _infoSongsFts + """
              |
              | Found:
              |""".trimMargin() + _existingSongsFts)
        }
        // No foreign keys or indexes are expected on play_queue, matching its CREATE statement.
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
          return RoomOpenDelegate.ValidationResult(false, """
              |play_queue(com.cymelix.shared.data.db.PlayQueueEntity).
              | Expected:
              |""".trimMargin() + _infoPlayQueue + """
              |
              | Found:
              |""".trimMargin() + _existingPlayQueue)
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
          return RoomOpenDelegate.ValidationResult(false, """
              |scan_folders(com.cymelix.shared.data.db.ScanFolderEntity).
              | Expected:
              |""".trimMargin() + _infoScanFolders + """
              |
              | Found:
              |""".trimMargin() + _existingScanFolders)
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
          return RoomOpenDelegate.ValidationResult(false, """
              |black_list(com.cymelix.shared.data.db.BlackListEntity).
              | Expected:
              |""".trimMargin() + _infoBlackList + """
              |
              | Found:
              |""".trimMargin() + _existingBlackList)
        }
        val _columnsPlayLists: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayLists.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLists.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLists.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Text defaults keep their SQL quotes, so 'music' appears quoted here exactly as in the
        // CREATE statement.
        _columnsPlayLists.put("mediaKind", TableInfo.Column("mediaKind", "TEXT", true, 0,
            "'music'", TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLists.put("autoplayNext", TableInfo.Column("autoplayNext", "INTEGER", true, 0,
            "1", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlayLists: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlayLists: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayLists: TableInfo = TableInfo("play_lists", _columnsPlayLists,
            _foreignKeysPlayLists, _indicesPlayLists)
        val _existingPlayLists: TableInfo = read(connection, "play_lists")
        if (!_infoPlayLists.equals(_existingPlayLists)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |play_lists(com.cymelix.shared.data.db.PlayListEntity).
              | Expected:
              |""".trimMargin() + _infoPlayLists + """
              |
              | Found:
              |""".trimMargin() + _existingPlayLists)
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
        val _infoPlayListSongs: TableInfo = TableInfo("play_list_songs", _columnsPlayListSongs,
            _foreignKeysPlayListSongs, _indicesPlayListSongs)
        val _existingPlayListSongs: TableInfo = read(connection, "play_list_songs")
        if (!_infoPlayListSongs.equals(_existingPlayListSongs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |play_list_songs(com.cymelix.shared.data.db.PlayListSongEntity).
              | Expected:
              |""".trimMargin() + _infoPlayListSongs + """
              |
              | Found:
              |""".trimMargin() + _existingPlayListSongs)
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
        val _infoPlayListVideos: TableInfo = TableInfo("play_list_videos", _columnsPlayListVideos,
            _foreignKeysPlayListVideos, _indicesPlayListVideos)
        val _existingPlayListVideos: TableInfo = read(connection, "play_list_videos")
        if (!_infoPlayListVideos.equals(_existingPlayListVideos)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |play_list_videos(com.cymelix.shared.data.db.PlayListVideoEntity).
              | Expected:
              |""".trimMargin() + _infoPlayListVideos + """
              |
              | Found:
              |""".trimMargin() + _existingPlayListVideos)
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
          return RoomOpenDelegate.ValidationResult(false, """
              |equalizer_presets(com.cymelix.shared.data.db.EqualizerPresetEntity).
              | Expected:
              |""".trimMargin() + _infoEqualizerPresets + """
              |
              | Found:
              |""".trimMargin() + _existingEqualizerPresets)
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
        val _foreignKeysVideos: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVideos: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesVideos.add(TableInfo.Index("index_videos_path", true, listOf("path"),
            listOf("ASC")))
        val _infoVideos: TableInfo = TableInfo("videos", _columnsVideos, _foreignKeysVideos,
            _indicesVideos)
        val _existingVideos: TableInfo = read(connection, "videos")
        if (!_infoVideos.equals(_existingVideos)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |videos(com.cymelix.shared.data.db.VideoEntity).
              | Expected:
              |""".trimMargin() + _infoVideos + """
              |
              | Found:
              |""".trimMargin() + _existingVideos)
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
          return RoomOpenDelegate.ValidationResult(false, """
              |radio_stations(com.cymelix.shared.data.db.RadioStationEntity).
              | Expected:
              |""".trimMargin() + _infoRadioStations + """
              |
              | Found:
              |""".trimMargin() + _existingRadioStations)
        }
        val _columnsShareCardState: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShareCardState.put("cardType", TableInfo.Column("cardType", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsShareCardState.put("lastShownAt", TableInfo.Column("lastShownAt", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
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
          return RoomOpenDelegate.ValidationResult(false, """
              |share_card_state(com.cymelix.shared.data.db.ShareCardStateEntity).
              | Expected:
              |""".trimMargin() + _infoShareCardState + """
              |
              | Found:
              |""".trimMargin() + _existingShareCardState)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Maps songs_fts to songs: songs_fts is written only through triggers, so observers of
    // songs_fts are notified by tracking changes to songs.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    _shadowTablesMap.put("songs_fts", "songs")
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Every table a query may observe has to be named here; a table left out cannot be observed.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "songs", "songs_fts",
        "play_queue", "scan_folders", "black_list", "play_lists", "play_list_songs",
        "play_list_videos", "equalizer_presets", "videos", "radio_stations", "share_card_state")
  }

  /**
   * One entry per DAO interface, each list taken from that DAO's implementation.
   */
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
    return _typeConvertersMap
  }

  /**
   * Empty because none of the auto migrations takes a spec, so the autoMigrationSpecs argument of
   * createAutoMigrations goes unused.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Steps run one after another from the stored version, e.g. a version 13 file runs 13_14,
    // 14_15 and 15_16 in that order. A new schema needs both a new step appended here and a higher
    // version in createOpenDelegate.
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
    return _autoMigrations
  }

  /**
   * Returns the same instance on every call for this database object.
   */
  public override fun songDao(): SongDao = _songDao.value

  public override fun queueDao(): QueueDao = _queueDao.value

  public override fun scanFolderDao(): ScanFolderDao = _scanFolderDao.value

  public override fun blackListDao(): BlackListDao = _blackListDao.value

  public override fun playlistDao(): PlaylistDao = _playlistDao.value

  public override fun equalizerPresetDao(): EqualizerPresetDao = _equalizerPresetDao.value

  public override fun videoDao(): VideoDao = _videoDao.value

  public override fun radioStationDao(): RadioStationDao = _radioStationDao.value

  public override fun shareCardStateDao(): ShareCardStateDao = _shareCardStateDao.value
}
