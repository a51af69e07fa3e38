/*
 * Loads a book layout by id and returns the outcome as a Result instead of throwing.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

class YLBookRepository(private val service: YLService) {

    suspend fun fetchBookLayout(id: String): Result<YLBookJSON> = try {
        Result.success(service.requestBookLayout(id))
    } catch (e: Exception) {
        Result.failure(e)
    }

    companion object
}
