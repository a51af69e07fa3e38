/*
 * Declares the single Room database: its five entity tables, schema version 1 and one abstract DAO
 * accessor per table. Room's implementation class fills in the accessors and builds the tables
 * from the listed entities.
 */
package li.yapp.sdk.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryEntity
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryEntity
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryEntity
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryEntity
import li.yapp.sdk.model.database.YappliAnalyticsDataDao
import li.yapp.sdk.model.database.YappliAnalyticsDataEntity

/**
 * The app's one database: search and scan histories, and analytics records waiting to be sent.
 */
@Database(
    entities = [
        BarcodeReaderHistoryEntity::class,
        SearchBarHistoryEntity::class,
        ValviLiaSearchHistoryEntity::class,
        NewsSearchHistoryEntity::class,
        YappliAnalyticsDataEntity::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * The version stays 1 and no migrations are supplied. Changing any entity's columns therefore
 * changes the schema identity Room checks on open, and existing database files will then fail that
 * check.
 */
abstract class RoomDatabaseConfiguration : RoomDatabase() {
    /**
     * Each accessor returns one DAO per database instance, created on its first call and reused
     * afterwards.
     */
    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao

    abstract fun searchBarHistoryDao(): SearchBarHistoryDao

    abstract fun valviLiaSearchHistoryDao(): ValviLiaSearchHistoryDao

    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao

    abstract fun yappliAnalyticsDataDao(): YappliAnalyticsDataDao

    companion object {
        const val DATABASE_NAME = "yappli.db"
    }
}
