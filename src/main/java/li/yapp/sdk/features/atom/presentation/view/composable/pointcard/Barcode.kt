/*
 * Turns a code string into a barcode image with the code printed under it. codeBitmap does the
 * encoding for both bars and QR codes; Barcode calls it in bar mode at the smallest size and
 * stretches the result. Encoding runs once per code value, and a failed encode leaves only the
 * printed text.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

/**
 * A barcode of [code]: its bars (EAN-13 for 13 digits, else Code 128), the code under them.
 */
@Composable
fun Barcode(
    modifier: Modifier = Modifier,
    code: String,
) {
    // Width and height 0 give one pixel per module; the bitmap is stretched to full width and 56
    // dp, and FilterQuality.None keeps the bar edges hard.
    val bars = remember(code) { codeBitmap(code, qr = false, 0, 0)?.asImageBitmap() }
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (bars != null) {
            Image(bars, null, Modifier.fillMaxWidth().height(56.dp), contentScale = ContentScale.FillBounds, filterQuality = FilterQuality.None)
        }
        Text(
            text = code,
            color = Color.Black,
            fontFamily = FontFamily.Monospace,
            fontSize = 14.sp,
            letterSpacing = 4.sp,
        )
    }
}

/**
 * [code] encoded by ZXing, black on white, at least [width] x [height] pixels (0: one pixel a
 * module): a QR code when [qr], else bars (EAN-13 for 13 digits with their check digit, else
 * Code 128); null when it cannot be encoded.
 */
fun codeBitmap(code: String, qr: Boolean, width: Int, height: Int): Bitmap? {
    // EAN-13 is offered only for exactly 13 digits, with Code 128 behind it, so a 13-digit string
    // that EAN-13 rejects still encodes as Code 128.
    val formats = if (qr) listOf(BarcodeFormat.QR_CODE)
    else listOfNotNull(BarcodeFormat.EAN_13.takeIf { code.length == 13 && code.all { it in '0'..'9' } }, BarcodeFormat.CODE_128)
    val matrix = formats.firstNotNullOfOrNull {
        // Any encoding exception is swallowed and the next format is tried; QR codes keep a
        // one-module margin, while bars get none.
        runCatching { MultiFormatWriter().encode(code, it, width, height, mapOf(EncodeHintType.MARGIN to if (qr) 1 else 0)) }.getOrNull()
    } ?: return null
    // Pixels are row-major: index i is column i % width, row i / width, so in a 95-wide matrix
    // index 200 is column 10, row 2.
    val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) android.graphics.Color.BLACK else android.graphics.Color.WHITE }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}

@Preview
@Composable
private fun BarcodePreview() {
    // A 13-digit code whose check digit is valid, so the preview shows the EAN-13 path.
    Barcode(modifier = Modifier.fillMaxWidth(), code = "1234567890128")
}

/** Called by the compiled preview restart lambda, which cannot reach the private [BarcodePreview]. */
@Composable
@JvmName("_access\$Preview")
internal fun barcodePreviewAccess() = BarcodePreview()
