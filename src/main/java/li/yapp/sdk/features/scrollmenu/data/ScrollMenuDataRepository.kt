/*
 * Fetches the menu JSON from the remote source and maps it to ScrollMenuData; request and mapping
 * exceptions propagate to the caller.
 */
package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

class ScrollMenuDataRepository(
    private val remoteDataSource: ScrollMenuRemoteDataSource,
    private val mapper: ScrollMenuDataMapper,
) {
    suspend fun fetch(url: String): ScrollMenuData = mapper.map(remoteDataSource.requestScrollMenu(url))
}
