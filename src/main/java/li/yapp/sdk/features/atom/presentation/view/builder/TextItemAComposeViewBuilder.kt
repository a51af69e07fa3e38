/*
 * Renders a TextItemA blueprint in Compose by handing its title, description and appearance to
 * AtomItemContent, the same composable the vertical items use, with Uri.EMPTY in the image slot. A
 * tap sends one LinkAction with the item's action and tracking.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A text-only item: title and description.
 */
internal class TextItemAComposeViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    private val backgroundLoader: BackgroundLoader,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint type throws InvalidParameterException.
        val item = blueprint as? TextItemAViewBlueprint ?: throw InvalidParameterException(
            "TextItemAComposeViewBuilder only supports TextItemAViewBlueprint."
        )
        // Passing Uri.EMPTY rather than an image is the only difference from the vertical item
        // builders. The trailing lambda runs on tap.
        AtomItemContent(item.title, item.description, Uri.EMPTY, item.appearance, modifier) {
            atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.actionEventTracking))
        }
    }
}
