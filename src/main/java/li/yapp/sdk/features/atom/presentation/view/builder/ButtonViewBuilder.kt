/*
 * Draws a button blueprint in Compose as a full-width AtomButton showing its title, icon image and
 * appearance. Content only checks the blueprint's type and passes its fields on. A tap becomes a
 * link action that goes out through the atom interface, so this builder holds no state of its own.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButton
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A link button with its title.
 */
internal class ButtonViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    private val backgroundLoader: BackgroundLoader,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint class throws InvalidParameterException, so nothing is drawn for a
        // wrongly routed blueprint.
        val button = blueprint as? ButtonViewBlueprint ?: throw InvalidParameterException(
            "ButtonViewBuilder only supports ButtonViewBlueprint."
        )
        // The tap handler is a bound reference to a LinkActionClickAction that is built from the
        // interface and this button on every composition.
        AtomButton(
            modifier = modifier.fillMaxWidth(),
            title = button.title,
            iconSrc = button.image,
            appearance = button.appearance,
            onClick = LinkActionClickAction(atomInterface, button)::invoke,
        )
    }
}
