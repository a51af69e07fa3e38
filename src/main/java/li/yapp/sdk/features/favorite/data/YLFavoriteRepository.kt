/*
 * Turns the remote favorite operations into Result values by catching any Exception that the data
 * source throws. The id listing is passed through because the data source already returns a Result
 * for it.
 */
package li.yapp.sdk.features.favorite.data

import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON

class YLFavoriteRepository(
    private val remoteDataSource: YLFavoriteRemoteDataSource
) {

    suspend fun addFavorite(docId: String): Result<Unit> {
        return try {
            remoteDataSource.addFavorite(docId)
            // Success means only that the service call returned without throwing; the data source
            // drops whatever that call returned.
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun deleteFavorite(docId: String): Result<Unit> {
        return try {
            remoteDataSource.deleteFavorite(docId)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getFavoriteIds(): Result<List<String>> {
        // There is no try here because requestFavoriteIds already catches its own exceptions and
        // wraps them in a failure.
        return remoteDataSource.requestFavoriteIds()
    }

    suspend fun getFavoriteLayout(docId: String): Result<YLFavoriteJSON> {
        return try {
            Result.success(remoteDataSource.requestFavoriteLayout(docId))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object
}
