/*
 * Hands out five data access objects, one per provider method, each taken from the
 * RoomDatabaseConfiguration passed in, so callers get a DAO without reaching into the database
 * themselves.
 */
package li.yapp.sdk.core.data.db.di

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * Holds no state; each method only forwards to the matching accessor on the database argument it
 * receives.
 */
class RoomModule {

    fun provideBarcodeReaderHistoryDao(db: RoomDatabaseConfiguration): BarcodeReaderHistoryDao = db.barcodeReaderHistoryDao()

    fun provideSearchBarHistoryDao(db: RoomDatabaseConfiguration): SearchBarHistoryDao = db.searchBarHistoryDao()

    fun provideValviLiaSearchHistoryDao(db: RoomDatabaseConfiguration): ValviLiaSearchHistoryDao = db.valviLiaSearchHistoryDao()

    fun provideNewsSearchHistoryDao(db: RoomDatabaseConfiguration): NewsSearchHistoryDao = db.newsSearchHistoryDao()

    fun provideYappliAnalyticsDataDao(db: RoomDatabaseConfiguration): YappliAnalyticsDataDao = db.yappliAnalyticsDataDao()
}
