/*
 * Holds a PR page's feed, which starts as an empty YLFeed rather than null.
 */
package li.yapp.sdk.features.news.data.api

import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/** A PR (free-layout) page: a feed whose entries are the page's cells. Minimal. */
class YLPrDetailJSON : YLCommonJSON() {
    var feed: YLFeed<YLEntry> = YLFeed()
}
