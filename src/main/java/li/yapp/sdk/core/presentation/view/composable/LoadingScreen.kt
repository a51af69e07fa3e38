/*
 * Fills the available space and centers a LoadingIndicator in it. The indicator size comes from
 * the LoadingScreenType, and its color comes from the list title color in the design settings.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.compose.LottieCompositionSpec

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

/**
 * アプリ全体で表示するローディング画面
 */
@Composable
fun LoadingScreen(type: LoadingScreenType) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator reuses the list title color, so changing that design setting also recolors
        // every LoadingScreen.
        val color = Color(LocalApplicationDesignSettings.current.list.titleColor)
        // The spec passed here is the same raw resource that LoadingIndicator uses by default.
        LoadingIndicator(
            spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
            color = color,
            size = type.indicatorSize
        )
    }
}

@Preview
@Composable
private fun Preview() {
    LoadingScreen(LoadingScreenType.FullScreen)
}
