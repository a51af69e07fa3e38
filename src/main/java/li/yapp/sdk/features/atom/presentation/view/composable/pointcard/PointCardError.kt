/*
 * Shows a grey, centred message from string resources in place of a point card that failed to
 * load, padded 16 dp inside the full width.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp

/**
 * Shown in place of the card when it could not be loaded.
 */
@Composable
fun PointCardError(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth().padding(16.dp.composeDp),
        contentAlignment = Alignment.Center,
    ) {
        // The text is centred twice: the Box centres the text block, and TextAlign centres each
        // line when the message wraps.
        Text(
            text = stringResource(R.string.point_card_error),
            color = Color.Gray,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun PointCardErrorPreview() {
    PointCardError()
}

/** Called by the compiled preview restart lambda, which cannot reach the private [PointCardErrorPreview]. */
@Composable
@JvmName("_access\$Preview")
internal fun pointCardErrorPreviewAccess() = PointCardErrorPreview()
