/*
 * Declares the Room database that maps eighteen entity classes to tables at schema version
 * CYMELIX_DB_VERSION, and exposes fourteen abstract DAO accessors that callers use to reach those
 * tables.
 */
package com.cymelix.shared.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** Schema version. */
const val CYMELIX_DB_VERSION: Int = 22

/**
 * The library database; Room's generated CymelixDatabase_Impl creates the tables and the DAOs.
 */
@Database(
    entities = [
        SongEntity::class, SongFingerprintEntity::class, SongFtsEntity::class, PlayQueueEntity::class,
        ScanFolderEntity::class, BlackListEntity::class, PlayListEntity::class, PlayListSongEntity::class,
        PlayListVideoEntity::class, EqualizerPresetEntity::class, VideoEntity::class, RadioStationEntity::class,
        ShareCardStateEntity::class, PlayEventEntity::class, RepairRunEntity::class, RepairQueueEntity::class,
        RepairHistoryEntity::class, IdentificationCacheEntity::class,
    ],
    version = CYMELIX_DB_VERSION,
)
/**
 * Adding, removing or changing any entity in the annotation changes the schema Room expects, so
 * CYMELIX_DB_VERSION must rise, with a migration, for existing databases to open.
 */
abstract class CymelixDatabase : RoomDatabase() {
    /**
     * To add a DAO, declare another abstract method that returns its interface, and Room generates
     * the body.
     */
    abstract fun songDao(): SongDao
    abstract fun queueDao(): QueueDao
    abstract fun scanFolderDao(): ScanFolderDao
    abstract fun blackListDao(): BlackListDao
    abstract fun playlistDao(): PlaylistDao
    abstract fun equalizerPresetDao(): EqualizerPresetDao
    abstract fun videoDao(): VideoDao
    abstract fun radioStationDao(): RadioStationDao
    abstract fun shareCardStateDao(): ShareCardStateDao
    abstract fun playEventDao(): PlayEventDao
    abstract fun repairRunDao(): RepairRunDao
    abstract fun repairQueueDao(): RepairQueueDao
    abstract fun repairHistoryDao(): RepairHistoryDao
    abstract fun identificationCacheDao(): IdentificationCacheDao
}
