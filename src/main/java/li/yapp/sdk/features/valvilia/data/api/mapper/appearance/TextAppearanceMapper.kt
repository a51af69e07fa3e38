/*
 * Reads font colour, size and style for the normal and active states from a property list. The
 * edit-text and price-box mappers reuse it, and the screen mappers call it directly.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findFloatProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findFontStyleProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance

class TextAppearanceMapper {
    /** Missing properties keep the defaults of [TextAppearance]. */
    fun mapToEntity(properties: List<AppearanceInfo.Property>): TextAppearance {
        // Active values do not fall back to the normal ones. With "FontColor" set and no
        // "ActiveFontColor", activeFontColor takes TextAppearance's default, not the parsed font
        // colour.
        val default = TextAppearance()
        return TextAppearance(
            fontColor = properties.findColorProperty("FontColor", default.fontColor),
            fontSize = properties.findFloatProperty("FontSize", default.fontSize),
            fontStyle = properties.findFontStyleProperty("FontStyle", default.fontStyle),
            activeFontColor = properties.findColorProperty("ActiveFontColor", default.activeFontColor),
            activeFontSize = properties.findFloatProperty("ActiveFontSize", default.activeFontSize),
            activeFontStyle = properties.findFontStyleProperty("ActiveFontStyle", default.activeFontStyle),
        )
    }
}
