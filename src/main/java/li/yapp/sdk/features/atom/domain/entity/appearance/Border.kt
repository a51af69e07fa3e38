/*
 * Edge of a box with a width for each side.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * cornerRadius defaults to Dp(0f), so corners stay square unless it is set.
 */
data class Border(
    val color: Int,
    val width: RectDp,
    val cornerRadius: Dp = Dp(0f),
)
