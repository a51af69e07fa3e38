/*
 * Wraps the favorite calls on YLService for adding, removing and listing favorites and for loading
 * a favorite layout. Only the id listing reads a raw JSON body itself, parses it with Gson and
 * returns a Result. The add, delete and layout calls let any exception reach the caller.
 */
package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.model.api.YLService

class YLFavoriteRemoteDataSource(
    private val service: YLService,
    private val gson: Gson
) {

    suspend fun addFavorite(docId: String) { service.postFavorite(docId) }
    suspend fun deleteFavorite(docId: String) { service.deleteFavorite(docId) }

    suspend fun requestFavoriteIds(): Result<List<String>> {
        return try {
            val result = service.requestFavoriteIds()
            val json = result.body().orEmpty()
            // A null or empty body gives an empty list, without calling Gson.
            if (json.isEmpty()) {
                Result.success(emptyList())
            } else {
                val type = object : TypeToken<Map<String, Boolean>>() {}.type
                // The body is read as an object of ids mapped to Booleans, and only the keys are
                // kept, so {"a":true,"b":false} gives [a, b].
                val map: Map<String, Boolean> = gson.fromJson(json, type)
                Result.success(map.keys.toList())
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun requestFavoriteLayout(docId: String): YLFavoriteJSON {
        return service.requestFavoriteLayout(docId)
    }
}
