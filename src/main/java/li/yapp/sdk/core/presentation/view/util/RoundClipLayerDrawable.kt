/*
 * Draws the stacked layers through a rounded-rectangle clip. The clip is rebuilt from the current
 * bounds and cornerRadii at every draw, so the corners follow size changes.
 */
package li.yapp.sdk.core.presentation.view.util

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

/**
 * Layers clipped to a rounded rectangle with one radius pair per corner (the eight-value order of
 * GradientDrawable.cornerRadii).
 */
class RoundClipLayerDrawable(layers: Array<Drawable>) : LayerDrawable(layers) {

    var cornerRadii: FloatArray = FloatArray(8)
        set(value) {
            field = value
            // Assigning a new array triggers a redraw; changing elements inside the same array
            // does not.
            invalidateSelf()
        }

    private val clipPath = Path()

    override fun draw(canvas: Canvas) {
        clipPath.reset()
        clipPath.addRoundRect(RectF(bounds), cornerRadii, Path.Direction.CW)
        // Saving before the clip and restoring after it keeps the clip from affecting whatever the
        // canvas draws next.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
