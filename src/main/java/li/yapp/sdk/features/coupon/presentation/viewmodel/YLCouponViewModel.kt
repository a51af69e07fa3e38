/*
 * Backs the coupon list screen. reloadData fetches cells on an IO thread through RxJava and
 * publishes them on the main thread into the StateFlow the fragment collects. emptyMessageColor
 * follows the design settings. All load subscriptions sit in one CompositeDisposable, which is
 * cleared with the view model.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

internal class YLCouponViewModel(
    application: Application,
    private val useCase: YLCouponUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    /** The list's cells; null until the first load ends (empty after a failed one). */
    private val _cells = MutableStateFlow<List<YLCouponCell>?>(null)
    val cells: StateFlow<List<YLCouponCell>?> = _cells.asStateFlow()

    /**
     * The colour of the "no coupons" message: the list body colour of the design settings.
     */
    val emptyMessageColor: Flow<Int> = applicationDesignSettingsUseCase.observe().map { it.list.bodyColor }

    /**
     * A failure publishes an empty list, so the fragment shows its empty message instead of
     * waiting on null. Each call adds one more subscription to disposables.
     */
    fun reloadData(url: String, queryMap: Map<String, String>) {
        disposables.add(
            useCase.getCouponCells(url, queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _cells.value = it }, { _cells.value = emptyList() })
        )
    }

    /**
     * Clearing disposes pending loads, so no result is written after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
