/*
 * Holds one coupon's detail screen as a StateFlow of YLCouponDetailCell that stays null until a
 * load succeeds. reloadData fetches the feed, keeps it and builds the coupon from it; setCoupon
 * and useCoupon both read that saved feed, so a successful reload must come first. Failures go to
 * the fragment's Callback, not into the flow. A used coupon is announced on
 * EventSingleton.couponUsed.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.splash.rx.CouponTabbarFunction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.domain.YLCoupon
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

    private var feed: YLCouponDetailJSON.Feed? = null

    private val _cell = MutableStateFlow<YLCouponDetailCell?>(null)
    val cell: StateFlow<YLCouponDetailCell?> = _cell.asStateFlow()

    fun reloadData(url: String?, header: Map<String, String>?) {
        viewModelScope.launch {
            useCase.reloadData(url, header)
                .onSuccess { json ->
                    val feed = json.feed ?: return@onSuccess
                    // A response without a feed returned above with no error shown and the old
                    // cell kept. Otherwise the feed is saved before building, so setCoupon can
                    // pass it to useCase.isUsed.
                    this@YLCouponDetailViewModel.feed = feed
                    // setCoupon suspends because isFavorite reads favourites, so the coupon
                    // handler starts a coroutine on viewModelScope; the other handler reports a
                    // reload error.
                    useCase.buildCoupon(feed).subscribe(
                        CouponTabbarFunction(1) { coupon: Any? -> viewModelScope.launch { setCoupon(coupon as YLCoupon) } },
                        CouponTabbarFunction(1) { _: Any? -> callback?.showReloadDataError() },
                    )
                }
                .onFailure { callback?.showReloadDataError() }
        }
    }

    private suspend fun setCoupon(coupon: YLCoupon) {
        // A null feed counts as not used. Example: coupon id c1 with favourite ids [c1, c2] gives
        // isFavorite true.
        _cell.value = YLCouponDetailCell(coupon, isFavorite(coupon.id), feed?.let(useCase::isUsed) == true)
    }

    /** An expired or used coupon (not existing any more) is refused before any request. */
    fun useCoupon(url: String?) {
        val coupon = _cell.value?.coupon
        val feed = feed
        // Also refused when nothing has loaded yet, since the coupon and the feed both come from a
        // successful reload.
        if (coupon == null || feed == null || !coupon.existence) {
            callback?.showUseCouponError()
            return
        }
        viewModelScope.launch {
            useCase.useCoupon(url, feed)
                .onSuccess {
                    // The coupon captured before the request is marked non-existent and isUsed is
                    // set, which makes the fragment disable the button. If the cell is null by
                    // then, it stays null.
                    _cell.value = _cell.value?.copy(coupon = coupon.copy(existence = false), isUsed = true)
                    AnalyticsManager.sendCouponEvent(coupon.id)
                    // Screens collecting couponUsed, such as the coupon list, reload on this.
                    EventSingleton.couponUsed.produceEvent(YLCouponUsedEvent(coupon.id))
                }
                .onFailure { callback?.showUseCouponError() }
        }
    }

    /** Reads the favourite state again (after a favourite was saved). */
    fun refreshFavorite() {
        // With nothing loaded there is nothing to refresh.
        val cell = _cell.value ?: return
        viewModelScope.launch { _cell.value = cell.copy(isFavorite = isFavorite(cell.coupon.id)) }
    }

    /**
     * A failed favourites read counts as not favourite, as does an absent id.
     */
    suspend fun isFavorite(id: String): Boolean =
        favoriteUseCase.getFavoriteIds().getOrNull()?.contains(id) == true

    fun sendFavoriteEvent() {
        AnalyticsManager.sendEventForFavoriteDetailStateChanged(getApplication(), SCREEN_TYPE, _cell.value?.coupon?.id, true)
    }

    /**
     * YLCouponDetailFragment implements this and sets itself as callback on each view creation.
     */
    interface Callback {
        fun showReloadDataError()
        fun showUseCouponError()
        fun showFavoriteErrorMessage()
    }

    companion object {
        private const val SCREEN_TYPE = "coupon"
    }
}
