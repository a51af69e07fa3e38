package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * The filter screen, shared by its drill-down pages: holds the values picked for each parameter.
 */
@HiltViewModel
class YLValviLiaSearchViewModel @Inject constructor(
    application: Application,
    private val searchRepository: YLValviLiaSearchRepository,
) : AndroidViewModel(application) {

    private val _selectedParams = MutableStateFlow<Map<SearchDrillDownParameterType, List<String>>>(emptyMap())

    /** The ids picked for each drill-down parameter; a parameter with nothing picked is absent. */
    val selectedParams: StateFlow<Map<SearchDrillDownParameterType, List<String>>> = _selectedParams.asStateFlow()

    /** Replaces the ids picked for [section]; an empty list clears it. */
    fun setSelectedParam(section: SearchDrillDownParameterType, ids: List<String>) {
        _selectedParams.value = if (ids.isEmpty()) {
            _selectedParams.value - section
        } else {
            _selectedParams.value + (section to ids)
        }
    }

    /** The shop tab the filter screen searches; set by the filter screen when it opens. */
    var searchInfo: SearchInfo? = null

    /** Loads the values [section] offers: Loading, then Loaded or Error. */
    fun observeDrillDownParameterItems(
        section: SearchDrillDownParameterType,
    ): Flow<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> = flow {
        emit(DataLoadingState.Loading())
        val info = searchInfo
        if (info == null) {
            emit(DataLoadingState.Error(IllegalStateException("No search entry")))
            return@flow
        }
        val result = searchRepository.getDrillDownItems(info.searchEntryPath, info.searchEntryId, section)
        emit(result.fold({ DataLoadingState.Loaded(it.items) }, { DataLoadingState.Error(it) }))
    }

    companion object
}
