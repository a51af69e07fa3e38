/*
 * Look and motion settings of a carousel block: its box, item look, page marks, edge buttons, auto
 * scroll and page sizing.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri

data class CarouselBlockAppearance(
    val block: BlockAppearance,
    val item: ItemAppearance,
    val indicator: Indicator,
    val pageControl: PageControl,
    val autoScroll: Boolean,
    val interval: Float,
    val transitionDuration: Float,
    val itemWidthFraction: Float,
    val scalesPages: Boolean,
) {
    /** The page marks under the pages: circles or line segments, the current one in [selectedColor]. */
    data class Indicator(val type: Type, val color: Int, val selectedColor: Int) {
        /**
         * NONE is the value without marks, beside the two shapes named above.
         */
        enum class Type { NONE, CIRCLE, LINE }
    }

    /** Previous and next buttons over the pages' edges (no icon: a plain circle). */
    data class PageControl(val visible: Boolean, val previousIcon: Uri, val nextIcon: Uri, val size: Float, val color: Int)
}
