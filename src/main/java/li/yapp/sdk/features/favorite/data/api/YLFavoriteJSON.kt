/*
 * Gson model of the favourites layout; every field reads as null when its key is missing from the
 * JSON.
 */
package li.yapp.sdk.features.favorite.data.api

import com.google.gson.annotations.SerializedName

/** The layout of a favourites page: its entries, each linking to a favourite document. */
data class YLFavoriteJSON(
    @SerializedName("entry") val entry: List<Entry>?,
) {
    data class Entry(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("link") val link: String?,
    )
}
