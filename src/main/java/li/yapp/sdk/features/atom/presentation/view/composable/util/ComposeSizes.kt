@file:JvmName("ComposeSizes")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.RectDp

/*
 * IntSize is an inline class whose members have mangled JVM names, so the compiled lambdas in
 * Java read sizes through these.
 */

/** The size of [coordinates] packed like IntSize: width in the high 32 bits, height in the low. */
fun packedSize(coordinates: LayoutCoordinates): Long =
    coordinates.size.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

/** The height of a boxed [IntSize]. */
fun heightOf(size: Any): Int = (size as IntSize).height

/** [modifier] padded at top and bottom by [top] and [bottom] dp (the values of Dp, which Java sees as floats). */
fun paddingVertical(modifier: Modifier, top: Float, bottom: Float): Modifier =
    modifier.padding(top = top.dp, bottom = bottom.dp)

/** [modifier] padded at top and bottom by those sides of [rect]. */
fun paddingVertical(modifier: Modifier, rect: RectDp): Modifier =
    modifier.padding(top = rect.top.composeDp, bottom = rect.bottom.composeDp)
