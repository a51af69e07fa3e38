/*
 * Look of a title block: its box and the title text style.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class TitleBlockAppearance(
    val block: BlockAppearance,
    val title: Text,
)
