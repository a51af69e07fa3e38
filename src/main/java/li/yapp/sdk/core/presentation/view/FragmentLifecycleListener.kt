package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R

/**
 * Shows the title of each content screen that resumes in the main activity.
 */
class FragmentLifecycleListener(private val activity: YLMainActivity) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        if (f !is YLFragment || f.id != R.id.content) return
        val title = f.navigationTitle ?: return
        activity.getNavigationBarBinding()?.navigationBarTitle?.text = title
    }
}
