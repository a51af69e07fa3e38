/*
 * Wraps a dp length in an inline class so that arithmetic, comparison and conversion to Compose dp
 * or to screen pixels stay typed. The extension properties build one from an Int or a Double.
 */
package li.yapp.sdk.core.domain.util

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

/**
 * A length in density-independent pixels, as the CMS gives it.
 */
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {

    val composeDp: androidx.compose.ui.unit.Dp
        get() = androidx.compose.ui.unit.Dp(value)

    operator fun plus(other: Dp): Dp = Dp(value + other.value)

    operator fun minus(other: Dp): Dp = Dp(value - other.value)

    operator fun times(factor: Float): Dp = Dp(value * factor)

    operator fun times(factor: Int): Dp = Dp(value * factor)

    /**
     * This is float division, so dividing by zero gives an infinite or NaN length instead of
     * throwing. The Int overload behaves the same way.
     */
    operator fun div(divisor: Float): Dp = Dp(value / divisor)

    operator fun div(divisor: Int): Dp = Dp(value / divisor)

    override fun compareTo(other: Dp): Int = value.compareTo(other.value)

    /**
     * The length in whole screen pixels, rounded.
     */
    fun toPixel(resources: Resources): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).roundToInt()

    companion object {
        /** [composeDp] of a Dp given as its value, under the name Java callers use. */
        @JvmStatic
        fun getComposeDp_D9Ej5fM(value: Float): Float = value
    }
}

val Int.dp: Dp
    get() = Dp(this.toFloat())

/**
 * The Double is narrowed to Float, so very precise values lose digits.
 */
val Double.dp: Dp
    get() = Dp(this.toFloat())

fun getDp(value: Float): Dp = Dp(value)
