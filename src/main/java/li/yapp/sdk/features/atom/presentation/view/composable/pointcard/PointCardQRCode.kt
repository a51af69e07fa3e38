/*
 * Draws a logged-in point card with a QR code: a column with a bordered code square on top and the
 * shared points row below. The square's bitmap is built from the code string and kept by remember
 * until that string changes. If building gives null, the square is drawn empty, with only its
 * border. Two internal functions pass calls through to the private composables under fixed JVM
 * names.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint

/**
 * A logged-in card with a QR code: the code area on top, the points below it.
 */
@Composable
fun PointCardQRCode(
    modifier: Modifier = Modifier,
    qrCode: PointCardViewBlueprint.Item.QRCode,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        QrCodeArea(qrCode = qrCode.qrCode)
        PointCardPointText(pointText = qrCode.pointText)
    }
}

/**
 * A square, centred, with the QR code of the code.
 */
@Composable
private fun QrCodeArea(qrCode: PointCardViewBlueprint.Item.QRCode.QRCode) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp.composeDp, bottom = 8.dp.composeDp),
        contentAlignment = Alignment.Center,
    ) {
        // A 160 dp square with a 1 dp border; the image's 8 dp padding leaves 144 dp for the code.
        Box(
            modifier = Modifier.size(160.dp.composeDp).border(1.dp.composeDp, Color.Black),
            contentAlignment = Alignment.Center,
        ) {
            // Rebuilt only when the code string changes, not on every recomposition.
            val matrix = remember(qrCode.code) { codeBitmap(qrCode.code, qr = true, 0, 0)?.asImageBitmap() }
            if (matrix != null) {
                // ContentScale.Fit keeps the code square, and FilterQuality.None scales without
                // smoothing, so the edges of the modules stay hard. The code string doubles as the
                // content description.
                Image(matrix, qrCode.code, Modifier.fillMaxSize().padding(8.dp.composeDp), contentScale = ContentScale.Fit, filterQuality = FilterQuality.None)
            }
        }
    }
}

@Preview
@Composable
private fun PointCardQRCodePreview() {
    PointCardQRCode(
        qrCode = PointCardViewBlueprint.Item.QRCode(
            qrCode = PointCardViewBlueprint.Item.QRCode.QRCode("1234567890128"),
            pointText = previewPointText,
        ),
    )
}

/* Called by the compiled restart lambdas (Java), which cannot reach the private composables. */

@Composable
@JvmName("_access\$QrCodeArea")
internal fun pointCardQrCodeAreaAccess(qrCode: PointCardViewBlueprint.Item.QRCode.QRCode) = QrCodeArea(qrCode)

@Composable
@JvmName("_access\$Preview")
internal fun pointCardQRCodePreviewAccess() = PointCardQRCodePreview()
