/*
 * Gson model of the shop list. feed defaults to an empty Feed, and an Entry's place and event stay
 * null when the response leaves them out. Entry is open, so other types can extend it.
 */
package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

/**
 * The shop list document: one entry per shop (title, address as summary, a link, its place and
 * the analytics event of a check-in there).
 */
@Keep
class YLShopJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    open class Entry : YLCommonEntry() {
        var latLng: LatLng? = null

        var analytics: YLAnalyticsEvent? = null
    }
}
