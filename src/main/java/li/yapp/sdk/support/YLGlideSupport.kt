package li.yapp.sdk.support

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Loads images into views through Glide, tied to the lifecycle of the given screen.
 */
class YLGlideSupport private constructor(private val requestManager: RequestManager) {

    fun fitCenter(url: String, imageView: ImageView) {
        requestManager.load(url).fitCenter().into(imageView)
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): YLGlideSupport = YLGlideSupport(Glide.with(fragment))

        @JvmStatic
        fun with(activity: Activity): YLGlideSupport = YLGlideSupport(Glide.with(activity))
    }
}
