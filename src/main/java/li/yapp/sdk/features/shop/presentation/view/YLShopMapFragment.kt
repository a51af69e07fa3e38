/*
 * Observes the shop list of the YLShopViewModel owned by the parent fragment and redraws a map
 * view built in code on every new list. A marker tap is turned back into a shop through the same
 * filtered list and passed to select, so anything else observing that view model sees the choice.
 * The permission check runs once per created view.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.device.ShopMapStandIn
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/** The shops on a map (a marker each; a tap chooses the shop); asks for the location permission to show where the user is. */
@AndroidEntryPoint
class YLShopMapFragment : Hilt_YLShopMapFragment() {
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    /**
     * No layout is inflated; the inflater only supplies the context for the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ShopMapStandIn(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val map = view as ShopMapStandIn
        // Scoping to the parent fragment shares one view model with the parent's other children;
        // requireParentFragment throws if this fragment is not nested.
        val viewModel = ViewModelProvider(requireParentFragment())[YLShopViewModel::class.java]
        viewModel.shops.observe(viewLifecycleOwner) { shops ->
            val placed = shops.filter { it.latLng != null }
            // Clearing first keeps markers of an earlier list from staying on the map.
            map.clear()
            // placed holds only entries whose latLng was non-null when filtered.
            placed.forEach { map.addMarker(it.title, it.latLng!!) }
            // Reassigned for every list so it indexes the current placed; the value passed in must
            // count markers in the order they were added above.
            map.onMarkerClick = { viewModel.select(placed[it]) }
        }
        if (!permissionManager.isGranted(requireContext(), PermissionManager.Permissions.LOCATION)) {
            // Runs in the view's lifecycle scope, so the request is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { permissionManager.request(PermissionManager.Permissions.LOCATION) }
        }
    }
}
