/*
 * Renders a VerticalItemB blueprint in Compose through AtomItemContent with its title,
 * description, image and appearance. A tap sends a LinkAction with the item's action and tracking,
 * and any other blueprint type makes Content throw InvalidParameterException.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class VerticalItemBComposeViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        val item = blueprint as? VerticalItemBViewBlueprint ?: throw InvalidParameterException(
            "VerticalItemBComposeViewBuilder only supports VerticalItemBViewBlueprint."
        )
        // Same call as the other vertical items; only the blueprint type differs.
        AtomItemContent(item.title, item.description, item.image, item.appearance, modifier) {
            atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.actionEventTracking))
        }
    }
}
