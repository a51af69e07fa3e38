package li.yapp.sdk.features.valvilia.data.api

import com.google.gson.annotations.SerializedName

/** One product as the detail screen shows it. */
data class ProductDetailResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("brand_name") val brandName: String,
    @SerializedName("price_text") val priceText: String,
    @SerializedName("description") val description: String,
    @SerializedName("images") val images: List<String>,
    @SerializedName("cart_url") val cartUrl: String,
    @SerializedName("favorite_id") val favoriteId: String,
    /** The colours and sizes it comes in; either may be missing. */
    @SerializedName("colors") val colors: List<String>?,
    @SerializedName("sizes") val sizes: List<String>?,
)
