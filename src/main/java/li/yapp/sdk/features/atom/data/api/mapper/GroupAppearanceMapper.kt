/*
 * A group appearance is only its margin and padding, each read as four sides such as
 * "margin.left"; missing sides are 0.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.GroupAppearance

class GroupAppearanceMapper : AppearanceMapper {

    fun mapToGroupAppearance(appearanceMap: Map<String, String>): GroupAppearance {
        return GroupAppearance(
            margin = appearanceMap.getRectDp("margin"),
            padding = appearanceMap.getRectDp("padding"),
        )
    }
}
