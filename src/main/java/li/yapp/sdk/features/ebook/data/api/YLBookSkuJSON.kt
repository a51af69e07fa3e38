/*
 * Holds a book SKU feed whose entries add nothing to YLEntry.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookSkuJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed: YLFeed<Entry>()

    @Keep
    class Entry: YLEntry()
}
