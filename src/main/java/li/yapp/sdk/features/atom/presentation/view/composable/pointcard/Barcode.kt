package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * A barcode of [code]. No barcode-drawing library is on the class path, so the code is drawn as
 * text (monospaced, widely spaced) where the bars would be.
 */
@Composable
fun Barcode(
    modifier: Modifier = Modifier,
    code: String,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = code,
            color = Color.Black,
            fontFamily = FontFamily.Monospace,
            fontSize = 20.sp,
            letterSpacing = 4.sp,
        )
    }
}

@Preview
@Composable
private fun BarcodePreview() {
    Barcode(modifier = Modifier.fillMaxWidth(), code = "1234567890128")
}

/** Called by the compiled preview restart lambda, which cannot reach the private [BarcodePreview]. */
@Composable
@JvmName("_access\$Preview")
internal fun barcodePreviewAccess() = BarcodePreview()
