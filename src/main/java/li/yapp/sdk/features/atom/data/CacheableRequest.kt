/*
 * Shared by the atom remote data sources: each passes a lambda that sends its request with the
 * given Cache-Control value, and gets back the body wrapped in Cacheable.
 */
package li.yapp.sdk.features.atom.data

import java.io.IOException
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.domain.util.Cacheable
import retrofit2.HttpException
import retrofit2.Response

/**
 * Asks the network first; when that fails with an IOException, asks again for the cached copy
 * only (marked as cache), and throws UnavailableCacheDataException when there is none.
 */
internal suspend fun <T : Any> requestCacheable(
    request: suspend (cacheControl: String?) -> Response<T>,
): Cacheable<T> {
    val response = try {
        request(null)
    } catch (e: IOException) {
        val cached = try {
            request(ONLY_IF_CACHED)
        } catch (cacheError: IOException) {
            // Both failure paths pass on the network IOException, not the cache one.
            throw UnavailableCacheDataException(e)
        }
        val body = cached.body()
        if (!cached.isSuccessful || body == null) throw UnavailableCacheDataException(e)
        return Cacheable.valueOf(body, isCache = true)
    }
    val body = response.body()
    // A non-success status or an empty body from the network is not retried from the cache; it
    // surfaces as HttpException.
    if (!response.isSuccessful || body == null) throw HttpException(response)
    return Cacheable.valueOf(body)
}

private const val ONLY_IF_CACHED = "only-if-cached, max-stale=2147483647"
