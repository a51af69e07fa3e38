/*
 * Holds the search options as Gson parses them, and any of the lists may be null when absent.
 * Categories, brands, colors and sizes share the recursive Item shape, which
 * ChildQueryParamsMapper turns into selection trees. A null children list there counts as no
 * children, through orEmpty.
 */
package li.yapp.sdk.features.valvilia.data.api

import com.google.gson.annotations.SerializedName

/** The search conditions a shop tab offers, as sent. */
data class QueryParamsResponse(
    @SerializedName("toggles") val toggles: List<Toggle>?,
    @SerializedName("sorts") val sorts: List<Sort>?,
    @SerializedName("categories") val categories: List<Item>?,
    @SerializedName("brands") val brands: List<Item>?,
    @SerializedName("colors") val colors: List<Item>?,
    @SerializedName("sizes") val sizes: List<Item>?,
) {
    data class Toggle(
        @SerializedName("label") val label: String,
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String,
    )

    data class Sort(
        @SerializedName("label") val label: String,
        @SerializedName("value") val value: String,
        @SerializedName("default") val isDefault: Boolean,
    )

    /** A node of a selection tree. */
    data class Item(
        @SerializedName("id") val id: String,
        @SerializedName("key") val key: String,
        @SerializedName("label") val label: String,
        @SerializedName("children") val children: List<Item>?,
    )
}
