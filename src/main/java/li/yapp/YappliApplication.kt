package li.yapp

import dagger.hilt.android.HiltAndroidApp

/**
 * The app. Everything it does is in BaseApplication; Hilt_YappliApplication creates the
 * dependency graph and injects it first.
 */
@HiltAndroidApp
class YappliApplication : Hilt_YappliApplication()
