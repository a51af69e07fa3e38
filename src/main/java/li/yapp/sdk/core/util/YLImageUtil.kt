/*
 * Image helpers: they read an intended size from an image URL and scale it by screen density, set
 * an ImageView's alpha, and release drawables from a view tree recursively.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

object YLImageUtil {

    /**
     * An image size in pixels.
     */
    data class Size(val width: Int, val height: Int)

    /**
     * The size an image URL announces (query "w"/"h" or "width"/"height", or a "_WxH" suffix
     * before the extension), scaled to this screen's density; null when it names none.
     */
    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String): Size? {
        val uri = Uri.parse(url)
        /**
         * The short names win over the long ones, and both width and height must parse before the
         * query is used.
         */
        val w = (uri.getQueryParameter("w") ?: uri.getQueryParameter("width"))?.toIntOrNull()
        val h = (uri.getQueryParameter("h") ?: uri.getQueryParameter("height"))?.toIntOrNull()
        val (width, height) = if (w != null && h != null) w to h else {
            // Only the path is searched, so an ending of "_640x480.jpg" gives 640 by 480, which
            // becomes 1280 by 960 at density 2.
            val match = Regex("_(\\d+)x(\\d+)\\.[A-Za-z]+$").find(uri.path.orEmpty()) ?: return null
            match.groupValues[1].toInt() to match.groupValues[2].toInt()
        }
        /**
         * A zero or negative size from either source is treated as no size.
         */
        if (width <= 0 || height <= 0) return null
        val density = context.resources.displayMetrics.density
        return Size((width * density).toInt(), (height * density).toInt())
    }

    @JvmStatic
    fun setImageAlpha(imageView: ImageView, alpha: Int) {
        imageView.imageAlpha = alpha
    }

    /**
     * Drops the images held by [view] and its children, so their memory can be freed.
     */
    @JvmStatic
    fun cleanupImage(view: View) {
        if (view is ImageView) {
            (view.drawable as? BitmapDrawable)?.callback = null
            view.setImageDrawable(null)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) cleanupImage(view.getChildAt(i))
        }
    }
}
