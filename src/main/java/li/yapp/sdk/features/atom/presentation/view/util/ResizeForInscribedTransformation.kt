/*
 * A Coil transformation that scales each bitmap to fit inside the given frame while keeping its
 * aspect ratio. The size Coil passes in is ignored.
 */
package li.yapp.sdk.features.atom.presentation.view.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import li.yapp.sdk.core.domain.util.Ratio
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Scales the image to fit inside a [width] x [height] frame, keeping its aspect ratio. With
 * [Ratio.AUTO] the frame has no fixed height, so only the width limits the size.
 */
class ResizeForInscribedTransformation(
    private val ratio: Ratio,
    private val width: Int,
    private val height: Int,
) : Transformation {

    override val cacheKey: String = "${javaClass.name}-$ratio-$width-$height"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (width <= 0 || input.width <= 0 || input.height <= 0) return input
        val widthScale = width.toFloat() / input.width
        // Example: fitting 400x200 into 200x50 gives a width scale of 0.5 and a height scale of
        // 0.25, so the scale is 0.25 and the result is 100x50. With AUTO the scale stays 0.5 and
        // the result is 200x100.
        val scale = if (ratio == Ratio.AUTO || height <= 0) widthScale else min(widthScale, height.toFloat() / input.height)
        // Kept at 1 pixel or more, since createScaledBitmap rejects zero sizes.
        val targetWidth = (input.width * scale).roundToInt().coerceAtLeast(1)
        val targetHeight = (input.height * scale).roundToInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(input, targetWidth, targetHeight, true)
    }
}
