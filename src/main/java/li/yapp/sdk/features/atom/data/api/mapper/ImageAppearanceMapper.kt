/*
 * Reads an image style under a key prefix, "image" by default: a corner radius that defaults to 0,
 * and a trim type.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.Image

class ImageAppearanceMapper : AppearanceMapper {

    /**
     * "$paramName.trimType" = "circumscribed" crops the image to fill its frame; anything else
     * fits it inside.
     */
    fun mapToImage(appearanceMap: Map<String, String>, paramName: String = "image"): Image {
        // The match is exact and case-sensitive, so "Circumscribed" or a missing key gives
        // Inscribed.
        return Image(
            cornerRadius = appearanceMap.getDp("$paramName.cornerRadius"),
            trimType = if (appearanceMap["$paramName.trimType"] == "circumscribed") {
                Image.TrimType.Circumscribed
            } else {
                Image.TrimType.Inscribed
            },
        )
    }
}
