/*
 * Gson model shared by feed entries. Every field starts empty, so a document without a field still
 * gives a non-null value. urlLink reads the first link, and makeFakeEntry builds the same model
 * from one link alone.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * The fields every feed entry has: id, title, summary, links and categories.
 */
@Keep
open class YLCommonEntry {
    @JvmField
    var id: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var summary: String = ""

    @JvmField
    var updated: String = ""

    @JvmField
    var link: @JvmSuppressWildcards List<YLLink> = ArrayList()

    @JvmField
    var category: YLCategoryList = YLCategoryList()

    /** The href of the entry's first link, or null. */
    open val urlLink: String?
        get() = link.firstOrNull()?.href

    companion object {
        /**
         * An entry holding only the given link, for routing a bare URL as if it came from a feed.
         */
        @JvmStatic
        fun makeFakeEntry(link: YLLink): YLCommonEntry {
            val entry = YLCommonEntry()
            // A one-item list, so urlLink returns this link's href.
            entry.link = arrayListOf(link)
            return entry
        }
    }
}
