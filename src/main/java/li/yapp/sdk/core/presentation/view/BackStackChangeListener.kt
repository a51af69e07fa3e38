package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R

/**
 * After the main activity's back stack changes, the navigation bar shows the title of the screen
 * now in the content area.
 */
class BackStackChangeListener(private val activity: YLMainActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.content) as? YLFragment ?: return
        fragment.navigationTitle?.let { activity.getNavigationBar()?.setTitle(it) }
    }
}
