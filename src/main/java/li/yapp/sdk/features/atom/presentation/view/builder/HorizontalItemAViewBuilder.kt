/*
 * Builds a view-system item for a horizontal item A blueprint by calling createItemView with
 * horizontal set, so the image sits beside the texts. The injected image loader is always passed,
 * so the image gets its own view instead of being drawn as the background. The caller's coroutine
 * scope, not one held here, drives the background loading.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class HorizontalItemAViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader,
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        // Any other blueprint class throws InvalidParameterException, and no view is built.
        val item = blueprint as? HorizontalItemAViewBlueprint ?: throw InvalidParameterException(
            "HorizontalItemAViewBuilder only supports HorizontalItemAViewBlueprint."
        )
        // In the row the image has weight 1 and the texts weight 2. For example, 300 px inside the
        // padding splits into 100 px for the image and 200 px for the texts. A tap sends a
        // LinkAction with the item's action and tracking data.
        return createItemView(context, layoutParamsHint, true, item.title, item.description, item.image, imageLoader, item.appearance, backgroundLoader, coroutineScope) {
            atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.actionEventTracking))
        }
    }
}
