/*
 * Gson model of a widget feed response: a feed with its entries and a next date, where each entry
 * has content and links.
 */
package li.yapp.sdk.features.widget.data.api

import com.google.gson.annotations.SerializedName
import java.util.Date

data class WidgetJSON(
    @SerializedName("feed")
    val feed: Feed
){
    /**
     * Gson fills fields without checking Kotlin nullability, so a missing key leaves a non-null
     * property null.
     */
    data class Feed(
        @SerializedName("entry")
        val entries: List<Entry>,
        @SerializedName("next")
        val next: Date
    ){
        /**
         * The JSON keys are singular, so "entry" maps to entries and "link" maps to links.
         */
        data class Entry(
            @SerializedName("content")
            val content: Content,
            @SerializedName("link")
            val links: List<Link>
        ){
            data class Content(
                @SerializedName("src")
                val src: String,
                @SerializedName("href")
                val href: String
            )

            data class Link(
                @SerializedName("href")
                val href: String
            )
        }
    }
}
