package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.shop.data.YLShopRepository

/** Loads the shops of a shop tab. */
class YLShopUseCase(
    private val application: BaseApplication,
    private val repository: YLShopRepository,
) {
    companion object
}
