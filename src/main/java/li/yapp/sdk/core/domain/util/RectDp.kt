package li.yapp.sdk.core.domain.util

/**
 * Four lengths, one per side (e.g. margins, paddings or border widths).
 */
data class RectDp(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp) {

    /**
     * The largest of the four sides.
     */
    val max: Dp
        get() = maxOf(maxOf(left, top), maxOf(right, bottom))

    companion object {
        @JvmField
        val ZERO = RectDp(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
    }
}
