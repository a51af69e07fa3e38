/*
 * Passes history calls through to the local data source, adding a cap on how many rows are read
 * and dropping empty codes.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistoryEntity

/**
 * Codes read by the barcode reader, newest first.
 */
class YLBarcodeReaderHistoryRepository(private val localDataSource: YLBarcodeReaderHistoryLocalDataSource) {

    /**
     * Asks the local data source for at most HISTORY_LIMIT rows, which is 50.
     */
    suspend fun getHistories(): List<BarcodeReaderHistoryEntity> = localDataSource.getHistories(HISTORY_LIMIT)

    /** Empty codes are not kept. */
    suspend fun saveHistory(code: String) {
        if (code.isEmpty()) return
        localDataSource.saveHistory(code)
    }

    suspend fun delete(code: String) = localDataSource.delete(code)

    suspend fun deleteAll() = localDataSource.deleteAll()

    companion object {
        const val HISTORY_LIMIT = 50
    }
}
