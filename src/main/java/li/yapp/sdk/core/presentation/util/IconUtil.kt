/*
 * Builds a new translucent black GradientDrawable on each call, shaped as an oval or a rounded
 * rectangle depending on the radius.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Drawables drawn behind icons. */
object IconUtil {

    /**
     * The "zabuton" (cushion) behind an icon on a photo or camera image: a translucent black
     * circle, or with [cornerRadius] (dp) above 0 a rounded rectangle.
     */
    fun createZabuton(context: Context, cornerRadius: Float): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.argb(0x66, 0, 0, 0))
        if (cornerRadius > 0f) {
            drawable.shape = GradientDrawable.RECTANGLE
            // Converts dp to pixels; for example, 8dp at density 2 gives 16 px.
            drawable.cornerRadius = cornerRadius * context.resources.displayMetrics.density
        } else {
            // An oval, which is a circle only when the bounds are square.
            drawable.shape = GradientDrawable.OVAL
        }
        return drawable
    }
}
