/*
 * Renders a VideoItemA blueprint in Compose by handing the whole blueprint, the
 * ExoPlayerInstancePool and the caller's modifier to VideoItemA. The trailing lambda sends a
 * LinkAction with the item's action and tracking. The pool is fixed at construction, so every item
 * built by one builder gets the same pool instance.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A video item ([VideoItemA]): its video, played while visible, title and description; a tap opens its link.
 */
internal class VideoItemAComposeViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type throws InvalidParameterException.
        val item = blueprint as? VideoItemAViewBlueprint ?: throw InvalidParameterException(
            "VideoItemAComposeViewBuilder only supports VideoItemAViewBlueprint."
        )
        // The item is passed whole, so VideoItemA reads the video, text and appearance from it
        // itself.
        VideoItemA(item, exoPlayerInstancePool, modifier) {
            atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.actionEventTracking))
        }
    }
}
