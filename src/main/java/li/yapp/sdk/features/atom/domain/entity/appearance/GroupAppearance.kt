/*
 * Spacing of a group: outer margin and inner padding.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

data class GroupAppearance(
    val margin: RectDp,
    val padding: RectDp,
)
