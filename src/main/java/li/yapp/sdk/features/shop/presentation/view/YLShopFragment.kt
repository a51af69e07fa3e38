package li.yapp.sdk.features.shop.presentation.view

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/** The shop list tab. */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment() {
    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    lateinit var viewModel: YLShopViewModel

    fun setFavorite(id: String, favorite: Boolean, category: String?, label: String?) {
    }

    companion object
}
