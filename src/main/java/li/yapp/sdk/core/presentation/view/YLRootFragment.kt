package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.Gson
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * The root of one tab: holds the tab's own stack of screens. Its first screen is the feature
 * fragment that YLRouter gives for the tab entry's link; a link no screen is registered for shows
 * the entry's title and link instead.
 */
class YLRootFragment : YLFragment(), FragmentContainerFragment {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            id = R.id.content_fragment
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored fragment manager already holds the tab's screens.
        if (childFragmentManager.findFragmentById(R.id.content_fragment) != null) return

        val entryJson = arguments?.getString(YLRouteitem.ARGUMENT_ENTRY)
        val entry = entryJson?.let { Gson().fromJson(it, YLTabbarJSON.Entry::class.java) }
        val href = entry?.urlLink.orEmpty()
        val target = YLRouter.getFragmentClassWithArgument(requireContext(), href)
        if (target == null) {
            (view as ViewGroup).addView(TextView(view.context).apply {
                id = R.id.root_fragment_placeholder
                gravity = Gravity.CENTER
                text = listOf(entry?.title.orEmpty(), href).filter { it.isNotEmpty() }.joinToString("\n")
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return
        }
        val (fragmentClass, arguments) = target
        val fragment = fragmentClass.getDeclaredConstructor().newInstance()
        entryJson?.let { arguments.putString(YLRouteitem.ARGUMENT_ENTRY, it) }
        fragment.arguments = arguments
        (fragment as? YLFragment)?.setNavigationTitle(navigationTitle)
        childFragmentManager.beginTransaction()
            .replace(R.id.content_fragment, fragment)
            .commit()
    }

    override fun popFirstBackStack(): Boolean {
        if (!isAdded || childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }
}
