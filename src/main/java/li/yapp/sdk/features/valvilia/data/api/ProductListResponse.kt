package li.yapp.sdk.features.valvilia.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo

/** One page of a product search. */
data class ProductListResponse(
    @SerializedName("cart_url") val cartUrl: String,
    @SerializedName("count_text") val countText: String,
    @SerializedName("count") val count: Int,
    @SerializedName("tax_text") val taxText: String,
    @SerializedName("favorite_id") val favoriteId: String,
    @SerializedName("is_detail_web_view") val isDetailWebView: Boolean,
    @SerializedName("products") val products: List<ProductSummaryInfo>,
)
