/*
 * Look of a grid block: its box and the number of columns.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class GridBlockAppearance(
    val block: BlockAppearance,
    val columnCount: Int,
)
