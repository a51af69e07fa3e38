package li.yapp.sdk.features.atom.domain.entity.group

import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.GroupAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * Blocks laid out one below the other.
 */
data class WrapGroup(
    val id: String,
    val appearance: GroupAppearance,
    val blocks: List<Block>,
) : AtomObject
