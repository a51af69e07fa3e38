/*
 * Builds a price box's styling by running the container and text mappers over the same property
 * list and combining their fields. It adds a separate colour for the tilde.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.PriceTextBoxAppearance

class PriceTextBoxAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
) {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): PriceTextBoxAppearance {
        val box = containerAppearanceMapper.mapToEntity(properties)
        // The tilde falls back to the resolved font colour. With "FontColor" = "#333333" and no
        // "TildeColor", the tilde is drawn in #333333.
        val text = textAppearanceMapper.mapToEntity(properties)
        // The active colours, sizes and styles from both mappers are dropped, and only the fields
        // listed here carry over.
        return PriceTextBoxAppearance(
            backgroundColor = box.backgroundColor,
            fontColor = text.fontColor,
            fontStyle = text.fontStyle,
            fontSize = text.fontSize,
            borderColor = box.borderColor,
            borderWidth = box.borderWidth,
            cornerRadius = box.cornerRadius,
            tildeColor = properties.findColorProperty("TildeColor", text.fontColor),
        )
    }
}
