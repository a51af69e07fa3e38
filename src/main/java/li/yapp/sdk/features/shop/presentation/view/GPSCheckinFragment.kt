/*
 * Shows one centred button; each tap runs checkin in the view's lifecycle scope, so the work stops
 * if the view is destroyed. checkin asks for location permission, reads the last location only
 * when permission is granted, then asks CheckinUseCase for shops near it at tabbarLink's href. The
 * outcome picks a dialog shown in the child fragment manager.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.DispatchingClickListener
import li.yapp.sdk.core.util.SKUUtil
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase

/**
 * Check-in at a nearby shop found by the device's location: the shops the link's server finds
 * near it are listed to choose one (the check-in dialog follows); none, a failed request or no
 * location give the error dialog (no location: its button opens the location settings).
 */
@AndroidEntryPoint
class GPSCheckinFragment : Hilt_GPSCheckinFragment() {
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var useCase: CheckinUseCase

    @Inject
    lateinit var skuUtil: SKUUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(Button(inflater.context).apply {
                text = getString(R.string.checkin_button)
                setOnClickListener { checkin() }
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }

    private fun checkin() {
        viewLifecycleOwner.lifecycleScope.launch {
            // allGranted must be true, so refusing any part of the request counts as having no
            // location.
            val granted = permissionManager.request(PermissionManager.Permissions.LOCATION).allGranted
            val location = if (granted) {
                // The location repository is taken from the application entry point rather than
                // injected; a null result takes the error path below.
                EntryPointAccessors.fromApplication(requireContext(), ApplicationEntryPoint::class.java).locationRepository().getLastLocation()
            } else null
            if (location == null) {
                // Refused permission and an unknown location share this message; the listener
                // receives this fragment.
                YLCheckinErrorDialog.show(childFragmentManager, getString(R.string.checkin_error_location), DispatchingClickListener(5, this@GPSCheckinFragment))
                return@launch
            }
            // getOrNull turns a failed request into null, so a failure and an empty list both get
            // the no-shop dialog.
            val shops = useCase.getShops(tabbarLink.href, location.latitude, location.longitude).getOrNull()
            if (shops.isNullOrEmpty()) {
                YLCheckinErrorDialog.show(childFragmentManager, getString(R.string.checkin_error_no_shop), null)
            } else {
                YLShopListDialog.show(childFragmentManager, shops)
            }
        }
    }
}
