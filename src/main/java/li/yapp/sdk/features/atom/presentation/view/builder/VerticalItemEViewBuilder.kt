/*
 * Builds a classic Android view for a VerticalItemE blueprint through createItemView. It passes
 * null in the image loader slot, uses the background loader and coroutine scope for the
 * background, and sends a LinkAction with the item's action and tracking on tap.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

internal class VerticalItemEViewBuilder(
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
        val item = blueprint as? VerticalItemEViewBlueprint ?: throw InvalidParameterException(
            "VerticalItemEViewBuilder only supports VerticalItemEViewBlueprint."
        )
        // Unlike D, the tap goes through this lambda rather than a listener set afterwards.
        return createItemView(context, layoutParamsHint, false, item.title, item.description, item.image, null, item.appearance, backgroundLoader, coroutineScope) {
            atomInterface.event(AtomInterface.Event.LinkAction(item.action, item.actionEventTracking))
        }
    }
}
