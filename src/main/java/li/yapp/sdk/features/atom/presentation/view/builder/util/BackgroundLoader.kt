/*
 * Builds a layered view background from a fill color, an optional image, a border and corner
 * radii, and loads the image with Coil so it can be cropped to the view's laid-out size.
 * loadBackground first sets a color-and-border drawable and an outline clip, then enqueues an
 * image request. On success it waits for a non-zero layout, and launchBackgroundLoad crops the
 * bitmap off the main thread through createFittedBackground and createAdjustedBitmap, then
 * rebuilds the drawable with createBackgroundDrawable. Attach-state listeners tie the request, the
 * layout listeners and the coroutine jobs to window attachment and dispose or cancel them on
 * detach.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.VisibleForTesting
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil.ImageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.view.util.RoundClipLayerDrawable
import li.yapp.sdk.core.presentation.view.util.StrokeDrawable
import kotlin.math.min

/**
 * Holds only the constructor values and no mutable state, so each loadBackground call owns its own
 * request, listeners and jobs.
 */
class BackgroundLoader(
    private val context: Context,
    private val resources: Resources,
    private val coilImageLoader: ImageLoader
) {

    /**
     * 背景colorまたは背景画像を設定する.
     *
     * @param color 背景color
     * @param imageBitmap 背景画像のBitmap.nullの場合はcolorのみ.
     * @param borderColor 背景の枠color
     * @param borderWidth 背景の枠width
     * @param topLeftCornerRadius 左上角
     * @param topRightCornerRadius 右上角
     * @param bottomRightCornerRadius 右下角
     * @param bottomLeftCornerRadius 左下角
     */
    @VisibleForTesting
    fun createBackgroundDrawable(
        color: Int,
        imageBitmap: Bitmap?,
        borderColor: Int,
        borderWidth: RectDp,
        topLeftCornerRadius: Dp,
        topRightCornerRadius: Dp,
        bottomRightCornerRadius: Dp,
        bottomLeftCornerRadius: Dp
    ): Drawable {
        // Eight radii in GradientDrawable cornerRadii order, an x/y pair per corner: top-left,
        // top-right, bottom-right, bottom-left; the pair only carries the two left corners into
        // the list.
        val corners = (topLeftCornerRadius to bottomLeftCornerRadius)
            .let {
                listOf(
                    it.first, it.first,
                    topRightCornerRadius, topRightCornerRadius,
                    bottomRightCornerRadius, bottomRightCornerRadius,
                    it.second, it.second
                )
            }
        // Each radius is reduced by the border edge beside it so the inset fill and image follow
        // the inner edge of the border: for example, top-left 8dp with top 2dp and left 3dp gives
        // 6dp and 5dp before conversion to pixels.
        val innerCorners = floatArrayOf(
            (corners[0] - borderWidth.top).toPixel(resources).toFloat(), (corners[1] - borderWidth.left).toPixel(resources).toFloat(),
            (corners[2] - borderWidth.top).toPixel(resources).toFloat(), (corners[3] - borderWidth.right).toPixel(resources).toFloat(),
            (corners[4] - borderWidth.bottom).toPixel(resources).toFloat(), (corners[5] - borderWidth.right).toPixel(resources).toFloat(),
            (corners[6] - borderWidth.bottom).toPixel(resources).toFloat(), (corners[7] - borderWidth.left).toPixel(resources).toFloat()
        )

        // When every radius is zero, plain ColorDrawable and BitmapDrawable layers are used and no
        // rounding is applied.
        val shape = corners.any { it > 0.dp }

        // The rounded fill uses the reduced inner radii because this layer is inset by the border
        // widths below.
        val colorDrawable = if (shape) {
            GradientDrawable().apply {
                setColor(color)
                cornerRadii = innerCorners
            }
        } else {
            ColorDrawable(color)
        }

        // Picks the image layer: none without a bitmap, an unclipped bitmap without rounding, a
        // RoundedBitmapDrawable when all eight radii are equal, and a RoundClipLayerDrawable given
        // the per-corner inner radii otherwise.
        val backgroundImageDrawable = when {
            imageBitmap == null -> null
            !shape -> BitmapDrawable(resources, imageBitmap)
            corners.all { it == corners.first() } ->
                RoundedBitmapDrawableFactory.create(resources, imageBitmap).also {
                    // A single radius must serve all edges, so the widest border edge is
                    // subtracted: a 10dp radius with edges 1, 2, 3 and 4dp gives 6dp.
                    it.cornerRadius = (corners.first() - borderWidth.max).toPixel(resources).toFloat()
                }
            else -> {
                RoundClipLayerDrawable(arrayOf(BitmapDrawable(resources, imageBitmap))).also {
                    it.cornerRadii = innerCorners
                }
            }
        }

        // A uniform border is drawn as a GradientDrawable stroke, whose line GradientDrawable
        // centres half a stroke width inside the bounds, so each radius is cut by half the width:
        // 8dp with a 2dp border gives 7dp.
        val borderDrawable = if (borderWidth.areAllEdgeValuesSame) {
            GradientDrawable().apply {
                setStroke(borderWidth.left.toPixel(resources), borderColor)
                cornerRadii = corners.map { (it - borderWidth.left / 2).toPixel(resources).toFloat() }.toFloatArray()
            }
        } else {
            // Unequal edges go to StrokeDrawable with each edge width in pixels and the full outer
            // radii.
            StrokeDrawable().apply {
                setStroke(
                    borderWidth.left.toPixel(resources),
                    borderWidth.top.toPixel(resources),
                    borderWidth.right.toPixel(resources),
                    borderWidth.bottom.toPixel(resources),
                    borderColor
                )
                cornerRadii = corners.map { it.toPixel(resources).toFloat() }.toFloatArray()
            }
        }

        // Layers are fill, then image if present, then border on top; filterNotNull drops the
        // missing image so indices shift.
        return LayerDrawable(arrayOf(colorDrawable, backgroundImageDrawable, borderDrawable).filterNotNull().toTypedArray()).apply {
            // Insets the fill by the border widths so it sits inside the border instead of under
            // it; the border layer keeps the full bounds.
            setLayerInset(0, borderWidth.left.toPixel(resources), borderWidth.top.toPixel(resources), borderWidth.right.toPixel(resources), borderWidth.bottom.toPixel(resources))
            // Index 1 is the image only when one exists; without it, index 1 is the border, which
            // must stay uninset.
            backgroundImageDrawable?.let {
                setLayerInset(1, borderWidth.left.toPixel(resources), borderWidth.top.toPixel(resources), borderWidth.right.toPixel(resources), borderWidth.bottom.toPixel(resources))
            }
        }
    }

    /**
     * 背景colorまたは背景画像を設定する.
     *
     * @param color 背景color
     * @param imageBitmap 背景画像のBitmap.nullの場合はcolorのみ.
     * @param borderColor 背景の枠color
     * @param borderWidth 背景の枠width
     * @param cornerRadius 背景の角丸の半径 (全ての角丸を同じにする)
     */
    fun createBackgroundDrawable(
        color: Int,
        imageBitmap: Bitmap?,
        borderColor: Int,
        borderWidth: RectDp,
        cornerRadius: Dp
    ): Drawable {
        // 4角同じ角丸の場合
        return createBackgroundDrawable(
            color,
            imageBitmap,
            borderColor,
            borderWidth,
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius,
        )
    }

    // 指定サイズのbitmapに元画像の左上から切り出して描画する
    private fun createAdjustedBitmap(width: Int, height: Int, srcBitmap: Bitmap): Bitmap =
        createBitmap(width, height).applyCanvas {
            // Keeps the full source width and takes from the top only as many rows as the target's
            // aspect ratio needs, then scales them to the full target width. Source 1000x2000 into
            // 500x400 takes 1000x800 and draws it at 500x400; source 1000x500 into 500x400 takes
            // all 500 rows, draws them at 500x250, and leaves the lower 150 rows transparent.
            // Integer division truncates, and width and srcBitmap.width must be non-zero because
            // both divide.
            drawBitmap(
                /* bitmap = */ srcBitmap,
                /* src = */ Rect(
                    0, 0, srcBitmap.width,
                    min(srcBitmap.height, srcBitmap.width * height / width)
                ),
                /* dst = */ Rect(
                    0, 0,
                    width, min(srcBitmap.height * width / srcBitmap.width, height)
                ),
                /* paint = */ null
            )
        }

    /**
     * 背景colorまたは背景画像を設定する.
     *
     * @param view 背景を設定するview
     * @param drawable 背景のdrawable
     * @param color 背景color
     * @param borderColor 背景の枠color
     * @param borderWidth 背景の枠width
     * @param cornerRadius 背景の角丸の半径 (全ての角丸を同じにする)
     */
    private fun createFittedBackground(
        view: View,
        drawable: Drawable,
        color: Int,
        borderColor: Int,
        borderWidth: RectDp,
        cornerRadius: Dp
    ): Drawable? {
        // Only BitmapDrawable results are cropped; any other drawable gives a null bitmap, so the
        // background falls back to color and border only.
        val modifiedBitmap = when (drawable) {
            is BitmapDrawable -> {
                // 指定するViewのheightとwidthに基づいて画像をフィットさせるようにbitmapを切り出す

                val viewWidth = view.width - (borderWidth.left + borderWidth.right).toPixel(resources)
                // Border pixels are subtracted on each axis to match the layer insets, so the
                // cropped bitmap fills the inset area exactly.
                val viewHeight = view.height - (borderWidth.top + borderWidth.bottom).toPixel(resources)
                val srcBitmap = drawable.bitmap
                createAdjustedBitmap(viewWidth, viewHeight, srcBitmap)
            }
            else -> null
        }

        // The cropped bitmap goes through the uniform-radius overload, so the outcome matches the
        // provisional drawable plus the image layer.
        return createBackgroundDrawable(
            color = color,
            imageBitmap = modifiedBitmap,
            borderColor = borderColor,
            borderWidth = borderWidth,
            cornerRadius = cornerRadius
        )
    }

    /**
     * Runs one crop-and-assign job for the view's current size and cancels it when the view
     * detaches.
     */
    private fun launchBackgroundLoad(
        view: View,
        coroutineScope: CoroutineScope,
        modifiedDrawable: Drawable,
        color: Int,
        borderColor: Int,
        borderWidth: RectDp,
        cornerRadius: Dp
    ) {
        // repeatOnLifecycle reruns the block each time the owner reaches STARTED, so the crop is
        // redone and the background reassigned after each restart; with no lifecycle owner found,
        // the coroutine does nothing.
        val job = coroutineScope.launch {
            view.findViewTreeLifecycleOwner()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Cropping and drawable building run on Dispatchers.Default; the result is
                // assigned after withContext returns to the coroutine's own dispatcher.
                view.background = withContext(Dispatchers.Default) {
                    createFittedBackground(view, modifiedDrawable, color, borderColor, borderWidth, cornerRadius)
                }
            }
        }

        // An already detached view gets its job cancelled at once; otherwise the job lives until
        // the first detach, and the listener removes itself then.
        if (view.isAttachedToWindow) {
            val attachStateListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                }

                override fun onViewDetachedFromWindow(view: View) {
                    view.removeOnAttachStateChangeListener(this)
                    job.cancel()
                }

            }
            view.addOnAttachStateChangeListener(attachStateListener)
        } else {
            job.cancel()
        }
    }

    /**
     * 背景colorまたは背景画像をロードする.
     *
     * @param target 背景を設定するview
     * @param coroutineScope コルーチンスコープ
     * @param color 背景color
     * @param imageUri 背景画像のUri
     * @param borderColor 背景の枠color
     * @param borderWidth 背景の枠width
     * @param cornerRadius 背景の角丸の半径 (全ての角丸を同じにする)
     */
    fun loadBackground(
        target: View,
        coroutineScope: CoroutineScope,
        color: Int,
        imageUri: Uri,
        borderColor: Int,
        borderWidth: RectDp,
        cornerRadius: Dp,
    ) {
        // provisional drawable without background image
        target.background = createBackgroundDrawable(
            color = color,
            imageBitmap = null,
            borderColor= borderColor,
            borderWidth = borderWidth,
            cornerRadius = cornerRadius
        )

        // clipping to rounded corner
        if (cornerRadius > 0.dp) {
            // The outline is computed from the view's current size on each query, so the rounded
            // clip follows resizes.
            target.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    val rect = Rect(0, 0, view.width, view.height)
                    val radius = cornerRadius.toPixel(resources)
                    outline.setRoundRect(rect, radius.toFloat())
                }
            }
            // clipToOutline makes the rounded outline clip the drawn background, including the
            // image layer.
            target.clipToOutline = true
        } else {
            // The square-corner branch sets BOUNDS but leaves clipToOutline as it was.
            target.outlineProvider = ViewOutlineProvider.BOUNDS
        }

        // allowHardware(false) asks Coil for a software bitmap, which createAdjustedBitmap needs
        // because a hardware bitmap cannot be drawn on the software canvas that applyCanvas uses.
        val builder = ImageRequest.Builder(context)
            .data(imageUri.toString())
            .allowHardware(false)
            .target(
                onSuccess = { modifiedDrawable ->
                    if (target.isAttachedToWindow) {
                        // fitted is shared with the layout listener below, so the first non-zero
                        // layout crops only if this immediate path did not.
                        var fitted = false
                        // A pending layout request means the current size may be stale, so
                        // cropping is left to the layout listener.
                        if (target.isLaidOut && !target.isLayoutRequested) {
                            if (target.width > 0 && target.height > 0) {
                                launchBackgroundLoad(target, coroutineScope, modifiedDrawable, color, borderColor, borderWidth, cornerRadius)
                                fitted = true
                            }
                        }

                        // The image is cropped on the first layout with a non-zero size if it was
                        // not fitted above, and again whenever the size changes, so it stays fitted
                        // when the view resizes. Each run starts a new job.
                        val layoutChangeListener = View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                            val sizeChanged = right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop
                            // For example, a 0x0 layout is skipped; the next layout at 300x200
                            // crops because fitted is false; another pass at 300x200 is skipped; a
                            // change to 300x250 crops again and starts a new job.
                            if ((sizeChanged || !fitted) && target.width > 0 && target.height > 0) {
                                fitted = true
                                launchBackgroundLoad(target, coroutineScope, modifiedDrawable, color, borderColor, borderWidth, cornerRadius)
                            }
                        }
                        // The listener stays registered until detach, so it keeps refitting across
                        // resizes while attached.
                        target.addOnLayoutChangeListener(layoutChangeListener)
                        if (target.isAttachedToWindow) {
                            val attachStateListener = object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(view: View) {
                                }

                                override fun onViewDetachedFromWindow(view: View) {
                                    view.removeOnAttachStateChangeListener(this)

                                    view.removeOnLayoutChangeListener(layoutChangeListener)
                                }

                            }
                            // On detach the attach listener removes itself and the layout
                            // listener, so no further crops start for this request.
                            target.addOnAttachStateChangeListener(attachStateListener)
                        } else {
                            target.removeOnLayoutChangeListener(layoutChangeListener)
                        }
                    } else {
                        // When the image arrives before attachment, the same fit-and-listen steps
                        // wait until the first attach and then run on the view passed to the
                        // callback.
                        val attachStateListener = object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(view: View) {
                                view.removeOnAttachStateChangeListener(this)

                                // A fresh fitted flag is kept for this attach and is shared only
                                // with the layout listener created here.
                                var fitted = false
                                if (view.isLaidOut && !view.isLayoutRequested) {
                                    if (view.width > 0 && view.height > 0) {
                                        launchBackgroundLoad(view, coroutineScope, modifiedDrawable, color, borderColor, borderWidth, cornerRadius)
                                        fitted = true
                                    }
                                }

                                val layoutChangeListener = View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                                    val sizeChanged = right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop
                                    if ((sizeChanged || !fitted) && view.width > 0 && view.height > 0) {
                                        fitted = true
                                        launchBackgroundLoad(view, coroutineScope, modifiedDrawable, color, borderColor, borderWidth, cornerRadius)
                                    }
                                }
                                // Registered only after attachment, so layout passes before attach
                                // never trigger a crop.
                                view.addOnLayoutChangeListener(layoutChangeListener)
                                if (view.isAttachedToWindow) {
                                    val attachStateListener = object : View.OnAttachStateChangeListener {
                                        override fun onViewAttachedToWindow(view: View) {
                                        }

                                        override fun onViewDetachedFromWindow(view: View) {
                                            view.removeOnAttachStateChangeListener(this)

                                            view.removeOnLayoutChangeListener(layoutChangeListener)
                                        }

                                    }
                                    // Cleanup mirrors the attached branch: detach removes this
                                    // listener and the layout listener.
                                    view.addOnAttachStateChangeListener(attachStateListener)
                                } else {
                                    view.removeOnLayoutChangeListener(layoutChangeListener)
                                }
                            }

                            override fun onViewDetachedFromWindow(view: View) {
                            }

                        }
                        target.addOnAttachStateChangeListener(attachStateListener)
                    }
                }
            )
        val request = builder.build()

        // enqueue returns at once with a Disposable; the success target may run later, and
        // disposing stops a request still in flight.
        val disposable = coilImageLoader.enqueue(request)
        if (target.isAttachedToWindow) {
            // An already finished or cancelled request needs no detach hook.
            if (!disposable.isDisposed) {
                if (target.isAttachedToWindow) {
                    val attachStateListener = object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(view: View) {
                        }

                        override fun onViewDetachedFromWindow(view: View) {
                            view.removeOnAttachStateChangeListener(this)

                            disposable.dispose()
                        }

                    }
                    // Disposing on the first detach ties the request's lifetime to this
                    // attachment.
                    target.addOnAttachStateChangeListener(attachStateListener)
                } else {
                    disposable.dispose()
                }
            }
        } else {
            // For a view not yet attached, the detach hook is deferred until the first attach, so
            // the request is not disposed before the view has been shown.
            val attachStateListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    view.removeOnAttachStateChangeListener(this)

                    // The request may have finished or been disposed while the view was detached;
                    // only a live one gets a detach hook.
                    if (!disposable.isDisposed) {
                        if (view.isAttachedToWindow) {
                            val attachStateListener2 = object : View.OnAttachStateChangeListener {
                                override fun onViewAttachedToWindow(view: View) {
                                }

                                override fun onViewDetachedFromWindow(view: View) {
                                    view.removeOnAttachStateChangeListener(this)

                                    disposable.dispose()
                                }

                            }
                            // Detach then disposes the request, and this listener removes itself
                            // first.
                            view.addOnAttachStateChangeListener(attachStateListener2)
                        } else {
                            disposable.dispose()
                        }
                    }
                }

                override fun onViewDetachedFromWindow(view: View) {
                }

            }
            target.addOnAttachStateChangeListener(attachStateListener)
        }
    }

}
