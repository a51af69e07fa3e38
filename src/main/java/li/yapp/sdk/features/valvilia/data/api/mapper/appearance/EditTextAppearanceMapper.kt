/*
 * Builds a text field's appearance from a screen's property list: the text style comes from
 * TextAppearanceMapper, while the hint and background colours are read by property name.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.EditTextAppearance

class EditTextAppearanceMapper(
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): EditTextAppearance {
        // The default entity supplies the fallback colours passed to findColorProperty, so
        // EditTextAppearance alone holds the defaults.
        val default = EditTextAppearance()
        return EditTextAppearance(
            text = textAppearanceMapper.mapToEntity(properties),
            hintColor = properties.findColorProperty("PlaceholderColor", default.hintColor),
            backgroundColor = properties.findColorProperty("BackgroundColor", default.backgroundColor),
        )
    }
}
