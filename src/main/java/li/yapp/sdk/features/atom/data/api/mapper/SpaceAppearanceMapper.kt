/*
 * Builds a MainSpaceAppearance from a flat appearance map. The background is delegated to the
 * injected BackgroundAppearanceMapper, and margin and padding are read through getRectDp under the
 * keys "margin" and "padding".
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.MainSpaceAppearance

class SpaceAppearanceMapper(val backgroundMapper: BackgroundAppearanceMapper) : AppearanceMapper {
    
    fun mapToMainSpaceAppearance(appearanceMap: Map<String, String>): MainSpaceAppearance {
        return MainSpaceAppearance(
            background = backgroundMapper.mapToBackground(appearanceMap),
            margin = appearanceMap.getRectDp("margin"),
            padding = appearanceMap.getRectDp("padding"),
        )
    }
}
