/*
 * Main-activity runnable that redirects to the exit screen's next URL through a fake redirect
 * entry.
 */
package app.form2.callbacks

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel.Screen
import li.yapp.sdk.model.YLRedirectConfig

class ExitScreenRunnable(private val newScreen: Screen) :
    BaseApplication.MainActivityRunnable {
    override fun run(activity: YLMainActivity) {
        // The cast requires newScreen to be Screen.Exit.
        YLRedirectConfig.from(activity).fakeEntry((newScreen as Screen.Exit).nextScreenUrl).redirect()
    }
}
