/*
 * Draws the close buttons for fullscreen and popup windows. Each public composable opens
 * YappliTheme, reads its own window's closeButton background and icon colors from
 * LocalApplicationDesignSettings, and passes them to the shared private CloseButton. CloseButton
 * draws a 44dp circle filled with the background color, with the ic_close drawable tinted in the
 * icon color inside it. The two preview functions render each button with whatever design settings
 * are current when the preview composes.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme

/**
 * 全画面ウィンドウの閉じるボタン
 */
@Composable
fun FullscreenCloseButton(
    modifier: Modifier = Modifier
) {
    YappliTheme {
        // The settings are read inside the YappliTheme content, so any value YappliTheme provides
        // for LocalApplicationDesignSettings is the one used here.
        val designSettings = LocalApplicationDesignSettings.current

        val backgroundColor = Color(designSettings.fullScreenWindow.closeButton.backgroundColor)
        val iconColor = Color(designSettings.fullScreenWindow.closeButton.iconColor)

        CloseButton(
            modifier = modifier,
            backgroundColor = backgroundColor,
            iconColor = iconColor,
        )
    }
}

/**
 * ポップアップウィンドウの閉じるボタン
 */
@Composable
fun PopupCloseButton(
    modifier: Modifier = Modifier
) {
    YappliTheme {
        val designSettings = LocalApplicationDesignSettings.current

        val backgroundColor = Color(designSettings.popupWindow.closeButton.backgroundColor)
        val iconColor = Color(designSettings.popupWindow.closeButton.iconColor)

        CloseButton(
            modifier = modifier,
            backgroundColor = backgroundColor,
            iconColor = iconColor,
        )
    }
}

/**
 * 円形の背景の上に閉じるアイコンを描画する
 */
@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    iconColor: Color,
) {
    // Padding comes after background in the chain, so the circle fills the full 44dp while the
    // icon is drawn in the inner 24dp square (44 - 2 × 10). The null contentDescription gives the
    // image no spoken label.
    Image(
        modifier = modifier
            .size(44.dp)
            .background(backgroundColor, CircleShape)
            .padding(10.dp),
        painter = painterResource(R.drawable.ic_close),
        colorFilter = ColorFilter.tint(iconColor),
        contentDescription = null,
    )
}

/**
 * デフォルトの全画面ウィンドウの閉じるボタン
 */
@Preview
@Composable
fun PreviewDefaultFullscreenCloseButton() {
    FullscreenCloseButton()
}

/**
 * デフォルトのポップアップウィンドウの閉じるボタン
 */
@Preview
@Composable
fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}
