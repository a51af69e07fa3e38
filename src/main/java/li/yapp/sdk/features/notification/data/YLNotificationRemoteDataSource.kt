/*
 * Passes the URL straight to the service and returns its parsed feed unchanged.
 */
package li.yapp.sdk.features.notification.data

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.model.api.YLService

class YLNotificationRemoteDataSource(
    private val service: YLService,
) {
    suspend fun fetchNotifications(url: String): YLNotificationJSON =
        service.getNotifications(url)
}
