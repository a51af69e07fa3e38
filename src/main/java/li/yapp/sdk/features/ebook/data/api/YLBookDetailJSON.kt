/*
 * Holds a book detail feed, a feed of entries that extend YLEntry with a list of authors, and can
 * join those author names into one display string.
 */
package li.yapp.sdk.features.ebook.data.api

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookDetailJSON {

    var feed: Feed = Feed()

    @Keep
    class Feed: YLFeed<Entry>()

    @Keep
    class Entry: YLEntry() {

        var author: List<YLAuthor> = arrayListOf()

        fun authorsWithComma(
            context: Context
        ): String {
            val delimiter = context.getString(R.string.shop_comma)
            // The names are joined with a comma string from resources, and an empty author list
            // gives an empty string.
            val authors = author.map { it.name }

            return TextUtils.join(delimiter, authors)
        }

    }
}
