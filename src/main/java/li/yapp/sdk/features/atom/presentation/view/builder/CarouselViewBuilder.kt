/*
 * Draws a carousel blueprint as a full-width Carousel and hands each item to another composable
 * builder, looked up by the item's exact class. Builders come from an injected map of providers,
 * so every item asks its provider for a builder on each composition. The same atomInterface is
 * passed down, so item taps reach the same handler as the carousel's.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import javax.inject.Provider
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.Carousel
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The items as a [Carousel]. Items are drawn by the composable builder of their blueprint class.
 */
internal class CarouselViewBuilder(
    context: Context,
    viewLifecycleOwner: LifecycleOwner,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>,
) : ComposableViewBuilder(
    context,
    viewLifecycleOwner.lifecycle,
) {
    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface) {
        // Any other blueprint class throws InvalidParameterException before anything is drawn.
        val scroll = blueprint as? CarouselViewBlueprint ?: throw InvalidParameterException(
            "CarouselViewBuilder only supports CarouselViewBlueprint."
        )
        // The lookup matches the item's runtime class exactly, not its supertypes. An item whose
        // class has no entry is skipped, and its slot in the Carousel stays empty.
        Carousel(scroll, modifier.fillMaxWidth()) { item, itemModifier ->
            builders[item.javaClass]?.get()?.Content(item, itemModifier, atomInterface)
        }
    }
}
