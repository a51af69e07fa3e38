/*
 * A Coil transformation that ignores the requested size and cuts the largest centred square from
 * the bitmap.
 */
package li.yapp.sdk.core.presentation.util

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min

/**
 * Crops an image to the centred square of its shorter side (grid photos shown square).
 */
class SquareCropTransformation : Transformation {
    override val cacheKey: String = javaClass.name

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val side = min(input.width, input.height)
        if (input.width == input.height) return input
        // The offsets centre the square: a 400×300 bitmap gives side 300 starting at x 50, y 0.
        return Bitmap.createBitmap(input, (input.width - side) / 2, (input.height - side) / 2, side, side)
    }
}
