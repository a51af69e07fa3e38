/*
 * Holds a book feed whose entries extend YLEntry and carry an author list, which is empty until it
 * is filled.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed: YLFeed<Entry>()

    @Keep
    class Entry: YLEntry() {

        var author: List<YLAuthor> = arrayListOf()

    }
}
