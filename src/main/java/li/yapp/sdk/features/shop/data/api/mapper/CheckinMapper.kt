/*
 * One shop per entry; the transition URL is the first link's href, or empty when the entry has no
 * links.
 */
package li.yapp.sdk.features.shop.data.api.mapper

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/** Maps check-in responses into the shops the check-in screen lists. */
class CheckinMapper {
    fun map(json: YLShopJSON): List<CheckinShopData> =
        json.feed.entry.map { CheckinShopData(it.title, it.link.firstOrNull()?.href.orEmpty(), it.analytics) }
}
