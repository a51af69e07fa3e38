/*
 * Lets a scrolling container hand its scroll state to the items inside it through the composition.
 * When no container provides one, the fallback object reports no scrolling and zero-sized bounds.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.geometry.Rect

/**
 * The scroll state of the container an item is drawn in: whether it is scrolling, and where the
 * container lies in the window (for visibility checks of the items inside).
 */
interface ScrollState {
    val isScrollInProgress: Boolean
    val containerBoundsInWindow: Rect
}

/**
 * Scroll state of the enclosing container; outside any scrolling container it is never scrolling
 * and its bounds are empty.
 */
val LocalScrollState: ProvidableCompositionLocal<ScrollState> = staticCompositionLocalOf {
    // Because the local is static, providing a new object recomposes everything below it rather
    // than only the places that read it.
    object : ScrollState {
        override val isScrollInProgress: Boolean = false
        override val containerBoundsInWindow: Rect = Rect.Zero
    }
}
