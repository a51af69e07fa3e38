/*
 * Reads a list divider's colour and width from the same "BorderColor" and "BorderWidth" keys that
 * ContainerAppearanceMapper uses, with ListBorderAppearance's defaults as fallback.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findFloatProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListBorderAppearance

class ListBorderAppearanceMapper {
    /**
     * A width of "0.5" parses to 0.5, while a value that is not a number keeps the default width.
     */
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ListBorderAppearance {
        val default = ListBorderAppearance()
        return ListBorderAppearance(
            color = properties.findColorProperty("BorderColor", default.color),
            width = properties.findFloatProperty("BorderWidth", default.width),
        )
    }
}
