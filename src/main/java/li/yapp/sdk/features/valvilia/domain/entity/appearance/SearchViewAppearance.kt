/*
 * Describes the filter screen: its header, its two footer buttons and one appearance entry per
 * search parameter, kept in the order the rows are shown. Each entry is a subclass of the sealed
 * SearchParameterComponent, so code that lays out the rows can switch over the kinds exhaustively,
 * and every kind carries hidden. Nothing here is Parcelable except the SearchSelectionAppearance
 * that each drill-down row holds for the page it opens.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/** The filter screen: header, footer buttons and its parameter rows in display order. */
data class SearchViewAppearance(
    val backgroundColor: Int,
    val borderColor: Int,
    val titleAppearance: TextAppearance,
    val closeButton: Close,
    val footerClearButton: SearchTextButtonAppearance,
    val footerSearchButton: SearchTextButtonAppearance,
    val parameters: List<SearchParameterComponent>,
) {
    data class Close(val color: Int)

    /**
     * Sealed, so a when over the row kinds must cover DrillDown, Price, Sort and Toggle.
     */
    sealed class SearchParameterComponent {
        /**
         * Declared on the base type, so rows can be filtered on it without checking their kind
         * first.
         */
        abstract val hidden: Boolean

        /**
         * A row that opens a selection page: type says which parameter it sets and
         * selectionAppearance is the look of that page. Title, item text and icon each have an
         * active and a normal variant.
         */
        data class DrillDown(
            val type: SearchDrillDownParameterType,
            override val hidden: Boolean,
            val titleActiveFontColor: Int,
            val titleFontColor: Int,
            val titleActiveFontSize: Float,
            val titleFontSize: Float,
            val titleActiveFontStyle: Int,
            val titleFontStyle: Int,
            val itemTextActiveFontColor: Int,
            val itemTextFontColor: Int,
            val itemTextActiveFontSize: Float,
            val itemTextFontSize: Float,
            val itemTextActiveFontStyle: Int,
            val itemTextFontStyle: Int,
            val iconActiveColor: Int,
            val iconColor: Int,
            val selectionAppearance: SearchSelectionAppearance,
        ) : SearchParameterComponent()

        /**
         * The price range row: an active title style plus the two text boxes and the tilde, whose
         * fields match PriceTextBoxAppearance one for one.
         */
        data class Price(
            override val hidden: Boolean,
            val titleActiveFontColor: Int,
            val titleActiveFontStyle: Int,
            val titleActiveFontSize: Float,
            val textBoxBackgroundColor: Int,
            val fontColor: Int,
            val fontStyle: Int,
            val fontSize: Float,
            val borderColor: Int,
            val borderWidth: Float,
            val cornerRadius: Float,
            val textBoxTildeColor: Int,
        ) : SearchParameterComponent()

        /**
         * The sort row: a title and radio options, with normal and active font values and a single
         * active radio colour.
         */
        data class Sort(
            override val hidden: Boolean,
            val titleActiveFontColor: Int,
            val titleActiveFontStyle: Int,
            val titleActiveFontSize: Float,
            val radioBackgroundColor: Int,
            val radioFontColor: Int,
            val radioFontStyle: Int,
            val radioFontSize: Float,
            val radioActiveColor: Int,
            val radioActiveFontColor: Int,
            val radioActiveFontStyle: Int,
            val radioActiveFontSize: Float,
        ) : SearchParameterComponent()

        /**
         * An on/off row in a bordered box; colours, font size and style change when active, while
         * border width and corner radius stay the same in both states.
         */
        data class Toggle(
            override val hidden: Boolean,
            val backgroundColor: Int,
            val borderColor: Int,
            val fontSize: Float,
            val fontColor: Int,
            val fontStyle: Int,
            val activeBackgroundColor: Int,
            val activeBorderColor: Int,
            val activeFontSize: Float,
            val activeFontColor: Int,
            val activeFontStyle: Int,
            val borderWidth: Float,
            val cornerRadius: Float,
        ) : SearchParameterComponent()
    }
}
