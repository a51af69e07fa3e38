/*
 * Draws a flat rounded box in a packed ARGB colour where an item has no image, plus a fixed-size
 * preview of it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.dp

/**
 * Placeholder drawn where an item has no image: a box of the no-image colour with the image's
 * corner radius, filling what the caller's modifier gives it (compose form of
 * ImageLoader.createNoImageDrawable).
 */
@Composable
fun AtomNoImage(
    modifier: Modifier = Modifier,
    noImageBackgroundColor: Int,
    cornerRadius: Dp,
) {
    // The box has no children, so it is exactly as large as the caller's modifier or the parent's
    // minimum constraints make it; with the default Modifier it can measure to nothing.
    Box(
        modifier = modifier.background(
            color = Color(noImageBackgroundColor),
            shape = RoundedCornerShape(cornerRadius.composeDp),
        )
    )
}

@Preview
@Composable
private fun Preview() {
    // A 100 dp square gives the otherwise sizeless box something to fill in the preview.
    AtomNoImage(
        modifier = Modifier.size(100.dp.composeDp),
        noImageBackgroundColor = -3355444,
        cornerRadius = 10.dp,
    )
}

/** Called by the compiled preview restart lambda, which cannot reach the private [Preview]. */
@Composable
@JvmName("_access\$Preview")
internal fun atomNoImagePreviewAccess() = li.yapp.sdk.features.atom.presentation.view.composable.Preview()
