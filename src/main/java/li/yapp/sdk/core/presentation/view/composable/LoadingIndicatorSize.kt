/*
 * Lists the allowed indicator sizes: three fixed presets, where FullScreen and Dialog both use
 * 56dp and ScreenWithNavigationBar uses 36dp, plus Custom for any other Dp.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * ローディングインジケータのサイズ
 */
sealed class LoadingIndicatorSize(
    val size: Dp
) {
    class Custom(size: Dp) : LoadingIndicatorSize(size)

    /**
     * 通常のエントリのLoadingScreen (ナビゲーションバー表示)
     */
    object ScreenWithNavigationBar : LoadingIndicatorSize(36.dp)

    /**
     * 通常のエントリのLoadingScreen (すべての要素の表示)
     */
    object FullScreen : LoadingIndicatorSize(56.dp)

    /**
     * ポップアップウィンドウのLoadingScreen
     */
    object Dialog : LoadingIndicatorSize(56.dp)
}
