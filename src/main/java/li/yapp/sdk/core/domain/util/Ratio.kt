/*
 * Holds an aspect ratio as two floats and gives it as a single quotient or as a width:height
 * string. AUTO (0:0) yields a quotient of 1.
 */
package li.yapp.sdk.core.domain.util

/**
 * An aspect ratio width:height; [AUTO] means the content's own ratio.
 */
data class Ratio(val width: Float, val height: Float) {

    /**
     * Width divided by height (1 when either is not positive).
     */
    val widthRatio: Float
        get() = if (width > 0f && height > 0f) width / height else 1f

    /**
     * In ConstraintLayout's dimensionRatio form, e.g. "16:9".
     */
    val dimensionRatio: String
        get() = "${trim(width)}:${trim(height)}"

    /**
     * Whole numbers drop the decimal part: 16f gives "16", while 1.5f stays "1.5".
     */
    private fun trim(v: Float): String = if (v == v.toLong().toFloat()) v.toLong().toString() else v.toString()

    companion object {
        @JvmField
        val AUTO = Ratio(0f, 0f)
    }
}
