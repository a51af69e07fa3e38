/*
 * Lays out a logged-in point card that has a barcode: a padded barcode area above the points.
 * BarcodeArea draws the code through Barcode at a fixed height. TextArea draws the points through
 * PointCardContentLambda inside a right-to-left layout direction. The underscore-named functions
 * expose the private composables under fixed JVM names.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.pointcard.PointCardContentLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * A logged-in card with a barcode: the barcode area on top, the points below it.
 */
@Composable
fun PointCardBarcode(
    modifier: Modifier = Modifier,
    barcode: PointCardViewBlueprint.Item.Barcode,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The inset is fixed here rather than taken from the blueprint's appearance.
        BarcodeArea(size = RectDp(16.dp, 16.dp, 16.dp, 8.dp), barcode = barcode.barcode)
        TextArea(barcode = barcode)
    }
}

/**
 * The barcode, inset by [size] on each side.
 */
@Composable
private fun BarcodeArea(size: RectDp, barcode: PointCardViewBlueprint.Item.Barcode.Barcode) {
    // Padding comes before height, so the 80 dp is the barcode's own height inside the inset;
    // Barcode then uses 56 dp of it for bars and leaves the rest for the printed code.
    Barcode(
        modifier = Modifier.fillMaxWidth().padding(size).height(80.dp.composeDp),
        code = barcode.code,
    )
}

/**
 * The points under the barcode (drawn by [PointCardContentLambda], whose row is weighted in this
 * row and laid out right to left: its margin and alignment come reversed).
 */
@Composable
private fun TextArea(barcode: PointCardViewBlueprint.Item.Barcode) {
    Row {
        // Forcing Rtl mirrors the row laid out inside the lambda, so its start margin and start
        // alignment land on the right; removing this moves the points to the other side.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            PointCardContentLambda(barcode, barcode.pointText).invoke(currentComposer, 0)
        }
    }
}

@Preview
@Composable
private fun PointCardBarcodePreview() {
    // Uses a 13-digit code with a valid check digit, so the preview shows EAN-13 bars.
    PointCardBarcode(
        barcode = PointCardViewBlueprint.Item.Barcode(
            barcode = PointCardViewBlueprint.Item.Barcode.Barcode("1234567890128"),
            pointText = previewPointText,
        ),
    )
}

/* Called by the compiled restart lambdas (Java), which cannot reach the private composables. */

@Composable
@JvmName("_access\$BarcodeArea")
internal fun pointCardBarcodeAreaAccess(size: RectDp, barcode: PointCardViewBlueprint.Item.Barcode.Barcode) =
    BarcodeArea(size, barcode)

@Composable
@JvmName("_access\$TextArea")
internal fun pointCardBarcodeTextAreaAccess(barcode: PointCardViewBlueprint.Item.Barcode) = TextArea(barcode)

@Composable
@JvmName("_access\$Preview")
internal fun pointCardBarcodePreviewAccess() = PointCardBarcodePreview()
