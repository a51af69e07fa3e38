/*
 * Passes calls straight through to YLFavoriteRepository. The only decision is in setFavorite,
 * which adds the document when the flag is true and deletes it otherwise; failures come back
 * inside Result.
 */
package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

/** Adds, removes and lists the user's favourite documents. */
class FavoriteUseCase(
    private val repository: YLFavoriteRepository
) {
    suspend fun setFavorite(docId: String, isFavorite: Boolean): Result<Unit> =
        if (isFavorite) repository.addFavorite(docId) else repository.deleteFavorite(docId)

    suspend fun getFavoriteIds(): Result<List<String>> = repository.getFavoriteIds()

    suspend fun getFavoriteLayout(docId: String): Result<YLFavoriteJSON> = repository.getFavoriteLayout(docId)
}
