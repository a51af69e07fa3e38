/*
 * Look of a title with button: its box, title style and button look.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class TitleButtonBlockAppearance(
    val block: BlockAppearance,
    val title: Text,
    val button: ButtonAppearance,
)
