/*
 * Runs one of two callbacks depending on the activity's current window width in dp.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import androidx.window.layout.WindowMetricsCalculator

/**
 * @param onNormalScreen 通常サイズと判定された場合に呼ばれる処理
 * @param onLargeScreen 大型サイズと判定された場合に呼ばれる処理
 */
fun Activity.executeWithWindowSize(
    onNormalScreen: () -> Unit = {},
    onLargeScreen: () -> Unit = {}
) {
    val windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this)
    val windowBounds = windowMetrics.bounds
    // Pixels divided by density give dp; for example, 1080px at density 3.0 is 360dp, which counts
    // as a normal screen.
    val widthDp = windowBounds.width() / (resources.displayMetrics.density)
    // 幅600dp未満を通常サイズとして扱う
    if (widthDp < 600f) {
        onNormalScreen()
    } else {
        onLargeScreen()
    }
}
