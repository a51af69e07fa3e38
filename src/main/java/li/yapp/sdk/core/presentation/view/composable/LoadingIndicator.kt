/*
 * Plays a looping Lottie animation, recolored to one color and sized from a LoadingIndicatorSize.
 * rememberLottieComposition loads the composition from the spec. A color-filter dynamic property
 * is then applied to every layer, so the animation's own colors are replaced by the given color.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

import li.yapp.sdk.R

/**
 * ローティングインジケータ
 *
 * @param spec lottieアニメーションファイル
 * @param color インジケータのカラー
 * @param size インジケータのサイズ
 */
@Composable
fun LoadingIndicator(
    spec: LottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
    color: Color,
    size: LoadingIndicatorSize
) {
    // result.value is null until the spec has been loaded and parsed, so the first frames may show
    // no animation.
    val result = rememberLottieComposition(spec)

    // SRC_ATOP keeps each drawn pixel's alpha but replaces its color, so shapes keep their
    // outlines and transparency while taking on the given color.
    val filter = PorterDuffColorFilter(
        color.toArgb(),
        PorterDuff.Mode.SRC_ATOP
    )
    // The key path "**" matches every layer and content at any depth, so the filter reaches the
    // whole animation.
    val property = rememberLottieDynamicProperty(
        property = LottieProperty.COLOR_FILTER,
        value = filter,
        keyPath = arrayOf("**")
    )
    val dynamicProperties = rememberLottieDynamicProperties(
        property
    )
    // The animation loops forever while the indicator is shown.
    LottieAnimation(
        composition = result.value,
        modifier = Modifier.size(size.size),
        iterations = LottieConstants.IterateForever,
        dynamicProperties = dynamicProperties,
    )
}

@Preview
@Composable
private fun Preview() {
    LoadingIndicator(
        spec = LottieCompositionSpec.RawRes(R.raw.lottie_loading_screen_indicator),
        color = Color.Red,
        size = LoadingIndicatorSize.FullScreen
    )
}
