/*
 * Sets the status bar colour directly and the icon appearance through the insets controller. Any
 * style other than DARK gives light icons.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import li.yapp.sdk.core.domain.entity.StatusBarStyleType

/**
 * Colours the status bar and picks its icon colour: LIGHT gives light icons (for a dark bar),
 * DARK gives dark icons.
 */
@Suppress("DEPRECATION")
fun Window.setStatusBarColor(@ColorInt color: Int, style: StatusBarStyleType) {
    // This setter is deprecated, hence the suppression.
    statusBarColor = color
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = style == StatusBarStyleType.DARK
}
