package app.form2.callbacks

import androidx.activity.result.IntentSenderRequest
import cc.y_2
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import va.h_2

// 位置情報設定の解決画面を起動し、その結果を待つ
suspend fun Form2InputPageFragment.updateCurrentLocation(result: h_2): Any? {
    // Wraps the resolution intent sender so the settings dialog can be launched through the
    // activity result API.
    val intentSenderRequest = IntentSenderRequest.Builder(result.d.g.intentSender).build()
    locationSettingResolutionLauncher.launch(intentSenderRequest)
    // Suspends until the launcher's result arrives, so launching must come first.
    return y_2.p(locationSettingResolutionResult)
}
