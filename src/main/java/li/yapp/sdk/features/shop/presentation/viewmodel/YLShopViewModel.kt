package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase

/** The shop list and map of a shop tab. */
@HiltViewModel
class YLShopViewModel @Inject constructor(
    application: Application,
    private val shopUseCase: YLShopUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : AndroidViewModel(application) {
    fun requestDetail() {}
}
