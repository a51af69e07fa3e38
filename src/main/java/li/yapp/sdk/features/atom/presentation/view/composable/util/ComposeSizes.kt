@file:JvmName("ComposeSizes")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/*
 * IntSize is an inline class whose members have mangled JVM names, so the compiled lambdas in
 * Java read sizes through these.
 */

/** The size of [coordinates] packed like IntSize: width in the high 32 bits, height in the low. */
fun packedSize(coordinates: LayoutCoordinates): Long =
    coordinates.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

/** The height of a boxed [IntSize]. */
fun heightOf(size: Any): Int = (size as IntSize).height
