/*
 * Callback that puts an icon in a TextView's start or end slot, using its intrinsic bounds.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.Drawable
import android.widget.TextView

internal class TextIconSetter(
    private val view: TextView,
    private val position: ImageLoader.TextViewIconPosition,
) : (Drawable) -> Unit {
    override fun invoke(icon: Drawable) {
        val start = if (position == ImageLoader.TextViewIconPosition.Start) icon else null
        val end = if (position == ImageLoader.TextViewIconPosition.End) icon else null
        // All four slots are set at once, so any top or bottom icon and any icon on the opposite
        // side is removed.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, end, null)
    }
}
