package li.yapp.sdk.model.api

import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The app's API, one method per request. Absolute URLs come from the CMS feeds.
 */
interface YLService {
    @GET
    suspend fun getNotifications(@Url url: String): YLNotificationJSON
}
