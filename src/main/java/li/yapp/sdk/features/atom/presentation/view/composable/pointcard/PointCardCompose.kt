@file:JvmName("PointCardCompose")

package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio

/*
 * Dp, Color and the Compose calls taking them have mangled JVM names, so the compiled lambdas of
 * the point card (Java) reach them through these. Java sees a Dp as its float value and a Color
 * as its packed long.
 */

/** The Compose dp value of a [Dp] given as its float value. */
fun composeDp(dp: Float): Float = Dp(dp).composeDp.value

/** [modifier] with a shadow of [elevation] dp in [shape], clipped to the shape when [clip]. */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
    modifier.shadow(elevation = elevation.dp, shape = shape, clip = clip)

/** A shape with all corners rounded by [radius] dp. */
fun roundedCornerShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

/**
 * The no-image placeholder of the no-login image: the full width at [aspectRatio], filled with
 * [backgroundColor] (a packed Color).
 */
@Composable
fun atomNoImage(modifier: Modifier = Modifier, backgroundColor: Long, aspectRatio: Ratio) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio.widthRatio)
            .background(Color(backgroundColor.toULong())),
    )
}
