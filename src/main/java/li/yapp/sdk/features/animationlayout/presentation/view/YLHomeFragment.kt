package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLRetrofitModule

/** The animated home screen; its rx results run through SplashCompanionConsumer(1). Shows the layout its JSON names. */
class YLHomeFragment : YLBaseFragment() {
    companion object {
        const val ARG_HOME_JSON = "home_json"

        /** Reads the entries a home layout was given. */
        fun entries(fragment: Fragment): List<YLHomeJSON.Entry> =
            YLGsonUtil.gson().fromJson(fragment.requireArguments().getString(ARG_HOME_JSON), YLHomeJSON::class.java).feed.entry
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.id = View.generateViewId()
        if (savedInstanceState == null) reloadData()
    }

    override fun reloadData() {
        val application = requireActivity().application
        viewLifecycleOwner.lifecycleScope.launch {
            val json = try {
                YLRetrofitModule.provideYLService(application).requestHomeLayout(tabbarLink.href)
            } catch (e: Exception) {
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
            child.arguments = Bundle().apply { putString(ARG_HOME_JSON, YLGsonUtil.gson().toJson(json)) }
            childFragmentManager.beginTransaction().replace(requireView().id, child).commit()
        }
    }
}
