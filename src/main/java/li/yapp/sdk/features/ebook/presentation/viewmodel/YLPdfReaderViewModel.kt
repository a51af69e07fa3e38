/*
 * Publishes PDF loading progress as a read-only StateFlow that starts at Prepared, moves to
 * Loading when loadData runs, then settles on Loaded with the fetched data or Error with the
 * failure.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.YLPdfData
import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase

internal class YLPdfReaderViewModel(application: Application, private val useCase: YLPdfReaderUseCase) : AndroidViewModel(application) {
    private val _state = MutableStateFlow<State>(State.Prepared)
    val state = _state as StateFlow<State>

    fun loadData(url: String) {
        viewModelScope.launch {
            _state.value = State.Loading
            // Screen tracking fires only on success, before Loaded is set; each loadData call
            // launches its own job, so with overlapping calls the last to finish decides the
            // state.
            _state.value = useCase.requestBookPages(url).fold(
                onSuccess = {
                    AnalyticsManager.sendScreenTrackingForBookReader(getApplication(), it.title, it.id)
                    State.Loaded(it)
                },
                onFailure = { State.Error(it) }
            )
        }
    }

    sealed class State {
        object Prepared : State()
        object Loading : State()
        data class Error(val exception: Throwable) : State()
        data class Loaded(val data: YLPdfData) : State()
    }
}
