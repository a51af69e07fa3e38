/*
 * Look of a horizontal scroll block: its box and the item look its items share.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class HorizontalScrollBlockAppearance(
    val block: BlockAppearance,
    val item: ItemAppearance,
)
