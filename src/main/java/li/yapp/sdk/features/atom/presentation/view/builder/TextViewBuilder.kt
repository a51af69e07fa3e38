/*
 * Builds a classic Android TextView for a text blueprint. The caller's layout params hint is used
 * as is, then the text and its appearance are applied. Last, the blueprint's margin values become
 * the view's inner padding after conversion from dp to pixels with the activity's resources. No
 * click listener is set.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A text in its font, colour, alignment and number of rows.
 */
internal class TextViewBuilder(
    private val activity: Activity,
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
        // Any other blueprint type throws InvalidParameterException.
        val textBlueprint = blueprint as? TextViewBlueprint ?: throw InvalidParameterException(
            "TextViewBuilder only supports TextViewBlueprint."
        )
        val appearance = textBlueprint.textAppearance
        val resources = activity.resources
        return TextView(activity).apply {
            layoutParams = layoutParamsHint
            text = textBlueprint.text
            applyAppearance(appearance)
            // Set after applyAppearance, so this is the padding the view ends with. Because the
            // margin becomes padding, the space lies inside the view and shares its background;
            // for example, 16 dp on a density-2 screen is 32 px.
            setPadding(
                textBlueprint.textViewMargin.left.toPixel(resources),
                textBlueprint.textViewMargin.top.toPixel(resources),
                textBlueprint.textViewMargin.right.toPixel(resources),
                textBlueprint.textViewMargin.bottom.toPixel(resources),
            )
        }
    }
}
