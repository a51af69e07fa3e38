package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/** The shop a detail card shows: its id, whether it is a favourite, its event, and its entry. */
data class YLShopDetailData(
    val id: String,
    val isFavorite: Boolean,
    val analyticsEvent: YLAnalyticsEvent?,
    val shop: YLShopJSON.Entry = YLShopJSON.Entry(),
)
