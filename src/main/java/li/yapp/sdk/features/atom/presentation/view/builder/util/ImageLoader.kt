/*
 * Wraps a Coil ImageLoader with helpers for the classic item views. load enqueues an asynchronous
 * request into an ImageView, createNoImageDrawable makes a placeholder, and setImageDrawable
 * applies a drawable with the scale type that the image's trim type asks for. The context given at
 * construction builds the requests and converts dp corner radii to pixels.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.ImageView
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * Loads item images into image views through the app's Coil image loader.
 */
class ImageLoader(
    val context: Context,
    val imageLoader: coil.ImageLoader,
) {

    /** Side of a text view on which its icon is drawn. */
    enum class TextViewIconPosition { Start, End }

    /** Clears the view for an empty URI. */
    fun load(view: ImageView, uri: Uri) {
        // Clearing rather than just returning keeps a reused view from still showing an older
        // image.
        if (uri == Uri.EMPTY) {
            view.setImageDrawable(null)
            return
        }
        // enqueue returns at once; Coil loads the image off the main thread, then crossfades it
        // into the view.
        imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(uri)
                .target(view)
                .crossfade(true)
                .build()
        )
    }

    /** A plain rounded box of the given size and colour, shown where there is no image. */
    fun createNoImageDrawable(width: Int, height: Int, noImageBackgroundColor: Int, cornerRadius: Dp): Drawable =
        GradientDrawable().apply {
            setColor(noImageBackgroundColor)
            // All eight entries, an x and a y radius for each of the four corners, get the same
            // value, so every corner is the same circular arc; for example, 8 dp at density 2
            // makes each entry 16f.
            cornerRadii = FloatArray(8) { cornerRadius.toPixel(context.resources).toFloat() }
            // Sets the intrinsic size the drawable reports; the view may still scale it.
            setSize(width, height)
        }

    /** Sets a loaded image: circumscribed images fill the view (cropped), inscribed ones fit inside it. */
    fun setImageDrawable(view: ImageView, drawable: Drawable, image: Image) {
        // Any trim type other than Circumscribed falls to FIT_CENTER.
        view.scaleType = if (image.trimType == Image.TrimType.Circumscribed) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        view.setImageDrawable(drawable)
    }
}
