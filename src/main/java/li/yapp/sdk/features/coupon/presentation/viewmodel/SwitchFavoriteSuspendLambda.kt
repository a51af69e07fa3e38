package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell

/**
 * Toggles the favorite state of the cell's coupon. On success a favorite event is sent
 * when the coupon became a favorite and a save-done event is published; on failure the
 * callback shows an error message.
 */
internal fun YLCouponDetailViewModel.switchFavorite(cell: YLCouponDetailCell) {
    viewModelScope.launch {
        // The state is read before the write so the toggle target and the later favorite-event
        // check both use the prior value.
        val isFavorite = isFavorite(cell.coupon.id)
        favoriteUseCase.setFavorite(cell.coupon.id, !isFavorite)
            .onSuccess {
                // Only sent when the coupon was not a favorite before, that is, when it was just
                // added.
                if (!isFavorite) {
                    sendFavoriteEvent()
                }
                viewModelScope.launch {
                    EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
                }
            }
            .onFailure {
                // The callback may be null, in which case a failure is silent.
                callback?.showFavoriteErrorMessage()
            }
    }
}
