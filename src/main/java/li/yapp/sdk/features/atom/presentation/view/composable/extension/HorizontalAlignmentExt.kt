/*
 * Converts a horizontal alignment value into Compose alignments and arrangements, either on its
 * own or combined with a vertical alignment.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment

/**
 * Combines both axes by matching the vertical value first. For example, Right with Bottom gives
 * BottomEnd. A vertical alignment that is not equal to Top, CenterVertically or Bottom throws
 * IllegalArgumentException.
 */
internal fun HorizontalAlignment.composeAlignment(verticalAlignment: Alignment.Vertical): Alignment = when (verticalAlignment) {
    Alignment.Top -> when (this) {
        HorizontalAlignment.Left -> Alignment.TopStart
        HorizontalAlignment.Center -> Alignment.TopCenter
        HorizontalAlignment.Right -> Alignment.TopEnd
    }
    Alignment.CenterVertically -> when (this) {
        HorizontalAlignment.Left -> Alignment.CenterStart
        HorizontalAlignment.Center -> Alignment.Center
        HorizontalAlignment.Right -> Alignment.CenterEnd
    }
    Alignment.Bottom -> when (this) {
        HorizontalAlignment.Left -> Alignment.BottomStart
        HorizontalAlignment.Center -> Alignment.BottomCenter
        HorizontalAlignment.Right -> Alignment.BottomEnd
    }
    else -> throw IllegalArgumentException()
}

/**
 * Fixes the vertical part at centre, so it never throws; for example, Left gives CenterStart.
 */
internal val HorizontalAlignment.composeAlignment: Alignment
    get() = composeAlignment(Alignment.CenterVertically)

/**
 * Start and End follow the layout direction, so Left is laid out on the right in right-to-left
 * layouts.
 */
internal val HorizontalAlignment.composeArrangementHorizontal: Arrangement.Horizontal
    get() = when (this) {
        HorizontalAlignment.Left -> Arrangement.Start
        HorizontalAlignment.Center -> Arrangement.Center
        HorizontalAlignment.Right -> Arrangement.End
    }
