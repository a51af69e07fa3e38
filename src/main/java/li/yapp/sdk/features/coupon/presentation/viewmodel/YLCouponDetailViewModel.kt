package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

internal class YLCouponDetailViewModel(
    application: Application,
    private val useCase: YLCouponDetailUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    private val reviewUseCase: ReviewUseCase,
) : AndroidViewModel(application) {

    var callback: Callback? = null

    private val _cell = MutableStateFlow<YLCouponDetailCell?>(null)
    val cell: StateFlow<YLCouponDetailCell?> = _cell.asStateFlow()

    fun reloadData(url: String?, header: Map<String, String>?) {
        viewModelScope.launch {
            useCase.reloadData(url, header)
                .onSuccess { json ->
                    val feed = json.feed ?: return@onSuccess
                    val coupon = useCase.getCoupon(feed).blockingGet()
                    _cell.value = YLCouponDetailCell(coupon, isFavorite(coupon.id))
                    AnalyticsManager.sendScreenTrackingForCouponDetail(getApplication(), coupon.name, coupon.id)
                }
                .onFailure { callback?.showReloadDataError() }
        }
    }

    fun useCoupon(url: String?) {
        viewModelScope.launch {
            useCase.useCoupon(url)
                .onSuccess { AnalyticsManager.sendCouponEvent(_cell.value?.coupon?.id) }
                .onFailure { callback?.showUseCouponError() }
        }
    }

    suspend fun isFavorite(id: String): Boolean =
        favoriteUseCase.getFavoriteIds().getOrNull()?.contains(id) == true

    fun sendFavoriteEvent() {
        AnalyticsManager.sendEventForFavoriteDetailStateChanged(getApplication(), SCREEN_TYPE, _cell.value?.coupon?.id, true)
    }

    interface Callback {
        fun showReloadDataError()
        fun showUseCouponError()
        fun showFavoriteErrorMessage()
    }

    companion object {
        private const val SCREEN_TYPE = "coupon"
    }
}
