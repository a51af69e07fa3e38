/*
 * Routes the tab entry's first link through YLRouter and puts that screen into its own child
 * container, which is the fragment's whole view. popFirstBackStack reports whether it consumed a
 * back press.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.flow.MutableSharedFlow
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * A tab's root: shows the screen for the tab entry's link in [R.id.content_fragment] and keeps
 * the screens opened inside the tab on its own back stack.
 */
class YLRootFragment : YLFragment(), FragmentContainerFragment {

    /**
     * The swipe-enabled flag of the screen shown in this tab ([SwipeEnabledCollector] emits it).
     */
    internal val _swipeEnabled = MutableSharedFlow<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.content_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored state, or a screen already in the container, means the child is there;
        // routing again would replace it.
        if (savedInstanceState != null || childFragmentManager.findFragmentById(R.id.content_fragment) != null) return
        val entry = arguments?.getString(YLRouteitem.ARG_ENTRY)
            ?.let { YLGsonUtil.gson().fromJson(it, YLTabbarJSON.Entry::class.java) } ?: return
        val href = entry.link.firstOrNull()?.href ?: return
        // A missing entry, link or route leaves the tab empty without error.
        val (clazz, args) = YLRouter.getFragmentClassWithArgument(requireContext(), href) ?: return
        val child = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, clazz.name)
        // The entry goes on re-encoded under the same key, overriding any value the router put
        // there.
        args.putString(YLRouteitem.ARG_ENTRY, YLGsonUtil.gson().toJson(entry))
        child.arguments = args
        // Not added to the back stack, so popFirstBackStack never removes the tab's first screen.
        childFragmentManager.beginTransaction().replace(R.id.content_fragment, child).commit()
    }

    fun selectTab(index: Int, force: Boolean) {
        (activity as? YLMainActivity)?.selectTab(index, force)
    }

    override fun popFirstBackStack(): Boolean {
        // Before attaching, the child fragment manager cannot be used, so back is not consumed.
        if (!isAdded) return false
        // A screen shown here may stack its own over itself (the web tab's PDF); that one pops first.
        childFragmentManager.findFragmentById(R.id.content_fragment)?.childFragmentManager
            ?.takeIf { it.backStackEntryCount > 0 }?.let { it.popBackStack(); return true }
        // For example, with two screens pushed over the first one, two calls pop them and a third
        // returns false, leaving back to the caller.
        if (childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }
}
