/*
 * Hosts the point card. The view is an empty frame that the content fragment is added into, and
 * the view model's screen value decides what opens: an external app, the full-screen page or a
 * bottom-sheet web view. The app and sheet paths end with onTransitionFinished, which sets screen
 * back to null, and loading starts as soon as the view exists.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import color.lab.callbacks.SwitchingCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.MainActivityTask
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModelCompanionFactory

/**
 * ポイントカード tab: shows the card ([YLPointCardContentFragment]) and the screens its cells open:
 * another app (its result link is opened on the main screen), the login page full screen (its
 * result through [SwitchingCallback]) or a page in a bottom sheet.
 */
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    @Inject
    lateinit var repository: YLPointCardRepository

    @Inject
    lateinit var cookieManager: CookieManager

    @Inject
    lateinit var pointCardViewModelAssistedFactory: YLPointCardViewModel.Factory

    /**
     * Lazy so the injected factory is set before first use. A missing "url" argument becomes an
     * empty target URL, and ViewModelProvider keeps one instance across configuration changes.
     */
    val viewModel: YLPointCardViewModel by lazy {
        val factory = YLPointCardViewModelCompanionFactory(pointCardViewModelAssistedFactory, arguments?.getString("url").orEmpty(), false)
        ViewModelProvider(this, factory)[YLPointCardViewModel::class.java]
    }

    /**
     * Set in a field initializer because launchers must be registered before the fragment is
     * created; the unchecked cast lets SwitchingCallback serve as the result callback.
     */
    @Suppress("UNCHECKED_CAST")
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SwitchingCallback(0, this) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Runs for any result, cancelled ones included: the screen value is cleared first, then the
     * result goes to the main activity.
     */
    private val launchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onTransitionFinished()
        (requireActivity().application as BaseApplication).runOnMainActivity(MainActivityTask(1, it))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.point_card_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After a restore the fragment manager re-adds the child itself, and adding it again would
        // stack a second card.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.point_card_content, YLPointCardContentFragment()).commit()
        }
        viewModel.screen.observe(viewLifecycleOwner) { screen ->
            when (screen) {
                is YLPointCardViewModel.Screen.AppLaunch -> try {
                    // A link may wrap its real target in a "url" query parameter: a link with
                    // url=X opens X, and a link without one opens itself.
                    val uri = Uri.parse(screen.link.url)
                    launchLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(uri.getQueryParameter("url") ?: screen.link.url)))
                } catch (e: ActivityNotFoundException) {
                    // No app handles the intent, so the screen value is cleared as if a screen had
                    // closed.
                    viewModel.onTransitionFinished()
                }
                is YLPointCardViewModel.Screen.FullScreen ->
                    loginLauncher.launch(YLPointCardFullScreenActivity.createIntent(requireContext(), screen.link.url))
                is YLPointCardViewModel.Screen.BottomSheet -> BottomSheetDialog(requireContext()).apply {
                    setContentView(WebView(context).apply { loadUrl(screen.link.url) })
                    setOnDismissListener { viewModel.onTransitionFinished() }
                }.show()
                null -> Unit
            }
        }
        // Storing 0f as pendingReloadValue lets a successful login repeat this load.
        viewModel.reloadData(0f)
    }

    companion object
}
