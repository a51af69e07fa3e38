/*
 * Gson model of the catalogue response. Every field has a default and the class has a no-argument
 * constructor. Keys missing from the JSON therefore leave an empty feed, an empty entry list,
 * empty strings, or null content and links.
 */
package li.yapp.sdk.features.catalog.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * A catalogue feed as the API gives it; each entry (also a tab-bar entry re-read through Gson) is one product.
 */
class CatalogDetailJSON {
    @SerializedName("feed")
    var feed: Feed = Feed()

    class Feed {
        @SerializedName("entry")
        var entry: List<Entry> = emptyList()
    }

    class Entry {
        @SerializedName("title")
        var title: String = ""

        @SerializedName("summary")
        var summary: String = ""

        /** The product's image. */
        @SerializedName("content")
        var content: YLContent? = null

        /** The product's links; the share URL is the href of the purchase link among them. */
        @SerializedName("link")
        var link: List<YLLink>? = null
    }
}
