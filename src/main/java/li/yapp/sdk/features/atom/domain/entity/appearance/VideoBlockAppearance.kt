/*
 * Look of a video block, which is only its box.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

data class VideoBlockAppearance(
    val block: BlockAppearance,
)
