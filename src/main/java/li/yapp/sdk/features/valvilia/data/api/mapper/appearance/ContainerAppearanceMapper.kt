/*
 * Reads a box's fill, border and corner styling from a resource's properties, falling back for
 * each property to ContainerAppearance's defaults.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findFloatProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findFontStyleProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ContainerAppearance

class ContainerAppearanceMapper {
    /**
     * Each property is looked up by name on its own. A list holding only "BorderWidth" = "2"
     * yields a width of 2, and every other field keeps its default.
     */
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ContainerAppearance {
        // Built once so that every fallback comes from the same default instance.
        val default = ContainerAppearance()
        return ContainerAppearance(
            backgroundColor = properties.findColorProperty("BackgroundColor", default.backgroundColor),
            borderColor = properties.findColorProperty("BorderColor", default.borderColor),
            activeBackgroundColor = properties.findColorProperty("ActiveBackgroundColor", default.activeBackgroundColor),
            activeBorderColor = properties.findColorProperty("ActiveBorderColor", default.activeBorderColor),
            borderWidth = properties.findFloatProperty("BorderWidth", default.borderWidth),
            cornerRadius = properties.findFloatProperty("CornerRadius", default.cornerRadius),
        )
    }
}
