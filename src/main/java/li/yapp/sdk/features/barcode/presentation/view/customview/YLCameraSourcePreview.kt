/*
 * Keeps two flags so the camera source starts only when both a start request and a live surface
 * exist, whichever comes first. start() and surfaceCreated each set their flag and call
 * startIfReady. The later of the two finds both flags set and starts the source on the
 * SurfaceView's holder. The preview never finishes anything itself: it looks up the enclosing
 * YLBarcodeReaderActivity through the context chain.
 */
package li.yapp.sdk.features.barcode.presentation.view.customview

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.google.android.gms.vision.CameraSource
import java.io.IOException
import li.yapp.sdk.device.CodeCameraStandIn
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity

/**
 * Shows a camera source's preview on a surface filling this view. The source starts once both it
 * is given and the surface exists; [stop] stops it and [release] frees it. The code the camera
 * stand-in holds is read once the source is started.
 */
class YLCameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val surfaceView = SurfaceView(context)
    /**
     * Kept after stop() so that a later start or release can still reach it; only release() and
     * start(null) clear it.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Cleared after a successful start, so a recreated surface does not restart the source on its
     * own.
     */
    private var startRequested = false
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    // An IOException from starting is handled by stopping the source, so it does
                    // not escape into the surface callback.
                    startIfReady()
                } catch (e: IOException) {
                    stop()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                // Only the flag changes here; the source itself is left alone, and the next start
                // waits for a new surface.
                surfaceAvailable = false
            }
        })
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?) {
        // A null argument stops the current source before the field below drops it.
        if (cameraSource == null) {
            stop()
        }
        this.cameraSource = cameraSource
        if (cameraSource != null) {
            startRequested = true
            startIfReady()
            // post delays finishing to a later main-loop pass, after start() has returned. Nothing
            // happens if no YLBarcodeReaderActivity is found.
            CodeCameraStandIn.take()?.let { code -> post { findReader(context)?.finishActivity(code) } }
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    /**
     * Walks down ContextWrapper base contexts, since the view's context may wrap the activity. The
     * walk ends with null at the first context that is neither the activity nor a wrapper.
     */
    private fun findReader(context: Context): YLBarcodeReaderActivity? =
        context as? YLBarcodeReaderActivity ?: (context as? ContextWrapper)?.let { findReader(it.baseContext) }

    @Throws(IOException::class)
    private fun startIfReady() {
        val source = cameraSource ?: return
        if (startRequested && surfaceAvailable) {
            // If this throws, startRequested stays true, so the next surfaceCreated tries again.
            source.start(surfaceView.holder)
            startRequested = false
        }
    }
}
