/*
 * Wraps a Glide RequestManager that may be null: with builds one only for a non-null context or
 * fragment, and every load does nothing when it is null. fitCenter builds a fit-center request,
 * adds a size override and a cross-fade only when asked, and then loads into the view; load does
 * the same for a bitmap target and hands that target back.
 */
package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import li.yapp.sdk.core.util.YLImageUtil

/**
 * Image loading with Glide for the app's list screens.
 */
class YLGlideSupport private constructor(private val requestManager: RequestManager?) {

    /**
     * Loads [url] into [imageView], scaled to fit (to [size] when given), cross-fading when asked.
     */
    @JvmOverloads
    fun fitCenter(url: String?, imageView: ImageView, size: YLImageUtil.Size? = null, crossFade: Boolean = false) {
        // A null or empty url returns before touching the view, so whatever image it already shows
        // stays.
        if (url.isNullOrEmpty() || requestManager == null) return
        var request = requestManager.load(url).fitCenter()
        // Both sides must be positive: a size of 0 x 100 is ignored, and Glide takes the size from
        // the view.
        if (size != null && size.width > 0 && size.height > 0) request = request.override(size.width, size.height)
        // Without this, the new image replaces the old one at once.
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        request.into(imageView)
    }

    /**
     * Loads [url] as a bitmap into [target] and returns the target (to clear it later).
     */
    fun load(url: String, target: CustomTarget<Bitmap>): CustomTarget<Bitmap> =
        requestManager?.asBitmap()?.load(url)?.into(target) ?: target

    companion object {
        /**
         * With no context (e.g. a screen already detached) the loads do nothing.
         */
        @JvmStatic
        fun with(context: Context?): YLGlideSupport = YLGlideSupport(context?.let { Glide.with(it) })

        /**
         * Glide.with(fragment) ties the requests to the fragment's lifecycle, so they stop along
         * with it.
         */
        @JvmStatic
        fun with(fragment: Fragment?): YLGlideSupport = YLGlideSupport(fragment?.let { Glide.with(it) })
    }
}
