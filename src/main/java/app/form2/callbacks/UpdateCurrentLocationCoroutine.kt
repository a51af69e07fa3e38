/*
 * Suspending extension that builds an IntentSenderRequest from the exception's resolution and
 * launches the fragment's location-settings resolution launcher.
 */
package app.form2.callbacks

import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import com.google.android.gms.common.api.ResolvableApiException

// 位置情報設定の解決画面を起動し、その結果を待つ
suspend fun Form2InputPageFragment.updateCurrentLocation(result: ResolvableApiException): Any? {
    val intentSenderRequest = IntentSenderRequest.Builder(result.resolution.intentSender).build()
    locationSettingResolutionLauncher.launch(intentSenderRequest)
    // Suspends until the result flow yields a value, then returns that value.
    return locationSettingResolutionResult.first()
}
