/*
 * Builds a classic Android view for a VerticalItemD blueprint with createItemView. It passes null
 * in the image loader slot and an empty tap lambda, then hands clicks to a ContentClickListener
 * built from atomInterface and the item.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.security.InvalidParameterException
import app.ui.listeners.ContentClickListener
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class VerticalItemDViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        // Any other blueprint type throws InvalidParameterException.
        val item = blueprint as? VerticalItemDViewBlueprint ?: throw InvalidParameterException(
            "VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint."
        )
        // The empty lambda leaves taps to the listener set next. setOnClickListener replaces any
        // click listener already on the returned view, so this listener is the one that runs.
        return createItemView(context, layoutParamsHint, false, item.title, item.description, item.image, null, item.appearance, backgroundLoader, coroutineScope) {}
            .apply { setOnClickListener(ContentClickListener(1, atomInterface, item)) }
    }
}
