package li.yapp.sdk.features.shop.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager

/** The shops on a map; asks for the location permission to show where the user is. */
@AndroidEntryPoint
class YLShopMapFragment : Hilt_YLShopMapFragment() {
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase
}
