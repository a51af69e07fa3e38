// Stand-in for the device camera (there is none here): its preview is a plain grey picture.
package li.yapp.stub.camera

import android.content.Context
import android.graphics.Color
import android.view.View

class DeviceCamera(private val context: Context) {
    fun createPreview(): View = View(context).apply { setBackgroundColor(Color.GRAY) }
}
