/*
 * Loads one product's detail and favourite state, and toggles that state. The factory binds the
 * per-screen values while Hilt supplies the use cases. Failures never reach the LiveData; they
 * surface only through the callback.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.valvilia.data.api.ProductDetailResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase

/** The product detail screen of a shop tab. */
class YLValviLiaDetailViewModel @AssistedInject constructor(
    @Assisted private val baseUri: Uri,
    @Assisted private val path: String,
    @Assisted val appearance: DetailViewAppearance,
    @Assisted private val callback: Callback,
    private val detailUseCase: YLValviLiaDetailUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getAppearanceUseCase: GetValviLiaAppearanceUseCase,
) : ViewModel() {

    /** Screen actions the view model asks its host to perform. */
    interface Callback {
        fun showErrorSnackbar()
        fun showFavoriteErrorSnackbar()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            baseUri: Uri,
            path: String,
            appearance: DetailViewAppearance,
            callback: Callback,
        ): YLValviLiaDetailViewModel
    }

    /** Requests go to the host of the tab entry; its fifth path segment is the shop id, as in the list. */
    private val entryPath = baseUri.buildUpon().path("").query("").build().toString()
    /**
     * Runs at construction, so a URI with fewer than five path segments makes the constructor
     * throw; for the path /a/b/c/d/e/x the value is e.
     */
    private val entryId = baseUri.pathSegments[4]

    private val _product = MutableLiveData<ProductDetailResponse>()
    val product: LiveData<ProductDetailResponse>
        get() = _product

    private val _isFavorite = MutableLiveData(false)
    val isFavorite: LiveData<Boolean>
        get() = _isFavorite

    /** Loads the product ([path] is its id) and whether it is among the favourites. */
    fun load() {
        viewModelScope.launch {
            detailUseCase.getProductDetail(entryPath, entryId, path)
                .onSuccess { product ->
                    _product.value = product
                    // Runs only after the product has arrived; if this lookup fails, isFavorite
                    // keeps its previous value and no snackbar is shown.
                    favoriteUseCase.getFavoriteIds().onSuccess { ids ->
                        _isFavorite.value = ids.contains(product.favoriteId)
                    }
                }.onFailure {
                    callback.showErrorSnackbar()
                }
        }
    }

    fun onClickFavorite() {
        val product = _product.value ?: return
        // Null counts as not favourite, so the first tap asks to add it; a current value of true
        // gives a newState of false.
        val newState = _isFavorite.value != true
        viewModelScope.launch {
            // The LiveData changes only after the call succeeds, so a failed toggle leaves the
            // state as it was; two taps before the first call finishes both read the old value and
            // request the same state.
            favoriteUseCase.setFavorite(product.favoriteId, newState)
                .onSuccess { _isFavorite.value = newState }
                .onFailure { callback.showFavoriteErrorSnackbar() }
        }
    }
}
