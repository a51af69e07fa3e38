/*
 * Picks a flow of design settings, collects it as Compose state and provides each value through
 * LocalApplicationDesignSettings. The flow is a fixed one in previews or when settings are passed.
 * Otherwise it is the use case's observed flow, fetched through a Hilt entry point.
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

/**
 * Lets this composable, which cannot be injected, reach the use case from the application's
 * singleton component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltEntryPoint {
    fun getApplicationDesignSettingsUseCase(): GetApplicationDesignSettingsUseCase
}

/**
 * Provides the app's current design settings ([LocalApplicationDesignSettings]) to [content],
 * following later changes. In previews, or when [designSettings] is given, those are used.
 */
@Composable
fun YappliTheme(
    designSettings: ApplicationDesignSettings? = null,
    content: @Composable () -> Unit,
) {
    val inPreview = LocalInspectionMode.current
    val context = LocalContext.current
    // Remembered by these keys so recomposition reuses the same flow; a new flow each time would
    // restart collection.
    val flow = remember(designSettings, inPreview) {
        // Previews have no Hilt application, so the entry point is never touched there.
        if (designSettings != null || inPreview) {
            flowOf(designSettings ?: ApplicationDesignSettings.default)
        } else {
            EntryPointAccessors.fromApplication(context, HiltEntryPoint::class.java)
                .getApplicationDesignSettingsUseCase()
                .observe()
        }
    }
    // Shown until the flow emits, so on the observed path the content first sees the defaults.
    val initial = designSettings ?: ApplicationDesignSettings.default
    val settings = flow.collectAsState(initial).value
    CompositionLocalProvider(LocalApplicationDesignSettings provides settings) {
        content()
    }
}
