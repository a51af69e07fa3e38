package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import coil.target.ImageViewTarget

import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * Coil target for an ImageView that intercepts drawable assignment. Non-null drawables, whether
 * placeholder or result, go through ImageLoader.setImageDrawable with the Image settings, while
 * null clears the view directly. The four overridden lifecycle callbacks do nothing.
 */
internal class ImageLoadTarget(
    override val view: ImageView,
    private val loader: ImageLoader,
    private val image: Image,
) : ImageViewTarget(view) {

    override var drawable: Drawable?
        get() = super.drawable
        set(value) {
            if (value != null) {
                loader.setImageDrawable(view, value, image)
            } else {
                view.setImageDrawable(null)
            }
        }

    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onDestroy(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
}
