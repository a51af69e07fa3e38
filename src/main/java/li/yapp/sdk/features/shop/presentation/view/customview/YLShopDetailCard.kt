package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.shop.data.api.YLShopJSON

/**
 * The card of one shop; taps on it and on its button go to [callBack].
 */
class YLShopDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface CallBack {
        fun onCardClick()

        fun onButtonClick(entry: YLShopJSON.Entry)

        fun onRowClick(url: String)
    }

    @JvmField
    var callBack: CallBack? = null

    @JvmField
    var shop: YLShopJSON.Entry = YLShopJSON.Entry()

    fun clickRouteButton(latLng: LatLng) {
        callBack?.onButtonClick(shop)
    }

    companion object
}
