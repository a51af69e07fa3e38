package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/** The favourites tab. */
@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : ViewModel()
