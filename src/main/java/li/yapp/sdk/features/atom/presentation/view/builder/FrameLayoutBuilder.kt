/*
 * Builds a view-system FrameLayout for a frame blueprint and fills it by recursion. Each child
 * blueprint goes to the view builder registered for its class, with this frame as container and
 * the child's list position as index. Children are added in list order, so later ones draw over
 * earlier ones.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A frame with the children stacked, each filling it.
 */
internal class FrameLayoutBuilder(
    private val context: Context,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        val frame = blueprint as? FrameLayoutBlueprint ?: throw InvalidParameterException(
            "FrameLayoutBuilder only supports FrameLayoutBlueprint."
        )
        return FrameLayout(context).apply {
            // The caller's hint is used unchanged as this frame's own layout params.
            layoutParams = layoutParamsHint
            frame.children.forEachIndexed { childIndex, child ->
                val childParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // A child whose class has no registered builder is dropped. The children after it
                // keep their list positions as indexes, so the indexes can skip numbers.
                builders[child.javaClass]?.get()
                    ?.build(child, this, childIndex, childParams, coroutineScope, atomInterface)
                    ?.let { addView(it, childParams) }
            }
        }
    }
}
