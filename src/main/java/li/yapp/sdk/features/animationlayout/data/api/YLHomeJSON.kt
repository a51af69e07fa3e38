/*
 * Reply model for the home layout: YLHomeFragment picks a child layout by feed.layout and passes
 * it feed.entry.
 */
package li.yapp.sdk.features.animationlayout.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry

/** A home tab: the layout that shows it (vertical, horizontal, ...) and its entries. */
@Keep
class YLHomeJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed {
        var layout: String = ""
        var entry: List<Entry> = emptyList()
    }

    @Keep
    class Entry : YLEntry()
}
