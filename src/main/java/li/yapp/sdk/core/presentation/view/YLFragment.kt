/*
 * Keeps a screen's navigation bar title, where a title set in code wins over the fragment's
 * arguments.
 */
package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * Base of the app's content screens: carries the title shown in the navigation bar (set by the
 * tab bar or read from the "navigation_title" argument).
 */
open class YLFragment : Fragment() {

    /**
     * Renamed on the JVM so the property setter does not clash with setNavigationTitle below.
     */
    @set:JvmName("assignNavigationTitle")
    var navigationTitle: String? = null
        get() = field ?: arguments?.getString(ARG_NAVIGATION_TITLE)

    fun setNavigationTitle(title: String?) {
        navigationTitle = title
    }

    companion object {
        const val ARG_NAVIGATION_TITLE = "navigation_title"
    }
}
