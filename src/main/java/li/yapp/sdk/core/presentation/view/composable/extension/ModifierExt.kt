/*
 * Supplies a backdrop modifier that takes its color from an app resource and its opacity from the
 * caller.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import android.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import li.yapp.sdk.R

@Composable
fun Modifier.zabuton(alpha: Float, size: Dp = 44.dp): Modifier {
    val context = LocalContext.current
    val baseBackgroundColor = ContextCompat.getColor(context, R.color.zabuton_base_background_color)
    // Base color from resources with the given alpha applied
    val backgroundColor = Color.argb(
        (alpha.times(255)).toInt(),
        Color.red(baseBackgroundColor),
        Color.green(baseBackgroundColor),
        Color.blue(baseBackgroundColor)
    )

    // Only the height is fixed. CircleShape rounds the corners by half the shorter side, so a
    // wider element becomes a pill shape. Clipping before background keeps the color inside that
    // shape.
    return height(size)
        .clip(CircleShape)
        .background(color = ComposeColor(backgroundColor))
}
