/*
 * A whole page: its id, page-level appearance and the main space that holds its groups of blocks.
 */
package li.yapp.sdk.features.atom.domain.entity.page

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace

data class BasicPage(
    val id: String,
    val appearance: BasicPageAppearance,
    val mainSpace: MainSpace,
) : AtomObject
