/*
 * The application class declared to Hilt, which overrides one step of the base setup.
 */
package li.yapp

import androidx.work.WorkManager
import dagger.hilt.android.HiltAndroidApp

/**
 * The app. Everything it does is in BaseApplication; Hilt_YappliApplication creates the
 * dependency graph and injects it first.
 */
@HiltAndroidApp
class YappliApplication : Hilt_YappliApplication() {

    /**
     * WorkManager exists once per process: when a second application object is made in the same
     * process (as test runners do), the one already set up is kept.
     */
    override fun setupWorkManager() {
        // The check runs on every call, so a repeat call on the same object after setup also does
        // nothing.
        if (!WorkManager.isInitialized()) {
            super.setupWorkManager()
        }
    }
}
