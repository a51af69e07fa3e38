/*
 * Look of a point card block: its box and one text style.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class PointCardBlockAppearance(
    val block: BlockAppearance,
    val text: Text,
)
