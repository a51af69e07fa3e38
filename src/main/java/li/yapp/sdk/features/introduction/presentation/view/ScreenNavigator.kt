/*
 * Turns each screen value from the view model into a fragment swap in the welcome activity. Web
 * screens build a welcome web fragment from page links and permissions. Native screens resolve the
 * link URL through YLRouter into a fragment class and argument bundle, then build it with the
 * activity's fragment factory. The end marker hands control to returnToMainActivity, and any case
 * that yields no fragment leaves the current one in place.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel

internal class ScreenNavigator(
    private val activity: YLWelcomeActivity,
) : (WelcomeActivityViewModel.Screen) -> Unit {
    override fun invoke(screen: WelcomeActivityViewModel.Screen) {
        val fragment = when (screen) {
            is WelcomeActivityViewModel.Screen.Web -> {
                YLWelcomeWebFragment.createInstance(screen.pageLinks, screen.permissions)
            }
            is WelcomeActivityViewModel.Screen.Native -> {
                // If the router finds nothing or gives a null class, fragment stays null and no
                // transaction runs.
                YLRouter.getFragmentClassWithArgument(activity, screen.linkUrl)?.let {
                    (it.first as Class<*>?)?.let { fragmentClass ->
                        activity.supportFragmentManager.fragmentFactory
                            .instantiate(activity.classLoader, fragmentClass.name)
                            .apply {
                                arguments = it.second as Bundle?
                            }
                    }
                }
            }
            WelcomeActivityViewModel.Screen.EndOfScreen -> {
                activity.returnToMainActivity()
                // Returning null means no fragment is committed while the activity is finishing.
                null
            }
            else -> null
        }

        fragment?.let {
            activity.supportFragmentManager.commit {
                // Replace, not add, so the container holds one intro fragment at a time.
                replace(R.id.content_fragment, it)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            }
        }
    }
}
