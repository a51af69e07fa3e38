package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository

/** Finds the shops the user can check in at. */
class CheckinUseCase(
    private val repository: CheckinRepository
)
