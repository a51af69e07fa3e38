/*
 * Shows a message centred in a padded box as a white label with rounded ends, plus a preview with
 * sample text.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color

/**
 * The caller's modifier gets 20dp side and 40dp top and bottom padding added after it, so any size
 * the caller sets includes that space.
 */
@Composable
fun EmptyItem(
    modifier: Modifier,
    message: String
) {
    // The label sits in the middle only when the caller's modifier makes the box larger than the
    // text; otherwise the box just wraps the padded label.
    Box(
        modifier = modifier.padding(
            start = 20.dp,
            top = 40.dp,
            end = 20.dp,
            bottom = 40.dp,
        ),
        contentAlignment = Alignment.Center
    ) {
        // Message shown on a shape with 40dp corners
        Text(
            message,
            Modifier
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(40.dp)
                )
                .padding(
                    horizontal = 32.dp,
                    vertical = 8.dp
                ),
            Color.DarkGray,
            14.sp
        )
    }
}

/**
 * The preview passes a bare Modifier, so it shows only the built-in padding around the label.
 */
@Preview
@Composable
private fun Preview() {
    EmptyItem(Modifier, "Preview")
}

/** Called by the compiled preview restart lambda, which cannot reach the private [Preview]. */
@Composable
@JvmName("_access\$Preview")
internal fun emptyItemPreviewAccess() = li.yapp.sdk.features.atom.presentation.view.composable.Preview()
