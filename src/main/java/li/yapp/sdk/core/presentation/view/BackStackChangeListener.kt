package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R

/**
 * Keeps the navigation bar title in step with the screen on top after the back stack changes.
 */
class BackStackChangeListener(private val activity: YLMainActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val top = activity.supportFragmentManager.findFragmentById(R.id.content) as? YLFragment ?: return
        activity.getNavigationBarBinding()?.navigationBarTitle?.text = top.navigationTitle.orEmpty()
    }
}
