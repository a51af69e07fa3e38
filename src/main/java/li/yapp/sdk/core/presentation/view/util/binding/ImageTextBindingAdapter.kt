/*
 * Helpers that bind an image address to an ImageView through Glide and a named style string to a
 * TextView's typeface.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/** Loads the image at [url] into [view]. */
fun loadImage(view: ImageView, url: String) {
    Glide.with(view).load(url).into(view)
}

/** "bold", "italic" or "bold_italic"; anything else is normal. */
fun setTextStyle(view: TextView, style: String) {
    // Passing the current typeface keeps its family and changes only the style.
    view.setTypeface(view.typeface, when (style) {
        "bold" -> Typeface.BOLD
        "italic" -> Typeface.ITALIC
        "bold_italic" -> Typeface.BOLD_ITALIC
        else -> Typeface.NORMAL
    })
}
