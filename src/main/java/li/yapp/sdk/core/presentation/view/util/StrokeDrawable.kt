/*
 * Fills a ring-shaped path between the bounds rounded by cornerRadii and an inner shape pulled in
 * by the per-side widths from setStroke. The path is rebuilt from those values on every draw, and
 * alpha and colour filter go straight to the shared paint.
 */
package li.yapp.sdk.core.presentation.view.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A border with its own width on each side, following rounded corners (the eight-value order of
 * GradientDrawable.cornerRadii): the area between the outer rounded rectangle and the inner one.
 */
class StrokeDrawable : Drawable() {

    var cornerRadii: FloatArray = FloatArray(8)
        set(value) {
            field = value
            invalidateSelf()
        }

    /**
     * Side widths in pixels, all zero until setStroke; with zero widths the inner shape equals the
     * outer one, so the even-odd fill draws nothing.
     */
    private var left = 0
    private var top = 0
    private var right = 0
    private var bottom = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * Even-odd filling leaves out the area covered by both rounded rectangles, which turns two
     * filled shapes into a border.
     */
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }

    fun setStroke(left: Int, top: Int, right: Int, bottom: Int, color: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        paint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val outer = RectF(bounds)
        val inner = RectF(outer.left + left, outer.top + top, outer.right - right, outer.bottom - bottom)
        // Each inner radius is the outer radius minus the width of the side it touches, floored at
        // 0: an outer top-left of 16 with left 4 and top 2 becomes 12 by 14. cornerRadii needs at
        // least eight values for this indexing.
        val innerRadii = floatArrayOf(
            cornerRadii[0] - left, cornerRadii[1] - top,
            cornerRadii[2] - right, cornerRadii[3] - top,
            cornerRadii[4] - right, cornerRadii[5] - bottom,
            cornerRadii[6] - left, cornerRadii[7] - bottom,
        ).map { it.coerceAtLeast(0f) }.toFloatArray()
        path.reset()
        path.addRoundRect(outer, cornerRadii, Path.Direction.CW)
        // When opposite widths meet or cross, the inner shape is skipped and the whole rounded
        // rectangle is filled.
        if (inner.width() > 0 && inner.height() > 0) {
            path.addRoundRect(inner, innerRadii, Path.Direction.CW)
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
