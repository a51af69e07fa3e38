/*
 * Passes the URL straight to YLService's scroll menu request and returns the parsed JSON
 * unchanged.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.model.api.YLService

class ScrollMenuRemoteDataSource(private val service: YLService) {

    suspend fun requestScrollMenu(url: String): ScrollMenuJSON = service.requestScrollMenu(url)
}
