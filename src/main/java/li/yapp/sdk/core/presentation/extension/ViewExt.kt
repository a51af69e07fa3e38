package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * The view's padding in dp.
 */
val View.padding: RectDp
    get() {
        val density = resources.displayMetrics.density
        return RectDp(
            Dp(paddingLeft / density),
            Dp(paddingTop / density),
            Dp(paddingRight / density),
            Dp(paddingBottom / density),
        )
    }

fun View.setPadding(padding: RectDp) {
    setPadding(
        padding.left.toPixel(resources),
        padding.top.toPixel(resources),
        padding.right.toPixel(resources),
        padding.bottom.toPixel(resources),
    )
}

/**
 * Sets the margins when the view's layout params take margins; else does nothing.
 */
fun View.setMargin(margin: RectDp) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        margin.left.toPixel(resources),
        margin.top.toPixel(resources),
        margin.right.toPixel(resources),
        margin.bottom.toPixel(resources),
    )
    layoutParams = params
}
