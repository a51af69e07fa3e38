// Stand-in for ARCore's augmented-image session (com.google.ar:core is not served here, and there is
// no camera): a session set up with named images reports the image whose name is given to it
// (imageInView) as found, once, when it starts.
package li.yapp.sdk.device

import android.os.Handler
import android.os.Looper

object ArCoreStandIn {
    @Volatile
    var imageInView: String? = null

    /** Starts a session tracking [names]; [onFound] gets the name of the image in view when it is one of them. */
    fun startSession(names: Collection<String>, onFound: (String) -> Unit) {
        val name = imageInView ?: return
        if (name in names) {
            imageInView = null
            Handler(Looper.getMainLooper()).post { onFound(name) }
        }
    }
}
