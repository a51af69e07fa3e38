package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.staticCompositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * The design settings in effect for a composition; provided by YappliTheme.
 */
val LocalApplicationDesignSettings = staticCompositionLocalOf { ApplicationDesignSettings.default }
