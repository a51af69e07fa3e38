/*
 * Keeps the keyword history of a shop tab in a StateFlow and tells the screen what to do through a
 * stream of one-shot actions. start loads the history and asks for focus on the search field.
 * search trims the keyword, stores it, reloads the history, then emits a keyboard close followed
 * by the search. cancel emits a keyboard close followed by Cancel.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam

/** The free-word search screen: its history of keywords for one shop tab. */
@HiltViewModel
class YLValviLiaFreeWordSearchViewModel @Inject constructor(
    private val resources: Resources,
    private val repository: YLValviLiaFreeWordSearchRepository,
) : ViewModel() {

    private val _histories = MutableStateFlow<List<String>>(emptyList())
    val histories: StateFlow<List<String>> = _histories.asStateFlow()

    fun loadHistories(tabId: String) {
        viewModelScope.launch { _histories.value = repository.getHistories(tabId) }
    }

    /** Keeps [keyword] at the top of the history. */
    fun saveHistory(tabId: String, keyword: String) {
        viewModelScope.launch {
            repository.saveHistory(tabId, keyword)
            // Reads the history back instead of editing the list locally, so the screen shows
            // whatever order and length the repository keeps.
            _histories.value = repository.getHistories(tabId)
        }
    }

    /** What the screen is asked to do. */
    sealed class Action {
        /** Close and search with these conditions. */
        data class Search(val searchParam: SearchParam) : Action()
        object Cancel : Action()
        object RequestSearchTextFocus : Action()
        object CloseSoftKeyboard : Action()
    }

    /**
     * There is no replay, so an action emitted while nothing collects is dropped. The buffer of 8
     * lets tryEmit succeed without suspending while a collector lags; once the buffer is full,
     * tryEmit returns false.
     */
    private val _action = MutableSharedFlow<Action>(extraBufferCapacity = 8)
    val action: SharedFlow<Action> = _action

    /** Shows the history of [tabId] and puts the focus in the search field. */
    fun start(tabId: String) {
        loadHistories(tabId)
        _action.tryEmit(Action.RequestSearchTextFocus)
    }

    /**
     * Searches [keyword] with the other conditions of [searchParam] kept and stores it in the
     * history; a blank keyword searches nothing.
     */
    fun search(tabId: String, searchParam: SearchParam, keyword: String) {
        val word = keyword.trim()
        // For example, "  shoes " becomes "shoes", while "   " becomes empty, so nothing is saved
        // or emitted.
        if (word.isEmpty()) return
        saveHistory(tabId, word)
        _action.tryEmit(Action.CloseSoftKeyboard)
        _action.tryEmit(Action.Search(searchParam.copy(freeWord = word)))
    }

    fun cancel() {
        _action.tryEmit(Action.CloseSoftKeyboard)
        _action.tryEmit(Action.Cancel)
    }

    companion object
}
