/*
 * Wraps a font size in sp for Compose, as a TextUnit of sp type, and for classic views, as the
 * plain float. Sizes compare by their value.
 */
package li.yapp.sdk.core.domain.util

/**
 * A font size in scale-independent pixels.
 */
@JvmInline
value class Sp(val value: Float) : Comparable<Sp> {

    val composeSp: androidx.compose.ui.unit.TextUnit
        get() = androidx.compose.ui.unit.TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)

    /** The size as a plain float, for TextView.textSize. */
    val spValue: Float
        get() = value

    override fun compareTo(other: Sp): Int = value.compareTo(other.value)

    companion object {
        /** [composeSp] of an Sp given as its value, packed as Java callers see a TextUnit (sp type bit, float bits). */
        @JvmStatic
        fun getComposeSp_XSAIIZE(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
