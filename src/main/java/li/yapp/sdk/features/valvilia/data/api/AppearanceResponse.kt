package li.yapp.sdk.features.valvilia.data.api

import com.google.gson.annotations.SerializedName

/** The appearance of every screen of a shop tab. */
data class AppearanceResponse(
    @SerializedName("list_view") val listViewAppearance: AppearanceInfo,
    @SerializedName("detail_view") val detailViewAppearance: AppearanceInfo,
    @SerializedName("search_view") val searchViewAppearance: AppearanceInfo,
    @SerializedName("search_category_view") val searchCategoryViewAppearance: AppearanceInfo,
    @SerializedName("search_brand_view") val searchBrandViewAppearance: AppearanceInfo,
    @SerializedName("search_color_view") val searchColorViewAppearance: AppearanceInfo,
    @SerializedName("search_size_view") val searchSizeViewAppearance: AppearanceInfo,
    @SerializedName("free_word_search_view") val freeWordSearchViewAppearance: AppearanceInfo,
)
