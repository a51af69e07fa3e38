/*
 * Groups the block box with the look of its button.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class ButtonBlockAppearance(
    val block: BlockAppearance,
    val button: ButtonAppearance,
)
