/*
 * Steps through page links inside one web screen of the welcome flow. The links and permissions
 * arrive as a WelcomeWebData parcel, while the current index is kept in the arguments bundle, so
 * it is restored along with the fragment. pageUrl gives the link at that index to the web view of
 * YLCustomDetailFragment. showNextLink advances the index and loads the next page. onLinkShown
 * reports each link to WelcomeWebViewModel and requests any permissions found for it.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * A web screen of the welcome (introduction) flow: its page links are shown in turn, each
 * recorded as loaded (WelcomeWebViewModel) and its page's permissions asked when it shows.
 */
class YLWelcomeWebFragment : Hilt_YLWelcomeWebFragment() {

    private val viewModel: WelcomeWebViewModel by viewModels()

    private val data: WelcomeWebData by lazy {
        // A missing parcel falls back to WelcomeWebData() rather than failing.
        BundleCompat.getParcelable(requireArguments(), ARGS_DATA, WelcomeWebData::class.java) ?: WelcomeWebData()
    }

    /** Index of the shown link in [data]'s links (kept in the arguments). */
    private val index: Int
        get() = requireArguments().getInt(ARGS_INDEX)

    /**
     * An index past the end gives an empty string instead of throwing.
     */
    override val pageUrl: String
        get() = data.links.getOrNull(index)?.href.orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped on recreation, so a restored screen does not record the link or request its
        // permissions a second time.
        if (savedInstanceState == null) onLinkShown()
    }

    /**
     * Shows the next link of this screen; false when the last one is shown (the flow goes on).
     */
    fun showNextLink(): Boolean {
        // For example, with 3 links and index 2, 2 + 1 >= 3, so it returns false and the index
        // stays at 2.
        if (index + 1 >= data.links.size) return false
        // Written back to the arguments so that pageUrl, and a recreated fragment, see the new
        // index.
        requireArguments().putInt(ARGS_INDEX, index + 1)
        // With no web view the load is skipped, but the index still advances and the link is still
        // reported.
        webView?.loadUrl(pageUrl)
        onLinkShown()
        return true
    }

    private fun onLinkShown() {
        // Guards the list access below. With no links, the index 0 is out of range and nothing is
        // reported.
        if (index >= data.links.size) return
        viewModel.addLoadedLink(data.links[index].href)
        viewModel.updateDisplayedPermission(data, index)
        val permissions = viewModel.findPermissionsListFromUrl(data, index)
        if (permissions.isNotEmpty()) {
            // Launched in the view's lifecycle scope, so the request is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { permissionManager.requestPermissions(permissions) }
        }
    }

    companion object {
        private const val ARGS_DATA = "welcomeWebData"
        private const val ARGS_INDEX = "linkIndex"

        fun createInstance(pageLinks: List<YLLink>, permissions: List<YLTabbarJSON.Feed.Permission>) =
            YLWelcomeWebFragment().apply {
                // No index is stored here. getInt returns 0 for a missing key, so the first link
                // is shown first.
                arguments = bundleOf(ARGS_DATA to WelcomeWebData(pageLinks, permissions))
            }
    }
}
