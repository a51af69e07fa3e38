/*
 * Lays out one tappable item in Compose. An AtomContainer applies the appearance's background,
 * border, corners, margin and padding and forwards taps to onClick. Inside it, a full-width column
 * stacks an optional image, the title and the description. The image is loaded asynchronously from
 * its Uri string, and widthRatioOr sizes it so its height follows the loaded picture's shape.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText

/**
 * An item as image, title and description, one below the other, in the item's appearance (background,
 * border and corners, margin, padding, texts); a tap calls onClick.
 */
@Composable
internal fun AtomItemContent(
    title: String,
    description: String,
    image: Uri,
    appearance: ItemAppearance,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // The corner radius is taken from the border so that background and border round alike.
    // Elevation is fixed at zero, so no appearance can add a shadow, and any background image is
    // pinned to the top.
    AtomContainer(
        modifier = modifier,
        background = appearance.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = appearance.border,
        margin = appearance.margin,
        padding = appearance.padding,
        cornerRadius = appearance.border.cornerRadius,
        shadowElevation = 0.dp,
        onClick = onClick,
    ) {
        Column(Modifier.fillMaxWidth()) {
            // An empty Uri means no image: nothing is drawn and no load starts, so the title sits
            // at the top of the item.
            if (image != Uri.EMPTY) {
                // As tall as the image's own shape at the full width (square until it is loaded): an
                // image free to fill a bounded height took all of it, leaving the texts no room.
                val painter = rememberAsyncImagePainter(image.toString())
                // Until the load finishes the size is unspecified and the ratio falls back to 1f.
                // For a 400 by 200 pixel picture the ratio is 2f, so at 300 dp wide the image is
                // 150 dp tall. A zero height also falls back, which avoids dividing by zero.
                val size = painter.intrinsicSize
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().aspectRatio(size.widthRatioOr(1f)),
                )
            }
            // Empty texts are skipped rather than drawn as blank lines. Each text spans the full
            // width with its own text appearance from the item.
            if (title.isNotEmpty()) {
                AtomText(Modifier.fillMaxWidth(), appearance.title, title)
            }
            if (description.isNotEmpty()) {
                AtomText(Modifier.fillMaxWidth(), appearance.description, description)
            }
        }
    }
}

/** An image's width over its height once its size is known, else [fallback]. */
internal fun Size.widthRatioOr(fallback: Float): Float = if (isSpecified && height > 0f) width / height else fallback
