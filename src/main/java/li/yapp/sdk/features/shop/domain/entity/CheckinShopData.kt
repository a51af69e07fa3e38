package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/** A shop the user can check in at: its name, where a check-in leads and the event it sends. */
data class CheckinShopData(
    val title: String,
    val transitionUrl: String,
    val analytics: YLAnalyticsEvent?,
)
