package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The card of the shop list; a tap on it goes to [callBack].
 */
class YLShopListCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    interface CallBack {
        fun onCardClick()
    }

    @JvmField
    var callBack: CallBack? = null

    companion object
}
