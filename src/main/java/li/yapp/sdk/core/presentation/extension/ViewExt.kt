/*
 * Converts between the Dp types and a View's pixel-based padding and margins, finds the hosting
 * activity of a context, and clips a view to a rounded outline. Reads divide pixels by density;
 * writes go through Dp.toPixel, which rounds.
 */
@file:JvmName("ViewExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * The view's padding in dp.
 */
val View.padding: RectDp
    get() {
        val density = resources.displayMetrics.density
        // Pixels are divided by density; for example, 48 px at density 3 is 16dp. Writing a dp
        // value and reading it back can differ by a fraction because of the rounding.
        return RectDp(Dp(paddingLeft / density), Dp(paddingTop / density), Dp(paddingRight / density), Dp(paddingBottom / density))
    }

fun View.setPadding(rect: RectDp) {
    setPadding(rect.left.toPixel(resources), rect.top.toPixel(resources), rect.right.toPixel(resources), rect.bottom.toPixel(resources))
}

fun View.setPadding(left: Dp, top: Dp, right: Dp, bottom: Dp) = setPadding(RectDp(left, top, right, bottom))

/**
 * Sets the margins (when the view's layout parameters have margins).
 */
fun View.setMargin(rect: RectDp) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(rect.left.toPixel(resources), rect.top.toPixel(resources), rect.right.toPixel(resources), rect.bottom.toPixel(resources))
    // Assigning the params back makes the view lay out again.
    layoutParams = params
}

fun View.setMargin(left: Dp, top: Dp, right: Dp, bottom: Dp) = setMargin(RectDp(left, top, right, bottom))

/**
 * The activity this context belongs to, unwrapping context wrappers; null when there is none.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    // An Activity is itself a ContextWrapper, so the check happens inside the loop. Reaching a
    // context that is not a wrapper ends with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Clips the view's content to a rectangle with rounded corners of [radius] pixels.
 */
fun View.clipToRoundedCorner(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Uses the view's size at each outline query, so the clip follows later resizes.
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = radius > 0
}
