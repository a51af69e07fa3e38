package li.yapp.sdk.core.presentation.view.composable

/**
 * ローディング画面の種類: 種類ごとのインジケータのサイズを持つ
 */
sealed class LoadingScreenType(val indicatorSize: LoadingIndicatorSize) {
    /**
     * 通常のエントリのLoadingScreen (すべての要素の表示)
     */
    object FullScreen : LoadingScreenType(LoadingIndicatorSize.FullScreen)
}
