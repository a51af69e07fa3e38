/*
 * Markers are buttons whose tap passes their index, where GoogleMap's listener receives the Marker
 * itself.
 */
package li.yapp.sdk.device

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.gms.maps.model.LatLng

/**
 * Stand-in for a Google map (play-services-maps draws its map through Play services, which this
 * host has not): a plain column with one marker button per place; a tap on one is a marker click.
 */
class ShopMapStandIn(context: Context) : LinearLayout(context) {
    var onMarkerClick: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun addMarker(title: String, position: LatLng) {
        val index = childCount
        addView(Button(context).apply {
            text = "📍 $title (${position.latitude}, ${position.longitude})"
            setOnClickListener { onMarkerClick?.invoke(index) }
        })
    }

    fun clear() = removeAllViews()
}
