/*
 * Loads the saved favourite ids and then the favourites layout, and exposes only the layout
 * entries that are saved.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/** The favourites tab: the entries of the favourites page [docId] that are saved as favourites. */
@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : ViewModel() {

    /**
     * Null until the first load finishes, so collectors can tell "not loaded" from "empty".
     */
    private val _entries = MutableStateFlow<List<YLFavoriteJSON.Entry>?>(null)
    val entries: StateFlow<List<YLFavoriteJSON.Entry>?> = _entries.asStateFlow()

    fun reloadData(docId: String) {
        viewModelScope.launch {
            // A failed request counts as no data: missing ids or missing entries both give an
            // empty list.
            val ids = favoriteUseCase.getFavoriteIds().getOrNull().orEmpty()
            val entries = favoriteUseCase.getFavoriteLayout(docId).getOrNull()?.entry.orEmpty()
            // Layout order is kept: ids [a, c] with entries a, b, c give a, c.
            _entries.value = entries.filter { it.id in ids }
        }
    }
}
