package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/** One shop's detail as its favourite button needs it: id, whether it is a favourite, its analytics event. */
data class YLShopDetailData(val id: String, val isFavorite: Boolean, val analyticsEvent: YLAnalyticsEvent?)
