/*
 * Slides a view by interpolating its left and top margins from a start to an end offset on each
 * frame; reverse builds the mirrored animation with the same duration.
 */
package li.yapp.sdk.core.presentation.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

internal class MarginAnimation(
    private val targetView: View, private val startX: Int, private val endX: Int,
    private val startY: Int, private val endY: Int
) : Animation() {
    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val x = (startX + (endX - startX) * interpolatedTime).toInt()
        val y = (startY + (endY - startY) * interpolatedTime).toInt()
        val params: ViewGroup.MarginLayoutParams =
            targetView.layoutParams as ViewGroup.MarginLayoutParams
        // Negative right and bottom margins cancel the left and top ones, so the view shifts
        // without shrinking; for example, x=25 gives left 25 and right -25.
        params.setMargins(x, y, -x, -y)
        targetView.layoutParams = params
        targetView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    fun reverse(): MarginAnimation {
        val animation = MarginAnimation(targetView, endX, startX, endY, startY)
        animation.duration = duration
        return animation
    }
}
