/*
 * The handler contract for AnywhereActivityResultLauncher, which stores the implementing class per
 * activity class name rather than an instance.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import androidx.activity.result.ActivityResult

/**
 * Handles an activity result on whatever activity is current when it arrives. Implementations
 * need a no-argument constructor: they are made again from their class after the activity may
 * have been recreated.
 */
interface AnywhereActivityResultCallback {
    fun onActivityResult(receivedActivity: Activity, result: ActivityResult)
}
