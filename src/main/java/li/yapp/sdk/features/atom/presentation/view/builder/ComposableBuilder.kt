/*
 * Defines the contract every Compose builder shares: Content draws one blueprint with the given
 * modifier and sends its taps through atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws one blueprint in Compose; used inside other composables (scrolls, carousels) too.
 */
interface ComposableBuilder {

    @Composable
    fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    )
}
