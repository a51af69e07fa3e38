/*
 * Fetches the home layout for tabbarLink.href and swaps in a child fragment chosen by feed.layout,
 * falling back to the vertical one. The child gets the reply re-serialized to JSON under
 * ARG_HOME_JSON. The companion lets every child read that argument back and build the same
 * image-over-title views. This fragment's own view is the child's container, so its id is
 * generated once and kept in saved state.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.support.YLGlideSupport

/** The animated home screen; its rx results run through SplashCompanionConsumer(1). Shows the layout its JSON names. */
class YLHomeFragment : YLBaseFragment() {
    companion object {
        const val ARG_HOME_JSON = "home_json"
        private const val STATE_CONTAINER_ID = "container_id"

        /** Reads the entries a home layout was given. */
        fun entries(fragment: Fragment): List<YLHomeJSON.Entry> =
            YLGsonUtil.gson().fromJson(fragment.requireArguments().getString(ARG_HOME_JSON), YLHomeJSON::class.java).feed.entry

        /** An entry's image ([imageHeight] dp high; 0: the height left) above its title, shown by [bindEntry]. */
        fun entryView(context: Context, entry: YLHomeJSON.Entry?, imageHeight: Int = 0): LinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // dp to px: 160 at density 2.0 is 320 px; 0 gives height 0 with weight 1, filling the
            // space the title leaves.
            val height = (imageHeight * context.resources.displayMetrics.density).toInt()
            addView(ImageView(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, if (imageHeight == 0) 1f else 0f))
            addView(TextView(context).apply { textSize = 20f; setPadding(32, 16, 32, 32) })
            entry?.let { bindEntry(this, it) }
        }

        /** Shows [entry] in an [entryView]: its title, and its image (`content.src`) loaded as the photo rows load theirs. */
        fun bindEntry(view: LinearLayout, entry: YLHomeJSON.Entry) {
            (view.getChildAt(1) as TextView).text = entry.title
            val image = view.getChildAt(0) as ImageView
            // Cleared first so a reused view does not show the previous entry's image while the
            // new one loads.
            image.setImageDrawable(null)
            YLGlideSupport.with(view.context).fitCenter(entry.content?.src, image)
        }
    }

    private var containerId = View.NO_ID

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (containerId == View.NO_ID) {
            // Restoring the saved id matters because the restored child fragment is reattached to
            // its container by this id.
            containerId = savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        }
        view.id = containerId
        // After a restore the child comes back from saved state, so nothing is fetched again.
        if (savedInstanceState == null) reloadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    override fun reloadData() {
        val application = requireActivity().application
        // Tied to the view's lifecycle, so the request is cancelled if the view goes away first.
        viewLifecycleOwner.lifecycleScope.launch {
            val json = try {
                YLRetrofitModule.provideYLService(application).requestHomeLayout(tabbarLink.href)
            } catch (e: Exception) {
                // On failure the snackbar shows and the current child stays.
                showReloadDataErrorSnackbar()
                return@launch
            }
            val child: Fragment = when (json.feed.layout) {
                "horizontal" -> YLHomeHorizontalFragment()
                "circle_fade" -> YLHomeCircleFadeFragment()
                "mosaic" -> YLHomeMosaicFragment()
                "thumbnail" -> YLHomeThumbnailFragment()
                "flip_animation" -> YLHomeFlipAnimationFragment()
                else -> YLHomeVerticalFragment()
            }
            // Children re-parse this string through entries, so their data survives their own
            // recreation.
            child.arguments = Bundle().apply { putString(ARG_HOME_JSON, YLGsonUtil.gson().toJson(json)) }
            // replace removes any earlier child, so a reload shows only the new layout.
            childFragmentManager.beginTransaction().replace(requireView().id, child).commit()
        }
    }
}
