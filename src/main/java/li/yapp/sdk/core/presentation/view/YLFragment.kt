package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * A screen shown in the main activity's content area; it carries the title the navigation bar
 * shows for it.
 */
open class YLFragment : Fragment() {
    private var title: String? = null

    val navigationTitle: String?
        get() = title

    fun setNavigationTitle(title: String?) {
        this.title = title
    }
}
