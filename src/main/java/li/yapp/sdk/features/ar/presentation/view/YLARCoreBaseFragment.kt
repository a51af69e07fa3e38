/*
 * Base for the AR fragments: onCreateView builds, in code, a frame holding a "×" button, and
 * onViewCreated requests the camera permission in a coroutine tied to the view's lifecycle. The
 * result always goes to PermissionResultHandler first, and the subclass hook onCameraReady runs
 * only when every permission is granted.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks.FragmentClickListener
import app.ui.callbacks.PermissionResultHandler
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * Base of the AR screens: the camera view with a close button; asks for the camera permission
 * (denied: the message of [permissionErrorMessageId], whose button closes the screen).
 */
abstract class YLARCoreBaseFragment : Fragment() {

    abstract val permissionErrorMessageId: Int

    /**
     * Created together with the fragment instance, before onCreate, and reused for every request.
     */
    private val permissionManager = PermissionManager(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            setBackgroundColor(0xFF000000.toInt())
            addView(Button(context).apply {
                text = "×"
                setOnClickListener(FragmentClickListener(this@YLARCoreBaseFragment, 0))
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on the view lifecycle scope, so the request is cancelled if the view is destroyed
        // first, and onCameraReady never runs for a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = permissionManager.request(PermissionManager.Permissions.CAMERA)
            PermissionResultHandler(this@YLARCoreBaseFragment).invoke(result)
            if (result.allGranted) onCameraReady()
        }
    }

    /** The camera may be used. */
    open fun onCameraReady() {}

    companion object
}
