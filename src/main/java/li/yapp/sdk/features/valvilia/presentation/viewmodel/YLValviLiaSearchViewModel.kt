/*
 * Holds the filter conditions being edited and turns them into a search. start copies the opening
 * SearchParam into editable state: drill-down ids go into selectedParams, and sort, toggles and
 * price bounds go into vars. The drill-down pages share that state through getSearchItemData and
 * setSelectedParam. observeDrillDownParameterItems needs start to have run first. search writes
 * the state back into a copy of the opening selections and emits it; clear resets everything to
 * defaults.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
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
            // Minus and plus build a new map instead of changing the old one, which StateFlow
            // needs in order to see a change. Plus replaces any earlier list for that section.
            _selectedParams.value - section
        } else {
            _selectedParams.value + (section to ids)
        }
    }

    /** The sort value, on/off conditions and price bounds ("" = none) picked on the screen. */
    var sort: String? = null
    /**
     * Holds copies made in start, so flipping isOn here, as clear does, leaves the SearchInfo's
     * own toggles untouched.
     */
    var toggles: List<QueryParamInfo.Toggle> = emptyList()
    var priceMin = ""
    var priceMax = ""

    /** The shop tab the filter screen searches; set by the filter screen when it opens. */
    var searchInfo: SearchInfo? = null

    /** Loads the values [section] offers: Loading, then Loaded or Error. */
    fun observeDrillDownParameterItems(
        section: SearchDrillDownParameterType,
    ): Flow<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> = flow {
        emit(DataLoadingState.Loading())
        val info = searchInfo
        if (info == null) {
            // If start was never called, the flow still ends normally: it emits Loading, then
            // Error, and throws nothing to the collector.
            emit(DataLoadingState.Error(IllegalStateException("No search entry")))
            return@flow
        }
        val result = searchRepository.getDrillDownItems(info.searchEntryPath, info.searchEntryId, section)
        // Success gives Loaded with the response's items; failure gives Error with its exception.
        emit(result.fold({ DataLoadingState.Loaded(it.items) }, { DataLoadingState.Error(it) }))
    }

    /** What the screen is asked to do. */
    sealed class Action {
        /** Close and search with these conditions. */
        data class Search(val searchParam: SearchParam) : Action()
        object Close : Action()
        object CloseSoftKeyboard : Action()
    }

    /** What a drill-down row opens with: the values picked now and what the tab offers. */
    data class SearchItemData(
        val currentParam: CurrentParam,
        val queryParams: QueryParamInfo,
    )

    /** The picked values; an empty id means nothing picked. */
    data class CurrentParam(
        val categoryId: String,
        val brandId: String,
        val colorIds: List<String>?,
        val sizeIds: List<String>?,
    )

    private val _action = MutableSharedFlow<Action>(extraBufferCapacity = 8)
    val action: SharedFlow<Action> = _action

    /** Takes the conditions the screen opens with; several ids of one parameter are joined by commas. */
    fun start(info: SearchInfo) {
        searchInfo = info
        sort = info.searchParam.sort
        // The tab's own toggles are used when the param carries none; copying keeps later isOn
        // changes away from both sources.
        toggles = (info.searchParam.toggles ?: info.queryParamInfo.toggles).map { it.copy() }
        // A missing bound becomes "", the same value clear sets.
        priceMin = info.searchParam.selections[KEY_PRICE_MIN].orEmpty()
        priceMax = info.searchParam.selections[KEY_PRICE_MAX].orEmpty()
        // For example, "12,,34" gives ["12","34"], while "" or a missing key gives no ids, so that
        // type is left out of the map.
        _selectedParams.value = SearchDrillDownParameterType.values().mapNotNull { type ->
            val ids = info.searchParam.selections[type.key]?.split(",")?.filter { it.isNotEmpty() }.orEmpty()
            if (ids.isEmpty()) null else type to ids
        }.toMap()
    }

    /**
     * Returns null until start has run. Category and brand take only the first picked id, or ""
     * when none is picked; colour and size pass the whole list, or null.
     */
    fun getSearchItemData(): SearchItemData? {
        val info = searchInfo ?: return null
        val selected = _selectedParams.value
        return SearchItemData(
            CurrentParam(
                categoryId = selected[SearchDrillDownParameterType.CATEGORY]?.firstOrNull().orEmpty(),
                brandId = selected[SearchDrillDownParameterType.BRAND]?.firstOrNull().orEmpty(),
                colorIds = selected[SearchDrillDownParameterType.COLOR],
                sizeIds = selected[SearchDrillDownParameterType.SIZE],
            ),
            info.queryParamInfo,
        )
    }

    fun onSoftwareKeyboardCloseRequest() {
        _action.tryEmit(Action.CloseSoftKeyboard)
    }

    fun clear() {
        _selectedParams.value = emptyMap()
        // Returns to the sort option marked as default, or null when the tab has none or start has
        // not run.
        sort = searchInfo?.queryParamInfo?.sorts?.firstOrNull { it.defaultFlg }?.value
        // Only switches the held copies off; the list itself is kept, so every toggle stays
        // present.
        toggles.forEach { it.isOn = false }
        priceMin = ""
        priceMax = ""
    }

    /** Searches with the picked drill-down values put in place of the ones the screen opened with. */
    fun search() {
        val info = searchInfo ?: return
        // Starts from the opening selections, so keys this screen does not edit pass through
        // unchanged.
        val selections = info.searchParam.selections.toMutableMap()
        SearchDrillDownParameterType.values().forEach { type ->
            val ids = _selectedParams.value[type]
            // For example, COLOR with ["1","2"] picked writes "1,2"; a type with nothing picked
            // has its key removed even if the opening params had one.
            if (ids.isNullOrEmpty()) selections.remove(type.key) else selections[type.key] = ids.joinToString(",")
        }
        // A blank bound removes its key; other bounds are stored trimmed, so " 500 " becomes
        // "500".
        listOf(KEY_PRICE_MIN to priceMin, KEY_PRICE_MAX to priceMax).forEach { (key, value) ->
            if (value.isBlank()) selections.remove(key) else selections[key] = value.trim()
        }
        _action.tryEmit(Action.CloseSoftKeyboard)
        // Toggles are copied again so that later edits on this screen do not change the emitted
        // SearchParam.
        _action.tryEmit(Action.Search(info.searchParam.copy(sort = sort, toggles = toggles.map { it.copy() }, selections = selections)))
    }

    fun close() {
        _action.tryEmit(Action.CloseSoftKeyboard)
        _action.tryEmit(Action.Close)
    }

    companion object {
        const val KEY_PRICE_MIN = "price_min"
        const val KEY_PRICE_MAX = "price_max"
    }
}
