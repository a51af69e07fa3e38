/*
 * Wraps the history DAO so that every read and write runs on the IO dispatcher instead of the
 * caller's thread. saveHistory stamps each code with System.currentTimeMillis(), the epoch
 * milliseconds that the history cells later format as a date.
 */
package li.yapp.sdk.features.barcode.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryEntity

class YLBarcodeReaderHistoryLocalDataSource(private val dao: BarcodeReaderHistoryDao) {

    suspend fun getHistories(limit: Int): List<BarcodeReaderHistoryEntity> = withContext(Dispatchers.IO) {
        dao.getHistories(limit)
    }

    suspend fun saveHistory(code: String) = withContext(Dispatchers.IO) {
        dao.insert(BarcodeReaderHistoryEntity(code, System.currentTimeMillis()))
    }

    suspend fun delete(code: String) = withContext(Dispatchers.IO) {
        dao.delete(code)
    }

    suspend fun deleteAll() = withContext(Dispatchers.IO) {
        dao.deleteAll()
    }
}
