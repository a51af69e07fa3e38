package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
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
    interface Callback

    @AssistedFactory
    interface Factory {
        fun create(
            baseUri: Uri,
            path: String,
            appearance: DetailViewAppearance,
            callback: Callback,
        ): YLValviLiaDetailViewModel
    }
}
