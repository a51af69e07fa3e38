/*
 * One product as Gson reads it from JSON, each field bound to its snake_case key by
 * SerializedName; prices arrive as ready-made display text, not as numbers.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import com.google.gson.annotations.SerializedName

/** One product of a search result. */
data class ProductSummaryInfo(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("price") val price: Price,
    @SerializedName("sale_price") val salePrice: Price?,
    @SerializedName("status") val status: Status,
    @SerializedName("stock") val stock: Stock,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("web_view_url") val webViewUrl: String,
) {
    /**
     * Holds only the display text under the text key, so a price is shown as sent.
     */
    data class Price(@SerializedName("text") val text: String)

    data class Status(
        @SerializedName("is_new") val isNew: Boolean,
        @SerializedName("is_sale") val isSale: Boolean,
    )

    data class Stock(@SerializedName("quantity") val quantity: Int)
}
