/*
 * @Keep exempts both classes from code shrinking, and Feed fixes the entry type to YLEntry.
 */
package li.yapp.sdk.features.news.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * News search results: each entry is one article.
 */
@Keep
class YLPrSearchJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLEntry>()
}
