/*
 * Reads a background color and image under a key prefix: the default prefix reads
 * "background.color" and "background.image", while a button passes "button.background".
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.Background

class BackgroundAppearanceMapper : AppearanceMapper {

    fun mapToBackground(appearanceMap: Map<String, String>, paramName: String = "background"): Background {
        return Background(
            color = appearanceMap.getColor("$paramName.color"),
            imageUri = appearanceMap.getUri("$paramName.image"),
        )
    }
}
