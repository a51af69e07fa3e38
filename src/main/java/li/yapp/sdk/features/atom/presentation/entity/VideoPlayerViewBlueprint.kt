/*
 * A video player view built from a video address and its thumbnail.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri

data class VideoPlayerViewBlueprint(
    val video: Uri,
    val thumbnail: Uri,
) : ViewBlueprint
