/*
 * Robolectric test of MarginAnimation on a 100 x 100 view. It drives applyTransformation by hand
 * and reads all four margins, then checks that reverse keeps the duration and runs the path
 * backwards.
 */
package li.yapp.sdk.core.presentation.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Transformation
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarginAnimationTest {
    private val view = View(RuntimeEnvironment.getApplication()).apply {
        layoutParams = ViewGroup.MarginLayoutParams(100, 100)
    }

    private fun margins() = (view.layoutParams as ViewGroup.MarginLayoutParams).run { listOf(leftMargin, topMargin, rightMargin, bottomMargin) }

    @Test
    fun shiftsWithoutResizingAndReversePlaysBackwards() {
        val forward = MarginAnimation(view, 0, 40, 0, 80).apply { duration = 300 }
        // At 0.25 of the way, left is 0.25 × 40 = 10 and top is 0.25 × 80 = 20; right and bottom
        // take the negatives, so the view moves without resizing.
        forward.applyTransformation(0.25f, Transformation())
        assertEquals(listOf(10, 20, -10, -20), margins())
        val backward = forward.reverse()
        assertEquals(300L, backward.duration)
        // reverse swaps the start and end, so 0.75 of the backward run lands where 0.25 of the
        // forward run did: 40 − 0.75 × 40 = 10.
        backward.applyTransformation(0.75f, Transformation())
        assertEquals(listOf(10, 20, -10, -20), margins())
    }
}
