/*
 * Shows one coupon's details and lets the user use it or mark it as favourite. Each time the view
 * is created it registers itself as the view model's Callback, wires the buttons to the view model
 * and collects the cell flow to redraw every field. It then starts a reload of the tab's URL.
 * Errors come back through the Callback methods as a snackbar or toasts.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.features.coupon.presentation.viewmodel.switchFavorite
import li.yapp.sdk.support.YLGlideSupport

/**
 * One coupon, with its use button and favourite toggle.
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment(), YLCouponDetailViewModel.Callback {

    @Inject
    lateinit var router: Router

    private val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentOwnerProducer(this)))

    internal val viewModel: YLCouponDetailViewModel by createViewModelLazy(
        YLCouponDetailViewModel::class, ViewModelStoreProvider(owner), CreationExtrasProducer(null, owner), ViewModelFactoryProducer(this, owner)
    )

    /**
     * Kept on the fragment rather than the view, so the screen is tracked once per fragment
     * instance even when the view is recreated or the cell changes.
     */
    private var tracked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCouponDetailBinding.inflate(inflater, container, false)
        // Set again on every view creation, pointing the view model's error reports at this
        // fragment.
        viewModel.callback = this
        binding.useButton.setOnClickListener { viewModel.useCoupon(tabbarLink.href) }
        // Does nothing until a cell has loaded.
        binding.favoriteButton.setOnClickListener { viewModel.cell.value?.let { viewModel.switchFavorite(it) } }
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            // filterNotNull skips the null start value. Every later value, such as a favourite
            // change or a use, redraws all fields.
            viewModel.cell.filterNotNull().collect { cell ->
                val coupon = cell.coupon
                binding.name.text = coupon.name
                binding.effectiveDate.text = coupon.effectiveDate
                binding.storeName.text = coupon.storeName
                binding.regularHoliday.text = coupon.regularHoliday
                binding.favoriteButton.isSelected = cell.isFavorite
                // A used coupon shows the used text and its button is disabled, so it cannot be
                // tapped again.
                binding.useButton.setText(if (cell.isUsed) R.string.coupon_used else R.string.coupon_use)
                binding.useButton.isEnabled = !cell.isUsed
                YLGlideSupport.with(this@YLCouponDetailFragment).fitCenter(coupon.image, binding.image)
                if (!tracked) {
                    tracked = true
                    AnalyticsManager.sendScreenTrackingForCouponDetail(requireActivity(), coupon.name, coupon.id)
                }
            }
        }
        // When a favourite is saved anywhere, the favourite state is read again so the toggle
        // matches it.
        scope.launch { EventSingleton.savedFavorites.events.collect { viewModel.refreshFavorite() } }
        reloadData()
        return binding.root
    }

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href, emptyMap())
    }

    override fun showReloadDataError() = showReloadDataErrorSnackbar()

    override fun showUseCouponError() = Toast.makeText(activity, R.string.coupon_use_error, Toast.LENGTH_LONG).show()

    override fun showFavoriteErrorMessage() = Toast.makeText(activity, R.string.favorite_error, Toast.LENGTH_LONG).show()
}
