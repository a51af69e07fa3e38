/*
 * Reads a radio button's normal and selected colours from "ButtonColor" and "ActiveButtonColor".
 * Each falls back on its own to RadioButtonAppearance's defaults when missing or unparsable.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.RadioButtonAppearance

class RadioButtonAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): RadioButtonAppearance {
        val default = RadioButtonAppearance()
        return RadioButtonAppearance(
            buttonColor = properties.findColorProperty("ButtonColor", default.buttonColor),
            activeButtonColor = properties.findColorProperty("ActiveButtonColor", default.activeButtonColor),
        )
    }
}
