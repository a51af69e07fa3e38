/*
 * A block holding a video's address and a thumbnail image, styled by its appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance

data class VideoBlock(
    val id: String,
    val appearance: VideoBlockAppearance,
    val video: Uri,
    val thumbnail: Uri,
) : Block
