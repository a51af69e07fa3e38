/*
 * Reads a border under a key prefix: a color, a width per side such as "border.width.top", and one
 * corner radius. An empty map gives a transparent border of zero width.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.Border

class BorderAppearanceMapper : AppearanceMapper {

    fun mapToBorder(appearanceMap: Map<String, String>, paramName: String = "border"): Border {
        return Border(
            color = appearanceMap.getColor("$paramName.color"),
            width = appearanceMap.getRectDp("$paramName.width"),
            cornerRadius = appearanceMap.getDp("$paramName.cornerRadius"),
        )
    }
}
