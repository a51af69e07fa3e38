/*
 * Groups four Dp sides and derives their largest side, whether any side is non-zero, and whether
 * all sides match. Sums add side by side, and mirroring swaps only left and right.
 */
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

    /**
     * True when any side is not zero.
     */
    val isSet: Boolean
        get() = left.value != 0f || top.value != 0f || right.value != 0f || bottom.value != 0f

    /**
     * True when the four sides are equal.
     */
    val areAllEdgeValuesSame: Boolean
        get() = left == top && top == right && right == bottom

    /** Left and right swapped. */
    fun reverseHorizontal(): RectDp = RectDp(right, top, left, bottom)

    /**
     * Adds each side to the matching side; for example, left 8dp plus left 4dp gives left 12dp.
     */
    operator fun plus(other: RectDp): RectDp =
        RectDp(left + other.left, top + other.top, right + other.right, bottom + other.bottom)

    companion object {
        @JvmField
        val ZERO = RectDp(Dp(0f), Dp(0f), Dp(0f), Dp(0f))
    }
}
