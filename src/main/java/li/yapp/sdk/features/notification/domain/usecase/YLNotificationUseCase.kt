/*
 * A thin layer over the repository: fetching passes straight through, and isRead answers by
 * loading the whole read-id set and checking membership.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.YLNotificationRepository
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON

class YLNotificationUseCase(
    private val repository: YLNotificationRepository,
) {
    suspend fun fetchNotifications(url: String): Result<List<YLNotificationJSON.Entry>> =
        repository.fetchNotifications(url)

    /**
     * Reads the full set on every call, so checking many ids repeats the read each time.
     */
    suspend fun isRead(id: String): Boolean = repository.readIds().contains(id)

    suspend fun markAsRead(id: String) = repository.markAsRead(id)
}
