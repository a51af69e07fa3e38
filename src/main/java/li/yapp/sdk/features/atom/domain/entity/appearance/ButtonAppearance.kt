/*
 * Look of a button: its fill, edge and label text style.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class ButtonAppearance(
    val background: Background,
    val border: Border,
    val text: Text,
)
