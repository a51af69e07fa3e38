/*
 * Loads a page by id from the repository and returns it, cache flag included, as a Result instead
 * of throwing.
 */
package li.yapp.sdk.features.atom.domain.usecase

import kotlin.coroutines.cancellation.CancellationException
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.util.Cacheable

class FetchPageUseCase(private val repository: AtomPageRepository) {

    suspend operator fun invoke(pageId: String): Result<Cacheable<AtomObject>> =
        try {
            Result.success(repository.fetchPage(pageId))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of turning into a
            // failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}
