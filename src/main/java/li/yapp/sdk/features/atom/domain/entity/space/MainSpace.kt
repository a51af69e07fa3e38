/*
 * The page's main area: an ordered list of wrap groups, with optional screen analytics, null when
 * no screen view is sent.
 */
package li.yapp.sdk.features.atom.domain.entity.space

import li.yapp.sdk.features.atom.domain.entity.appearance.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup

data class MainSpace(
    val id: String,
    val appearance: MainSpaceAppearance,
    override val screenAnalytics: Space.ScreenAnalytics?,
    val groups: List<WrapGroup>,
) : Space
