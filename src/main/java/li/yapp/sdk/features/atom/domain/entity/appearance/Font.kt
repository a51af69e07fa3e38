/*
 * Text style made of color, size and a bold flag; color, size and typeface are read-only views of
 * the constructor values.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import android.graphics.Typeface
import li.yapp.sdk.core.domain.util.Sp

data class Font(
    val fontColor: Int,
    val fontSize: Sp,
    val isBold: Boolean,
) {
    val color: Int
        get() = fontColor

    /**
     * The getter of size carries the fixed JVM name given here, and that is the name Java callers
     * see.
     */
    @get:JvmName("getSize_Y_1eIUA")
    val size: Sp
        get() = fontSize

    /** A [Typeface] style constant: [Typeface.BOLD] or [Typeface.NORMAL]. */
    val typeface: Int
        get() = if (isBold) Typeface.BOLD else Typeface.NORMAL
}
