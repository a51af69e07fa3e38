/*
 * Keeps one result launcher per live ComponentActivity, registered from application lifecycle
 * callbacks, and a map from activity class name to the callback class for the next result. launch
 * records the callback class and starts the intent. The registered ActivityResultCallbackLauncher
 * receives the result along with this object, the key and the activity. setup must run before the
 * activities that will launch are created.
 */
package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.ActivityResultCallbackLauncher
import java.util.WeakHashMap

/**
 * Starts activities for a result from anywhere (not only from the screen that receives it). Every
 * ComponentActivity gets a launcher when created; the callback class registered for it is made
 * and run when the result arrives, even after the activity was recreated.
 */
class AnywhereActivityResultLauncher {

    /**
     * Key (the activity class name) to the callback class waiting for its result.
     */
    @JvmField
    val callbackClasses: MutableMap<String, Class<out AnywhereActivityResultCallback>> = HashMap()

    /**
     * The keys are weak and entries are removed on destroy, so the map does not keep finished
     * activities alive.
     */
    private val launchers = WeakHashMap<Activity, ActivityResultLauncher<Intent>>()

    fun setup(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Registering in onActivityCreated happens before the activity starts, as the
                // result API requires; other activities get no launcher.
                if (activity is ComponentActivity) {
                    // The class name, not the instance, is the key, so a recreated instance of the
                    // same activity finds the same entry.
                    val key = activity.javaClass.name
                    @Suppress("UNCHECKED_CAST")
                    launchers[activity] = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult(),
                        ActivityResultCallbackLauncher(this@AnywhereActivityResultLauncher, key, activity) as ActivityResultCallback<ActivityResult>,
                    )
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                launchers.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * Starts [intent] from [activity]; [callbackClass] handles the result.
     */
    fun launch(activity: Activity, intent: Intent, callbackClass: Class<out AnywhereActivityResultCallback>): Boolean {
        // Returns false when the activity got no launcher: it is not a ComponentActivity, was
        // created before setup, or is already destroyed.
        val launcher = launchers[activity] ?: return false
        // There is one entry per activity class, so a second launch from the same class before a
        // result replaces the first callback class.
        callbackClasses[activity.javaClass.name] = callbackClass
        launcher.launch(intent)
        return true
    }
}
