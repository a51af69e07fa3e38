package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Puts the title of the screen that comes to the front into the main activity's navigation bar.
 */
class FragmentLifecycleListener(private val activity: YLMainActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        super.onFragmentResumed(fm, f)
        val title = (f as? YLFragment)?.navigationTitle ?: return
        activity.getNavigationBar()?.setTitle(title)
    }
}
