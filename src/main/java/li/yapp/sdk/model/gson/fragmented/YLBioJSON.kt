/*
 * Gives the generic feed its own Entry type so that Gson builds entries of it; the feed starts
 * empty, so a document without one yields no cells.
 */
package li.yapp.sdk.model.gson.fragmented

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLEntry

/** A free-layout (bio) page document: a feed whose entries are the page's cells. */
@Keep
class YLBioJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed : YLCommonFeed<Entry>()

    @Keep
    class Entry : YLEntry()
}
