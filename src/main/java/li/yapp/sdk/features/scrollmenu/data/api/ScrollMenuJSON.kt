/*
 * Gson model of the menu response; feed defaults to an empty Feed, so a response without that key
 * still has one.
 */
package li.yapp.sdk.features.scrollmenu.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.model.gson.YLFeed

/**
 * A scroll menu: each entry is one page of the menu; the feed's categories hold its settings.
 */
@Keep
class ScrollMenuJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed : YLFeed<YLTabbarJSON.Entry>()
}
