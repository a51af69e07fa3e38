package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON

/** The card of one shop on the shop map. */
class YLShopDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface Callback {
        fun onButtonClick(entry: YLShopJSON.Entry)
        fun onCardClick()
    }

    var callBack: Callback? = null

    lateinit var shop: YLShopJSON.Entry

    /** Opens the route to the shop in a maps app. */
    fun clickRouteButton(latLng: LatLng) {
        val uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${latLng.latitude},${latLng.longitude}")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object
}
