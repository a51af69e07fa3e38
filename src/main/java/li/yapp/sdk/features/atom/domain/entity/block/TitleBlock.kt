/*
 * A block that shows a single title line, styled by its appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance

data class TitleBlock(
    val id: String,
    val appearance: TitleBlockAppearance,
    val title: String,
) : Block
