/*
 * Wraps Coil's ImageView.load extension so the shop screens load images through one class.
 */
package li.yapp.sdk.features.valvilia.presentation.util

import android.widget.ImageView
import coil.load

/** Loads product images of the shop screens into image views. */
class ValviLiaImageLoader {
    fun load(imageView: ImageView, url: String) {
        imageView.load(url)
    }
}
