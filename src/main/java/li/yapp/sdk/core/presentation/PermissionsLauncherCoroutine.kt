/*
 * Each time the activity reaches RESUMED, waits two seconds and clears PermissionManager's
 * requesting flag; leaving RESUMED sooner cancels the wait and leaves it set.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal class PermissionsLauncherCoroutine(private val activity: Activity) {
    suspend fun run() {
        // Throws ClassCastException unless the activity is a ComponentActivity.
        val lifecycleOwner = activity as ComponentActivity
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // 画面復帰から2秒後に要求中フラグを解除する
            delay(2000)
            PermissionManager.isRequestingPermissions = false
        }
    }
}
