package li.yapp.sdk.features.shop.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.SKUUtil
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase

/** Check-in at a nearby shop found by the device's location. */
@AndroidEntryPoint
class GPSCheckinFragment : Hilt_GPSCheckinFragment() {
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var useCase: CheckinUseCase

    @Inject
    lateinit var skuUtil: SKUUtil
}
