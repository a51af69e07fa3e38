/*
 * Builds the camera screen in code: a full-size camera preview, the chosen frame stretched over
 * it, a strip of frame thumbnails along the bottom and a close button in the top end corner. Once
 * the view exists, it asks the use case for frame URLs using the "url" argument. It shows the
 * first URL as the frame and adds one thumbnail per URL, and tapping a thumbnail swaps the frame.
 * A failed request shows a short toast instead.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import coil.load
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.stub.camera.DeviceCamera

/**
 * Camera with a photo frame laid over the picture.
 */
class YLPhotoFrameFragment : Hilt_YLPhotoFrameFragment() {

    @Inject
    lateinit var useCase: YLPhotoFrameUseCase

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Set in onCreateView; reading these views before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var frameView: ImageView
    lateinit var frameList: LinearLayout
    lateinit var finishButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // FIT_XY stretches the frame over the whole preview, ignoring the image's aspect ratio.
        frameView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }
        frameList = LinearLayout(context)
        finishButton = Button(context).apply {
            setText(R.string.webview_navigation_close)
            setOnClickListener(li.yapp.sdk.core.presentation.view.DispatchingClickListener(4, requireActivity()))
        }
        // Children stack in the order they are added, so the frame covers the preview and the
        // strip and button sit above both; -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        return FrameLayout(context).apply {
            addView(DeviceCamera(context).createPreview(), FrameLayout.LayoutParams(-1, -1))
            addView(frameView, FrameLayout.LayoutParams(-1, -1))
            addView(frameList, FrameLayout.LayoutParams(-2, 160, Gravity.BOTTOM))
            addView(finishButton, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle, so the request is cancelled when the view is destroyed and
        // the callbacks never touch a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            // A missing argument becomes an empty URL; the request still runs, and any exception
            // ends in the toast.
            useCase.requestFrameUrls(requireArguments().getString("url").orEmpty())
                .onSuccess { urls ->
                    urls.firstOrNull()?.let { frameView.load(it) }
                    // An empty list adds no thumbnails and, since firstOrNull gives null, sets no
                    // frame, all without a toast. Each thumbnail is 160 by 160 px.
                    urls.forEach { url ->
                        frameList.addView(ImageView(view.context).apply {
                            load(url)
                            setOnClickListener { frameView.load(url) }
                        }, LinearLayout.LayoutParams(160, 160))
                    }
                }
                .onFailure { Toast.makeText(view.context, R.string.no_data_found, Toast.LENGTH_SHORT).show() }
        }
    }

    companion object
}
