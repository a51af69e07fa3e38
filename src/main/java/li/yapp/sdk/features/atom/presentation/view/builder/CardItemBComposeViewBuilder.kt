/*
 * Adapts a CardItemB blueprint to the composable builder contract. Content checks the blueprint's
 * type and passes it, with the caller's modifier, to the CardItemB layout. A tap is turned into a
 * LinkAction event built from the item's action and its tracking data.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.CardItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class CardItemBComposeViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // A blueprint of any other class throws InvalidParameterException instead of being drawn.
        val item = blueprint as? CardItemBViewBlueprint ?: throw InvalidParameterException(
            "CardItemBComposeViewBuilder only supports CardItemBViewBlueprint."
        )
        CardItemB(item, modifier) {
            // The event goes to atomInterface, which handles the action. This builder keeps no
            // state between taps.
            atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.actionEventTracking))
        }
    }
}
