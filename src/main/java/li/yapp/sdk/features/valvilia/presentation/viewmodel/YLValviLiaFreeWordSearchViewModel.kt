package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository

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
            _histories.value = repository.getHistories(tabId)
        }
    }

    companion object
}
