/*
 * Full look of one item: fill, edge, image, two text styles and spacing.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

data class ItemAppearance(
    val background: Background,
    val border: Border,
    val image: Image,
    val title: Text,
    val description: Text,
    val margin: RectDp,
    val padding: RectDp,
)
