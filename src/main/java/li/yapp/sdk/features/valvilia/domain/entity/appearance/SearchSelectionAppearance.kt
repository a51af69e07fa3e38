/*
 * Holds the colours, fonts and borders of one drill-down selection page and is parcelled whole so
 * it can travel in screen arguments; every nested part is Parcelable for the same reason. The
 * nested List part can be read in two ways: through alias properties under row-oriented names, and
 * through getters that take whether a row is selected and return the active or the normal value.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.Color
import android.os.Parcelable
import android.util.TypedValue
import kotlinx.parcelize.Parcelize

/**
 * A drill-down selection page (category, brand, colour, size). The footer buttons exist only on
 * the pages that take several values.
 */
@Parcelize
data class SearchSelectionAppearance(
    val background: Background,
    val title: Title,
    val back: Back,
    val list: List,
    val footerClearButton: SearchTextButtonAppearance? = null,
    val footerEnterButton: SearchTextButtonAppearance? = null,
    val loading: Loading = Loading(Color.parseColor("#4f5158")),
) : Parcelable {
    @Parcelize
    data class Background(val backgroundColor: Int) : Parcelable

    @Parcelize
    data class Title(
        val fontColor: Int,
        val fontStyle: Int,
        val fontSize: Float,
        val borderColor: Int,
        val borderWidth: Float,
    ) : Parcelable

    @Parcelize
    data class Back(val iconColor: Int) : Parcelable {
        /**
         * Reads the same stored iconColor under a second name; there is no separate field to keep
         * in step.
         */
        val color: Int get() = iconColor
    }

    /**
     * When no Loading is passed, the constructor default above supplies the spinner colour.
     */
    @Parcelize
    data class Loading(val color: Int) : Parcelable

    /**
     * Inside this class the name List means this nested type, not kotlin.collections.List.
     */
    @Parcelize
    data class List(
        val itemBackgroundColor: Int,
        val fontColor: Int,
        val activeFontColor: Int,
        val fontStyle: Int,
        val activeFontStyle: Int,
        val fontSize: Float,
        val activeFontSize: Float,
        val iconColor: Int,
        val checkIconColor: Int,
        val borderWidth: Float,
        val borderColor: Int,
    ) : Parcelable {
        /**
         * These aliases store nothing; each reads the field named on its right, so
         * selectedBackgroundColor is itemBackgroundColor, and changing a field changes its alias
         * too.
         */
        val selectedBackgroundColor: Int get() = itemBackgroundColor
        val selectedTitleColor: Int get() = activeFontColor
        val selectedTitleStyle: Int get() = activeFontStyle
        val selectedTitleSize: Float get() = activeFontSize
        val titleColor: Int get() = fontColor
        val titleStyle: Int get() = fontStyle
        val titleSize: Float get() = fontSize

        /**
         * Arrow and check icon colours read iconColor and checkIconColor.
         */
        val accessoryArrowIconColor: Int get() = iconColor
        val accessoryCheckIconColor: Int get() = checkIconColor

        /** A selected row is filled; the others show the page behind them. */
        fun getBackgroundColor(isSelected: Boolean): Int =
            if (isSelected) itemBackgroundColor else Color.TRANSPARENT

        /**
         * Returns activeFontColor for a selected row and fontColor for any other row.
         */
        fun getTitleColor(isSelected: Boolean): Int = if (isSelected) activeFontColor else fontColor

        /** The title size in pixels. */
        fun getTitleSize(resources: Resources, isSelected: Boolean): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            if (isSelected) activeFontSize else fontSize,
            resources.displayMetrics,
        )

        /**
         * Picks the Typeface style by the same rule; unlike getTitleSize, which turns sp into px
         * (14 sp at a scaled density of 2 gives 28 px), colours and styles come back as stored.
         */
        fun getTitleStyle(isSelected: Boolean): Int = if (isSelected) activeFontStyle else fontStyle
    }
}
