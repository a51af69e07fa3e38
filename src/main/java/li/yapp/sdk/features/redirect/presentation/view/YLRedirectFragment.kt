/*
 * Fragment that resolves its tab link through YLRedirectViewModel and then routes to the resulting
 * location. Every onResume calls reloadData, which asks the view model to resolve tabbarLink.href.
 * The view model's callback is set to this fragment in onCreate and cleared in onDestroy, so
 * results arrive through redirect or showReloadDataError only while the fragment exists. redirect
 * hands the location and a bundle of flags to YLRedirectConfig with the back stack skipped, and
 * shows a snackbar when routing returns an error.
 */
package li.yapp.sdk.features.redirect.presentation.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.api.YLRetrofitModule

internal class YLRedirectFragment : YLBaseFragment(), YLRedirectViewModel.Callback {

    private val isInScrollMenu: Boolean by lazy {
        arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU")?: false
    }

    /**
     * Built once on first access with a service from YLRetrofitModule; if no activity is attached
     * at that moment, null is cached and every later viewModel call does nothing.
     */
    private val viewModel: YLRedirectViewModel? by lazy {
        (activity?.application)?.let {
            ViewModelProvider(
                this,
                YLRedirectViewModel.Factory(
                    YLRedirectRepository(
                        YLRetrofitModule.createYLService(it, false)
                    )
                )
            ).get(YLRedirectViewModel::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.callback = this
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback leaves the view model with no reference to the destroyed fragment.
        viewModel?.callback = null
    }

    override fun onResume() {
        super.onResume()
        reloadData()
    }

    // region YLRedirectViewModel.Callback
    override fun redirect(location: String) {
        val bundle = Bundle()
        bundle.putBoolean(
            BUNDLE_KEY_IS_FROM_REDIRECT,
            true
        )
        // The destination gets the redirect flag, this fragment's current userVisibleHint and the
        // scroll-menu flag read from its own arguments.
        bundle.putBoolean(BUNDLE_KEY_USER_VISIBLE_HINT, userVisibleHint)
        bundle.putBoolean(
            "BUNDLE_IS_IN_SCROLL_MENU",
            isInScrollMenu
        )
        when (val result = YLRedirectConfig.from(this)
            .fakeEntry(location)
            .bundle(bundle)
            .skipBackstack()
            .build()
            .redirect()) {

            is YLRouterRedirectResult.Error -> {
                activity?.let { a ->
                    a.makeSnackbar(
                        requireView(),
                        result.errorMessage.get(a)
                    ).show()
                }
            }
            else -> {}
        }
    }

    override fun reloadData() {
        super.reloadData()
        // The base reloadData runs first, then the view model resolves tabbarLink.href.
        viewModel?.reloadData(tabbarLink.href)
    }

    override fun showReloadDataError() = showReloadDataErrorSnackbar()

    companion object {
        const val BUNDLE_KEY_IS_FROM_REDIRECT = "BUNDLE_KEY_IS_FROM_REDIRECT"
        const val BUNDLE_KEY_USER_VISIBLE_HINT = "BUNDLE_KEY_USER_VISIBLE_HINT"
    }
}
