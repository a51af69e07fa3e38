/*
 * Generic Gson model of a feed: subclasses fix E to their entry type, which tells Gson what to
 * build for the entry list, and every field starts empty.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * The fields every feed has: id, title, its categories and its entries.
 */
@Keep
open class YLCommonFeed<E : YLCommonEntry> {
    @JvmField
    var id: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var updated: String = ""

    @JvmField
    var link: List<YLLink> = ArrayList()

    @JvmField
    var category: YLCategoryList = YLCategoryList()

    @JvmField
    var entry: List<E> = ArrayList()
}
