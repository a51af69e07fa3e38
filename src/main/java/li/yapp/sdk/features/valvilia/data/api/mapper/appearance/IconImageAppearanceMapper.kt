/*
 * Reads an icon's normal and active tint from "Color" and "ActiveColor", keeping
 * IconImageAppearance's defaults for missing or unparsable values.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance

class IconImageAppearanceMapper {
    /**
     * Only "Color" = "#000000" sets color to that colour, while activeColor keeps its default.
     */
    fun mapToEntity(properties: List<AppearanceInfo.Property>): IconImageAppearance {
        val default = IconImageAppearance()
        return IconImageAppearance(
            color = properties.findColorProperty("Color", default.color),
            activeColor = properties.findColorProperty("ActiveColor", default.activeColor),
        )
    }
}
