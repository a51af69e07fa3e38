/*
 * Draws its drawable through a matrix built from two parts. baseMatrix fits the image, or a chosen
 * rect of it, into the view and is rebuilt on every image or size change. suppMatrix holds the
 * user's zoom and pan on top of that fit. Pinch and double tap go through zoomTo, drags pan only
 * while zoomed, and every change ends in applyMatrix.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that fits the view and can be zoomed (pinch, double tap) and panned while zoomed.
 */
class YLImageViewTouch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnZoomListener {
        fun OnZoom(scale: Float)

        fun OnZoomAnimationCompleted(scale: Float)
    }

    fun interface OnImageViewTouchSingleTapListener {
        fun onSingleTapConfirmed()
    }

    private val baseMatrix = Matrix()
    private val suppMatrix = Matrix()
    private var minZoom = 1f
    private var maxZoom = 3f
    private var zoomListener: OnZoomListener? = null
    private var singleTapListener: OnImageViewTouchSingleTapListener? = null
    private var imageRect: RectF? = null

    /**
     * The matrix the image is drawn with (fit plus the user's zoom and pan).
     */
    val displayMatrix: Matrix
        get() = Matrix(baseMatrix).apply { postConcat(suppMatrix) }

    /**
     * Read from suppMatrix alone, so 1 means the fitted size, whatever scale the fit used.
     */
    val scale: Float
        get() {
            val values = FloatArray(9)
            suppMatrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // For example, at scale 2 a pinch factor of 2 asks for 4, which is clamped to maxZoom
            // 3 by default.
            val target = (scale * detector.scaleFactor).coerceIn(minZoom, maxZoom)
            zoomTo(target, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTapListener?.onSingleTapConfirmed()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // When zoomed in, a double tap goes back to minZoom; at minZoom it doubles, capped at
            // maxZoom. With limits 1 and 3, taps go from 1 to 2 and back to 1.
            zoomTo(if (scale > minZoom) minZoom else (minZoom * 2f).coerceAtMost(maxZoom), e.x, e.y)
            zoomListener?.OnZoomAnimationCompleted(scale)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // No pan at or below minZoom. The distances are the old position minus the new one,
            // hence the negation.
            if (scale <= minZoom) return false
            suppMatrix.postTranslate(-distanceX, -distanceY)
            applyMatrix()
            return true
        }
    })

    init {
        // Without the MATRIX scale type the view ignores imageMatrix.
        scaleType = ScaleType.MATRIX
    }

    fun setZoomListener(listener: OnZoomListener?) {
        zoomListener = listener
    }

    fun setSingleTapListener(listener: OnImageViewTouchSingleTapListener?) {
        singleTapListener = listener
    }

    /**
     * Shows the part [rect] of [bitmap] (the whole bitmap when null) fitted into the view, with [matrix] as
     * the user's zoom (none when null).
     */
    fun setImageBitmap(bitmap: Bitmap?, matrix: Matrix?, rect: RectF?) {
        setImageDrawable(bitmap?.let { BitmapDrawable(resources, it) }, matrix, rect, minZoom, maxZoom)
    }

    /**
     * Shows [drawable] fitted into the view, with [matrix] as the user's zoom and the given zoom
     * limits.
     */
    fun setImageDrawable(drawable: Drawable?, matrix: Matrix?, minZoom: Float, maxZoom: Float) {
        setImageDrawable(drawable, matrix, null, minZoom, maxZoom)
    }

    private fun setImageDrawable(drawable: Drawable?, matrix: Matrix?, rect: RectF?, minZoom: Float, maxZoom: Float) {
        this.minZoom = minZoom
        // maxZoom is raised to at least three times minZoom: limits 1 and 2 become 1 and 3, while
        // 1 and 5 stay.
        this.maxZoom = maxOf(minZoom, maxZoom, minZoom * 3f)
        super.setImageDrawable(drawable)
        suppMatrix.reset()
        // The given matrix is copied in, so later changes to the caller's matrix do not move the
        // image.
        if (matrix != null) suppMatrix.set(matrix)
        imageRect = rect
        fit(drawable)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        setImageBitmap(bm, null, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fit(drawable)
    }

    private fun fit(drawable: Drawable?) {
        baseMatrix.reset()
        // Before layout, or with a drawable of no intrinsic size, baseMatrix stays identity; the
        // refit on size change corrects it later.
        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0 && width > 0 && height > 0) {
            val src = imageRect?.takeIf { it.width() > 0 && it.height() > 0 } ?: RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            val dst = RectF(0f, 0f, width.toFloat(), height.toFloat())
            // CENTER scales uniformly to fit inside and centres. A 1000 by 500 image in a 500 by
            // 500 view scales by 0.5 and sits 125 pixels down.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER)
        }
        applyMatrix()
    }

    private fun zoomTo(target: Float, focusX: Float, focusY: Float) {
        // The factor is relative to the current zoom: going from 1.5 to 3 scales by 2 about the
        // focus point, which stays under the fingers.
        val factor = target / scale
        suppMatrix.postScale(factor, factor, focusX, focusY)
        // Reaching the minimum clears zoom and pan together, so the image snaps back to its fit.
        if (target <= minZoom) suppMatrix.reset()
        applyMatrix()
        zoomListener?.OnZoom(scale)
    }

    private fun applyMatrix() {
        imageMatrix = displayMatrix
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event, and returning true keeps the gesture's events coming to
        // this view.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }
}
