/*
 * A one-text card built in code: bind writes the shop's non-empty title and summary, one per line,
 * and the whole card's click listener is attached once in init.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.callbacks.ClickActionListener
import li.yapp.sdk.features.shop.data.api.YLShopJSON

/**
 * The card of the shop list: the shop's name and address; a tap on it goes to [callBack].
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

    /**
     * View padding is in pixels.
     */
    private val text = TextView(context).apply { setPadding(32, 32, 32, 32) }

    init {
        addView(text)
        setOnClickListener(ClickActionListener(2, this))
    }

    fun bind(shop: YLShopJSON.Entry) {
        // Title "A" with summary "" shows just "A", with no trailing line break.
        text.text = listOf(shop.title, shop.summary).filter { it.isNotEmpty() }.joinToString("\n")
    }

    companion object
}
