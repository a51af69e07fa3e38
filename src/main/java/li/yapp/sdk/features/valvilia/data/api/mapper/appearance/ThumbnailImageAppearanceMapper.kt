/*
 * Reads a product thumbnail's aspect ratio and corner radius as floats, keeping
 * ThumbnailImageAppearance's defaults for missing or non-numeric values.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findFloatProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ThumbnailImageAppearance

class ThumbnailImageAppearanceMapper {
    fun mapToEntity(properties: List<AppearanceInfo.Property>): ThumbnailImageAppearance {
        // "AspectRatio" = "1.5" gives 1.5, but "3:2" is not a float and keeps the default.
        val default = ThumbnailImageAppearance()
        return ThumbnailImageAppearance(
            aspectRatio = properties.findFloatProperty("AspectRatio", default.aspectRatio),
            cornerRadius = properties.findFloatProperty("CornerRadius", default.cornerRadius),
        )
    }
}
