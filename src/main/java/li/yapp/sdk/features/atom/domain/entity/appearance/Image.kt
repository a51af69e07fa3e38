/*
 * Look of an item image: corners, trimming, width share, ratio and the no-image fallback.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/**
 * The defaults give a full-width image with Ratio.AUTO and no placeholder; a width of 0.5f takes
 * half the parent.
 */
data class Image(
    val cornerRadius: Dp,
    val trimType: TrimType,
    /** Share of the parent's width (ConstraintLayout percent width). */
    val width: Float = 1f,
    val aspectRatio: Ratio = Ratio.AUTO,
    val showNoImagePlaceHolder: Boolean = false,
    val noImageBackgroundColor: Int = 0,
) {
    enum class TrimType { Inscribed, Circumscribed }
}
