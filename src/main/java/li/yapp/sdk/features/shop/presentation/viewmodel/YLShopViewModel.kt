/*
 * Keeps the shop list, the chosen shop and its detail as LiveData for the shop screens. load
 * fetches the shops through RxJava and the favourite ids through a coroutine. select sets the
 * choice and clears the old detail, and requestDetail builds a detail from that choice and the
 * favourite ids held in memory. setFavorite changes those ids after a successful call and rebuilds
 * the detail.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase

/** The shop list and map of a shop tab, the shop chosen and its detail. */
@HiltViewModel
class YLShopViewModel @Inject constructor(
    application: Application,
    private val shopUseCase: YLShopUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : AndroidViewModel(application) {
    /**
     * Set on the main thread, and only when a load succeeds; a failed load leaves the previous
     * list.
     */
    val shops = MutableLiveData<List<YLShopJSON.Entry>>()
    val selected = MutableLiveData<YLShopJSON.Entry?>()
    val detail = MutableLiveData<YLShopDetailData?>()
    /**
     * Receives the throwable of a failed shop load; nothing here resets it.
     */
    val loadError = MutableLiveData<Throwable?>()
    /**
     * In memory only: filled by load, changed by setFavorite and read by requestDetail.
     */
    private val favoriteIds = HashSet<String>()
    private val disposables = CompositeDisposable()

    fun load(url: String) {
        disposables.add(
            shopUseCase.getShopData(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ shops.value = it.shops }, { loadError.value = it })
        )
        // Runs independently of the shop request; until it succeeds favoriteIds stays as it was,
        // and a failure is ignored.
        viewModelScope.launch { favoriteUseCase.getFavoriteIds().onSuccess { favoriteIds.addAll(it) } }
    }

    fun select(shop: YLShopJSON.Entry?) {
        selected.value = shop
        // Cleared so an observer does not keep the detail of the previously chosen shop until
        // requestDetail runs.
        detail.value = null
    }

    /** Shows the detail of the chosen shop. */
    fun requestDetail() {
        // With no shop chosen, nothing changes.
        val shop = selected.value ?: return
        // With favoriteIds {"s1"}, a chosen shop with id "s1" gives isFavorite true; any other id
        // gives false.
        detail.value = YLShopDetailData(shop.id, shop.id in favoriteIds, shop.analytics, shop)
    }

    /** Adds or removes the shop as a favourite; the detail follows once the server agrees. */
    fun setFavorite(id: String, favorite: Boolean) {
        viewModelScope.launch {
            // On failure neither the ids nor the detail change.
            favoriteUseCase.setFavorite(id, favorite).onSuccess {
                if (favorite) favoriteIds.add(id) else favoriteIds.remove(id)
                // Rebuilds the detail of the shop selected now, which need not be the one with id.
                requestDetail()
            }
        }
    }

    override fun onCleared() {
        // Disposes the running shop request so its callbacks no longer write LiveData; the library
        // cancels viewModelScope by itself.
        disposables.clear()
    }
}
