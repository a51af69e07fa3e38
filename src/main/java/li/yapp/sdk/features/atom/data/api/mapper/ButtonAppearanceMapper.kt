/*
 * Builds a button from one map by nesting prefixes: with the default prefix, the border's top
 * width is read from "button.border.width.top" and the text style from keys under "button.text".
 * Background, border and text come from the shared mappers, so their fallbacks apply.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonAppearance

class ButtonAppearanceMapper(
    private val backgroundMapper: BackgroundAppearanceMapper,
    private val borderMapper: BorderAppearanceMapper,
    private val textMapper: TextAppearanceMapper,
) : AppearanceMapper {

    fun mapToButton(appearanceMap: Map<String, String>, paramName: String = "button"): ButtonAppearance {
        return ButtonAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap, "$paramName.background"),
            border = borderMapper.mapToBorder(appearanceMap, "$paramName.border"),
            text = textMapper.mapToText(appearanceMap, "$paramName.text"),
        )
    }
}
