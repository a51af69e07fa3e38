/*
 * Thin layer between the history screens and the repository. Each call passes straight through,
 * and deleteHistory maps onto the repository's delete. Empty codes are filtered out one layer
 * down, in the repository.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.model.database.BarcodeReaderHistoryEntity

class YLBarcodeReaderHistoryUseCase(private val repository: YLBarcodeReaderHistoryRepository) {

    suspend fun getHistories(): List<BarcodeReaderHistoryEntity> = repository.getHistories()

    suspend fun saveHistory(code: String) = repository.saveHistory(code)

    suspend fun deleteHistory(code: String) = repository.delete(code)

    suspend fun deleteAll() = repository.deleteAll()
}
