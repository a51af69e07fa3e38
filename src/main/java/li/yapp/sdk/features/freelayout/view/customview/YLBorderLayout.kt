/*
 * Shows a framed layout whose background is a downloaded image and whose foreground is a border
 * stroke. Setters, the image callbacks and large size changes only store values and raise the
 * background or border dirty flag. A pre-draw listener, registered only while the view is
 * attached, rebuilds the dirty drawables just before the next frame, so each change calls
 * invalidate() to reach that point. The image arrives asynchronously through a Glide target, is
 * scaled to the view width, can be tiled down the height, and gets rounded corners. The two
 * top-level extension functions route callers and data binding to the member setters.
 */
package li.yapp.sdk.features.freelayout.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class YLBorderLayout : FrameLayout {
    /**
     * Border widths in pixels per side; the stroke is drawn at the largest of them, and insets
     * trim each side to its own width.
     */
    private var borderColor = 0
    private var borderStart = 0
    private var borderTop = 0
    private var borderEnd = 0
    private var borderBottom = 0
    /**
     * Fraction of min(width, height) used for the border corners; it is read only when the border
     * is rebuilt, so setting it alone redraws nothing until a dirty flag is raised.
     */
    var borderCornerRadiusPercent = 0f

    /**
     * Fraction of min(width, height) used as the background corner radius, e.g. 0.5 on a 1080×540
     * view gives 270 px; it is also read only on rebuild.
     */
    var cornerRadiusPercent = 0f

    private var backgroundBitmap: Bitmap? = null
    private var repeatBackground = false
    /**
     * Url of the latest request; a load result for any other url is ignored.
     */
    private var currentImageUrl: String = ""
    private var backgroundImageHeightFitContent = false

    /**
     * Cleared again once applyPendingChanges has rebuilt the matching drawable.
     */
    private var backgroundDirty = false
    private var borderDirty = false
    private var imageTarget: Target<Bitmap>? = null
    /**
     * Returning true lets the frame go on to draw with the rebuilt drawables.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        applyPendingChanges()
        true
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    private fun applyPendingChanges() {
        if (backgroundDirty) {
            (background as? BitmapDrawable)?.let { bitmapDrawable ->
                background = null
                bitmapDrawable.bitmap.recycle()
            }
            // Fades the new image in from transparent over 100 ms; a null drawable (no bitmap, or
            // no size yet) leaves no background.
            background = backgroundDrawable?.let {
                TransitionDrawable(arrayOf(ColorDrawable(Color.TRANSPARENT), it)).apply {
                    startTransition(100)
                }
            }
            backgroundDirty = false
        }
        if (borderDirty) {
            // The stroke has the widest side's width everywhere, and each thinner side gets a
            // negative inset that moves it outward by the difference; with start 2 and top 6, the
            // start inset is −4, so 2 px of the 6 px stroke stay inside the left edge.
            foreground = borderDrawable?.let {
                InsetDrawable(
                    it,
                    borderStart - maxBorderWidth,
                    borderTop - maxBorderWidth,
                    borderEnd - maxBorderWidth,
                    borderBottom - maxBorderWidth
                )
            }
            borderDirty = false
        }
    }

    private val backgroundDrawable: Drawable?
        get() {
            // Without a width the image can't be scaled; in fit-content mode the height must be
            // known too.
            if (width <= 0 || (backgroundImageHeightFitContent && height <= 0)) return null
            val imageBitmap = backgroundBitmap ?: return null
            val resource = resources ?: return null
            // Keeps the aspect ratio at the view width in integer pixels: a 400×200 image at width
            // 1080 gives 200*1080/400 = 540.
            val scaledHeight = ((imageBitmap.height * width) / imageBitmap.width).coerceAtLeast(1)
            val bitmap = Bitmap.createScaledBitmap(imageBitmap, width, scaledHeight, /* filter = */false)
            if (!backgroundImageHeightFitContent) {
                // Outside fit-content mode the view is made at least as tall as one image tile.
                minimumHeight = scaledHeight
            }
            val displayBitmap =
                Bitmap.createBitmap(width, (height).coerceAtLeast(minimumHeight), Bitmap.Config.ARGB_8888)
            // Tile the scaled image vertically; without repeat only the first tile is drawn
            for (i in 0 until height step scaledHeight) {
                val canvas = Canvas(displayBitmap)
                canvas.drawBitmap(bitmap, 0f, i.toFloat(), null)
                if (!repeatBackground && i == 0) {
                    break
                }
            }
            return RoundedBitmapDrawableFactory.create(resource, displayBitmap).also {
                it.cornerRadius = min(width, height) * cornerRadiusPercent
            }
        }

    private val borderDrawable: Drawable?
        get() {
            // All four widths at 0 means no border, so the foreground is cleared.
            if (maxBorderWidth == 0) {
                return null
            }
            return GradientDrawable().also {
                it.setStroke(maxBorderWidth, borderColor)

                // ビューのサイズの2倍分の枠の角の丸みとして取るので * 2 が付いている。`borderCornerRadiusPercent` が 100 % のときは丸ポチになる
                val baseRadius = min(width, height)
                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left; with base 400, start 2, top 6 and fraction 0.5, top-left x = (400 +
                // 8 − 2)·0.5 = 203 and y = (400 + 0 − 6)·0.5 = 197.
                it.cornerRadii = floatArrayOf(
                    (baseRadius + 2 * (maxBorderWidth - borderStart) - borderStart) * borderCornerRadiusPercent,
                    (baseRadius + 2 * (maxBorderWidth - borderTop) - borderTop) * borderCornerRadiusPercent,
                    (baseRadius + 2 * (maxBorderWidth - borderEnd) - borderEnd) * borderCornerRadiusPercent,
                    (baseRadius + 2 * (maxBorderWidth - borderTop) - borderTop) * borderCornerRadiusPercent,
                    (baseRadius + 2 * (maxBorderWidth - borderEnd) - borderEnd) * borderCornerRadiusPercent,
                    (baseRadius + 2 * (maxBorderWidth - borderBottom) - borderBottom) * borderCornerRadiusPercent,
                    (baseRadius + 2 * (maxBorderWidth - borderStart) - borderStart) * borderCornerRadiusPercent,
                    (baseRadius + 2 * (maxBorderWidth - borderBottom) - borderBottom) * borderCornerRadiusPercent
                )
            }
        }

    private val maxBorderWidth: Int
        get() = max(max(borderStart, borderTop), max(borderEnd, borderBottom))

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A change within this threshold keeps the current drawables; a larger change in either
        // dimension, such as the first layout from 0, rebuilds both.
        val threshold = resources.getDimensionPixelSize(R.dimen.border_layout_size_changed_threshold)
        if (abs(w - oldw) > threshold || abs(h - oldh) > threshold) {
            backgroundDirty = true
            borderDirty = true
        }
    }

    fun setBorder(start: Int, top: Int, end: Int, bottom: Int, color: Int) {
        // A change to any width or to the color rebuilds the border.
        if (borderStart != start || borderTop != top || borderEnd != end || borderBottom != bottom || borderColor != color) {
            borderStart = start
            borderTop = top
            borderEnd = end
            borderBottom = bottom
            borderColor = color
            // The old border disappears at once; the new one is built on the pre-draw pass that
            // invalidate() leads to.
            foreground = null
            borderDirty = true
            invalidate()
        }
    }

    /**
     * Java callers get fit-content true by default, while the loadImage extension defaults it to
     * false.
     */
    @JvmOverloads
    fun setRepeatBackground(imageUrl: String?, repeat: Boolean = false, backgroundImageHeightFitContent: Boolean = true) {
        // bitmap をリサイクルすることによって、 drawable も画像を失うので、一旦破棄する
        this.backgroundBitmap = null
        this.background = null
        this.repeatBackground = repeat
        this.backgroundImageHeightFitContent = backgroundImageHeightFitContent

        val ctxt = context ?: return
        // 画面遷移中にリソースが消えた場合、以降の処理ではエラーになってしまう。activityが破棄されている時は前回のリクエストをクリアしない。
        ctxt.getActivity()?.let {
            if (!it.isDestroyed) {
                // Cancels the previous target's request; Glide's clear does nothing for a null
                // target.
                Glide.get(ctxt).requestManagerRetriever.get(ctxt).clear(imageTarget)
                imageTarget = null
            }
        }

        // Null and empty urls both take the no-image branch below.
        imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            currentImageUrl = url
            imageTarget = YLGlideSupport
                .with(ctxt)
                .load(url, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // A late result from an earlier request is dropped, so only the latest
                        // url's bitmap is shown.
                        if (currentImageUrl == url) {
                            backgroundBitmap = resource
                            backgroundDirty = true
                            invalidate()
                        }
                    }

                    // A failed load leaves the background empty, as it was cleared above.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    // Glide is releasing the bitmap, so the view drops it and rebuilds without an
                    // image.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        backgroundBitmap = null
                        backgroundDirty = true
                        invalidate()
                    }
                })
        } ?: run {
            if (backgroundBitmap !== null) {
                backgroundBitmap = null
                backgroundDirty = true
                invalidate()
            }
        }
    }

    companion object
}

/**
 * Unlike the member, this defaults fit-content to false, so the view's minimum height follows the
 * scaled image.
 */
fun YLBorderLayout.loadImage(url: String?, repeat: Boolean = false, backgroundImageHeightFitContent: Boolean = false) {
    this.setRepeatBackground(url, repeat, backgroundImageHeightFitContent)
}

/**
 * With requireAll = false, data binding passes 0 for each unset attribute, so a layout that sets
 * only borderColor gets no border.
 */
@BindingAdapter("borderStart", "borderTop", "borderEnd", "borderBottom", "borderColor", requireAll = false)
fun YLBorderLayout.setBorderAndColor(
    borderStart: Int,
    borderTop: Int,
    borderEnd: Int,
    borderBottom: Int,
    borderColor: Int
) {
    this.setBorder(
        borderStart,
        borderTop,
        borderEnd,
        borderBottom,
        borderColor
    )
}
