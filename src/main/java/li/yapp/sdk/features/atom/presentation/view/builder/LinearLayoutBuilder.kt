/*
 * Builds a view-system LinearLayout for a linear blueprint. It recurses into the children through
 * the view builders registered for their classes, then draws the blueprint's own background and
 * border on the layout. isHorizontal chooses both the orientation and the params each child gets.
 * Children are added in list order. The builder keeps the last layout it built in a public field
 * that each build overwrites.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The children in a row or a column on the blueprint's background; in a row they share the width
 * equally.
 */
internal class LinearLayoutBuilder(
    private val activity: Activity,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ViewBuilder>>,
    private val backgroundLoader: BackgroundLoader,
) : ViewBuilder {
    /** The layout built last. */
    @JvmField
    var layout: LinearLayout? = null

    /**
     * Returns the new layout with its children attached. The container argument is not read.
     */
    override fun build(
        blueprint: ViewBlueprint,
        container: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        // A blueprint of any other class throws InvalidParameterException, and no view is built.
        val linear = blueprint as? LinearLayoutBlueprint ?: throw InvalidParameterException(
            "LinearLayoutBuilder only supports LinearLayoutBlueprint."
        )
        return LinearLayout(activity).apply {
            // The field is set before the children are built, so it already points at this layout
            // while they are built. A later build with the same builder replaces it.
            this@LinearLayoutBuilder.layout = this
            // The caller's hint becomes this layout's params unchanged.
            layoutParams = layoutParamsHint
            orientation = if (linear.isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            linear.children.forEachIndexed { childIndex, child ->
                val childParams = if (linear.isHorizontal) {
                    // In a row every child has zero base width and weight 1, so they split the
                    // width equally. For example, three children in 300 px get 100 px each.
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                } else {
                    // In a column each child spans the full width and wraps its own height.
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                // A child with no registered builder is skipped. Later children keep their list
                // positions as indexes, so the indexes can skip numbers.
                builders[child.javaClass]?.get()
                    ?.build(child, this, childIndex, childParams, coroutineScope, atomInterface)
                    ?.let { addView(it, childParams) }
            }
            // The background loads after all children are attached. Its colour, image, border
            // colour, border width and corner radius come straight from the blueprint, and the
            // caller's coroutine scope runs it.
            backgroundLoader.loadBackground(
                this,
                coroutineScope,
                linear.backgroundColor,
                linear.backgroundImageUri,
                linear.borderColor,
                linear.borderWidth,
                linear.cornerRadius,
            )
        }
    }
}
