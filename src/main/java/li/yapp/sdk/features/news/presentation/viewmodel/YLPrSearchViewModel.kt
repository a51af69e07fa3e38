/*
 * Holds the search screen's state as two StateFlows: the saved keywords, and the latest search
 * result, which stays null until a search finishes. After every search or deletion the keywords
 * are read again from the use case, so histories always mirror what the use case returns.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.model.gson.YLEntry

class YLPrSearchViewModel(
    application: Application,
    private val useCase: YLPrSearchUseCase,
) : AndroidViewModel(application) {

    private val _histories = MutableStateFlow<List<String>>(emptyList())
    val histories: StateFlow<List<String>> = _histories.asStateFlow()

    /**
     * Null means no search has finished yet, and the screen shows keywords in that state.
     */
    private val _results = MutableStateFlow<Result<List<YLEntry>>?>(null)
    val results: StateFlow<Result<List<YLEntry>>?> = _results.asStateFlow()

    fun loadHistories() {
        viewModelScope.launch { _histories.value = useCase.getHistories() }
    }

    /** A blank keyword searches nothing (and is not kept). */
    fun search(url: String, keyword: String) {
        if (keyword.isBlank()) return
        viewModelScope.launch {
            // The keyword is trimmed first, so " shoes " searches "shoes".
            _results.value = useCase.search(url, keyword.trim())
            // Read again only after the search returns, so it reflects anything that call stored.
            _histories.value = useCase.getHistories()
        }
    }

    fun deleteHistory(keyword: String) {
        viewModelScope.launch {
            useCase.deleteHistory(keyword)
            // Reloaded after the delete completes, so the removed keyword disappears from the
            // list.
            _histories.value = useCase.getHistories()
        }
    }
}
