/*
 * Builds a two-dimensional Alignment from one vertical and one horizontal alignment, with either
 * of the two as the receiver.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.Alignment

fun Alignment.Vertical.combineWith(horizontalAlignment: Alignment.Horizontal): Alignment {
    return resolveAlignment(this, horizontalAlignment)
}

/**
 * The arguments are swapped so the vertical part is always passed first.
 */
fun Alignment.Horizontal.combineWith(verticalAlignment: Alignment.Vertical): Alignment {
    return resolveAlignment(verticalAlignment, this)
}

/**
 * Maps each of the nine Top/CenterVertically/Bottom and Start/CenterHorizontally/End pairs to the
 * matching constant, for example Bottom with End gives BottomEnd. Any other value, such as a
 * custom bias-based alignment, reaches an else branch and throws IllegalArgumentException.
 */
private fun resolveAlignment(
    vertical: Alignment.Vertical,
    horizontal: Alignment.Horizontal
): Alignment {
    return when (vertical) {
        Alignment.Top -> when (horizontal) {
            Alignment.Start -> Alignment.TopStart
            Alignment.CenterHorizontally -> Alignment.TopCenter
            Alignment.End -> Alignment.TopEnd
            else -> throw IllegalArgumentException()
        }
        Alignment.CenterVertically -> when (horizontal) {
            Alignment.Start -> Alignment.CenterStart
            Alignment.CenterHorizontally -> Alignment.Center
            Alignment.End -> Alignment.CenterEnd
            else -> throw IllegalArgumentException()
        }
        Alignment.Bottom -> when (horizontal) {
            Alignment.Start -> Alignment.BottomStart
            Alignment.CenterHorizontally -> Alignment.BottomCenter
            Alignment.End -> Alignment.BottomEnd
            else -> throw IllegalArgumentException()
        }
        else -> throw IllegalArgumentException()
    }
}
