/*
 * Gson model of the coupon list. feed starts as an empty Feed, so it stays non-null when the
 * response has no feed key.
 */
package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * The coupon list: each entry is one coupon.
 */
@Keep
class YLCouponJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
