package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import coil.request.ImageRequest

/**
 * Loads item images into image views through the app's Coil image loader.
 */
class ImageLoader(
    val context: Context,
    val imageLoader: coil.ImageLoader,
) {

    /** Clears the view for an empty URI. */
    fun load(view: ImageView, uri: Uri) {
        if (uri == Uri.EMPTY) {
            view.setImageDrawable(null)
            return
        }
        imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(uri)
                .target(view)
                .crossfade(true)
                .build()
        )
    }
}
