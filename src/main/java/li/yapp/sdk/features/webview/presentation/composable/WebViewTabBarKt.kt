/*
 * Draws a 56dp-high navigation bar for a web page, with back and forward grouped on the left and
 * reload and close grouped on the right. Each of the four icons is wired to its own callback and
 * an enabled flag. The flag both gates the tap and picks the icon tint. The bar keeps no state of
 * its own, so the caller owns navigation state and must pass new flags to update the bar.
 */
package li.yapp.sdk.features.webview.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * Parameters come in callback/flag pairs. When a flag is false, clickable(enabled = false) drops
 * the tap, so the callback never runs. The icon stays visible and is only greyed.
 */
@Composable
fun WebViewTabBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    isBackEnabled: Boolean,
    onFront: () -> Unit,
    isFrontEnabled: Boolean,
    onClose: () -> Unit,
    isCloseEnabled: Boolean,
    onReload: () -> Unit,
    isReloadEnabled: Boolean
) {
    // fillMaxWidth together with SpaceBetween pushes the two inner groups to opposite edges. This
    // outer row paints no background, so the gap between the groups shows whatever lies behind the
    // bar.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .background(Color.White)
        ) {
            // Each button is a 48dp square with its icon centred.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(enabled = isBackEnabled) { onBack() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_left),
                    contentDescription = stringResource(id = R.string.webview_navigation_back),
                    // Dark when enabled, light grey when disabled
                    tint = if (isBackEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }

            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(enabled = isFrontEnabled) { onFront() },
                contentAlignment = Alignment.Center
            ) {
                // Uses the same tint rule as the back icon.
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = stringResource(id = R.string.webview_navigation_forward),
                    tint = if (isFrontEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
        }

        // The right-hand group places reload before close.
        Row(
            modifier = Modifier
                .background(Color.White)
        ) {
            // This box applies background before size, unlike the other three boxes. The result
            // looks the same because size sets the bounds that the background fills.
            Box(
                modifier = Modifier
                    .background(Color.White)
                    .size(48.dp)
                    .clickable(enabled = isReloadEnabled) { onReload() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_reload),
                    contentDescription = stringResource(id = R.string.webview_navigation_reload),
                    tint = if (isReloadEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }

            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.White)
                    .clickable(enabled = isCloseEnabled) { onClose() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.webview_navigation_close),
                    tint = if (isCloseEnabled) Color(0xFF333333) else Color(0xFFCCCCCC)
                )
            }
        }
    }
}

/**
 * The preview mixes states, with back and close enabled and forward and reload disabled, so both
 * tints show in one render.
 */
@Preview
@Composable
private fun PreviewTabbar() {
    WebViewTabBar(
        modifier = Modifier,
        onBack = {},
        isBackEnabled = true,
        onFront = {},
        isFrontEnabled = false,
        onClose = {},
        isCloseEnabled = true,
        onReload = {},
        isReloadEnabled = false
    )
}
