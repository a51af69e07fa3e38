/*
 * Video item A for the view layer: besides texts, image and tap action, it carries the video, its
 * place in the block and the mediator that plays it.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator

/**
 * The default mediator is created anew for every instance, so items of one block must be passed
 * the same mediator to be played together.
 */
data class VideoItemAViewBlueprint(
    val title: String,
    val description: String,
    val image: Uri,
    val video: Uri,
    val appearance: ItemAppearance,
    val action: Action,
    val actionEventTracking: EventTracking,
    /** Position of the video in its block; the block's videos play in this order. */
    val index: Int = 0,
    /** Plays the videos of the item's block: the visible one, while the list is not scrolling. */
    val mediator: VideoPlayerMediator = VideoPlayerMediator(),
) : ViewBlueprint
