/*
 * Puts the remote feed and the local read-id store behind one API. Fetching reduces the response
 * to its entry list, while read state goes straight through to the local source.
 */
package li.yapp.sdk.features.notification.data

import android.app.Application
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

class YLNotificationRepository(
    private val remoteDataSource: YLNotificationRemoteDataSource,
    private val localDataSource: YLNotificationLocalDataSource,
    private val application: Application,
) {
    /**
     * Any exception, network or parse, is returned as a failure instead of thrown.
     */
    suspend fun fetchNotifications(url: String): Result<List<YLNotificationJSON.Entry>> = try {
        // Only the entries are kept; the feed title is not returned.
        Result.success(remoteDataSource.fetchNotifications(url).feed.entry)
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun readIds(): Set<String> = localDataSource.readIds()

    /**
     * Marking an id that is already read leaves the stored set as it was.
     */
    suspend fun markAsRead(id: String) = localDataSource.addReadId(id)
}
