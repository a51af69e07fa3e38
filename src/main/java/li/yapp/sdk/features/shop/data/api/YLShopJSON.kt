package li.yapp.sdk.features.shop.data.api

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/** The shops of a shop tab. */
data class YLShopJSON(
    @SerializedName("entry") val entry: List<Entry>?,
) {
    /** One shop; [latLng] is null when the shop has no coordinates. */
    data class Entry(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("latitude") val latitude: Double?,
        @SerializedName("longitude") val longitude: Double?,
    ) {
        val latLng: LatLng?
            get() {
                val lat = latitude ?: return null
                val lng = longitude ?: return null
                return LatLng(lat, lng)
            }
    }
}
