/*
 * Drives a paged, searchable product list screen whose state is a mutable search parameter, a page
 * counter and a cached appearance, query-parameter info and favorite-id set. reloadData fetches
 * the filter options (cached after the first success), fills in default toggles and sort, then
 * always calls loadProductList. loadProductList fetches appearance, page 1 and favorite ids in
 * parallel and publishes them only when all three succeed. addProductList appends later pages.
 * Favorite changes re-map the existing cells, and screen actions go through Callback on the main
 * thread.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * ecのgoodsを取得して表示するViewModel
 */
class YLValviLiaListViewModel @AssistedInject constructor(
    @Assisted("tabBarEntryUri") tabBarEntryUri: Uri,
    @Assisted("content_name") private val contentName: String,
    @Assisted var callback: Callback,
    private val listUseCase: YLValviLiaListUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getAppearanceUseCase: GetValviLiaAppearanceUseCase,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Screen actions the view model asks its host to perform; calls on it come from the main
     * thread. A host the system recreates sets itself as the callback again.
     */
    interface Callback {
        fun openValviLiaFilter(searchInfo: SearchInfo)
        fun scrollToTop(smoothScroll: Boolean)
        fun controlViewEnable(enable: Boolean)
        fun openCartWeb(url: String)
        fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance)
        fun openValviLiaLiteDetail(url: String)
        fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int)
        fun closeRefreshIcon()
        fun sendScreen(title: String, screenNameId: String)
        fun showErrorSnackbar()
        fun showFavoriteErrorSnackbar()
    }

    @AssistedFactory
    interface Factory {
        /**
         * @param tabBarEntryUri ecConnectのtab entry
         * @param contentName valviLia/検索条件 という感じで検索条件つけて一覧出して親Fragmentに送る。そのための文字列
         */
        fun create(
            @Assisted("tabBarEntryUri") tabBarEntryUri: Uri,
            @Assisted("content_name") contentName: String,
            callback: Callback,
        ): YLValviLiaListViewModel
    }

    companion object {
        /**
         * Soft reference to the view model that most recently received onResume; the static
         * updateSearchParam writes to it and does nothing once it is null or cleared.
         */
        private var instance: SoftReference<YLValviLiaListViewModel>? = null
        private const val TAG = "YLValviLiaListViewModel"

        /**
         * Builds a ViewModelProvider factory that ignores the requested class and returns the
         * assisted-created instance cast to T, binding the given URI, content name and callback.
         */
        fun provideFactory(
            assistedFactory: Factory,
            tabBarEntryUri: Uri,
            contentName: String,
            callback: Callback,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(
                        tabBarEntryUri = tabBarEntryUri,
                        contentName = contentName,
                        callback = callback,
                    ) as T
                }
            }
        }

        /**
         * 最後にresumeしたViewModelの検索条件を差し替える
         */
        fun updateSearchParam(newSearchParam: SearchParam) {
            // Unlike the member updateSearchParam, this only replaces the value and starts no
            // load.
            instance?.get()?.let {
                it.nowSearchParam.value = newSearchParam
            }
        }
    }

    private val _productListData = MutableLiveData<YLValviLiaListData>()
    val productListData: LiveData<YLValviLiaListData>
        get() = _productListData

    /**
     * Holds the count text from the last fully successful first-page load.
     */
    val totalCountView = MutableLiveData<String>()

    private val _productListCells = MutableLiveData<List<YLValviLiaCell>>()
    val productListCells: LiveData<List<YLValviLiaCell>>
        get() = _productListCells

    /**
     * Stays null until loadProductList succeeds, then carries the list-view part of the loaded
     * appearance.
     */
    private val _appearance = MutableStateFlow<ListAppearance?>(null)
    private val appearanceStateFlow = _appearance.asStateFlow()

    fun getAppearance(): Flow<ListAppearance?> {
        return appearanceStateFlow
    }

    /**
     * The initial search parameter is parsed from the tab entry URI, and later searches replace or
     * mutate it.
     */
    private val nowSearchParam = MutableStateFlow(SearchParam.getSearchParamFromUri(tabBarEntryUri))

    /**
     * @return nowSearchParamに入っているfreeWordのみを流す
     */
    fun getFreeWord(): LiveData<String> {
        // Each call builds a new LiveData from the flow, and a null freeWord is sent as an empty
        // string.
        return nowSearchParam.map { searchParam ->
            searchParam.freeWord ?: ""
        }.asLiveData()
    }

    private var isLoading: Boolean = false
    /**
     * Keeps the entry URI with its path and query cleared, and is passed to every use-case call as
     * the entry path.
     */
    private val tabBarEntryPath = tabBarEntryUri.buildUpon().path("").query("").build().toString()
    /**
     * Takes the fifth path segment, so an entry URI with fewer than five segments makes
     * construction throw IndexOutOfBoundsException.
     */
    private val tabBarId = tabBarEntryUri.pathSegments[4]
    private var cartUrl: String = ""
    /**
     * 1-based page number of the last requested page; loadProductList resets it to 1, and
     * addProductList advances it.
     */
    private var page: Long = 1
    private var appearance: Appearance? = null
    private var queryParamInfo: QueryParamInfo? = null
    private var coroutineScope: CoroutineScope? = null
    /**
     * Replaced wholesale by the set from a successful favorite-id fetch, then edited in place by
     * onChangeFavorite.
     */
    private var favoriteIds: MutableSet<String> = mutableSetOf()
    /**
     * Creates the scope lazily and reuses it until onCleared cancels and discards it.
     */
    private fun getCoroutineScope(): CoroutineScope {
        var scope = coroutineScope
        if (scope == null) {
            // SupervisorJob keeps one failed child coroutine from cancelling the others, and
            // Main.immediate runs launches without a dispatch when already on the main thread.
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            coroutineScope = scope
        }
        return scope
    }

    /**
     * A swipe refresh re-runs the full reload, including the filter-option fetch if it has not yet
     * succeeded.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { reloadData() }

    private val cellCallback = object : YLValviLiaCell.Callback {
        override fun openValviLiaDetail(productId: String) {
            // Taps are ignored until an appearance with a detail view has been loaded.
            appearance?.detailView?.let {
                callback.openValviLiaDetail(productId, it)
            }
        }

        override fun openValviLiaLiteDetail(url: String) {
            callback.openValviLiaLiteDetail(url)
        }
    }

    /**
     * Unlike the companion version, this one restarts loading from page 1 with the new parameter.
     */
    fun updateSearchParam(param: SearchParam) {
        nowSearchParam.value = param
        loadProductList()
    }
    /**
     * The id set is updated even before any list exists, so a later merge still reflects it.
     */
    fun onChangeFavorite(id: String, isFavorite: Boolean) {
        if (isFavorite) {
            favoriteIds.add(id)
        } else {
            favoriteIds.remove(id)
        }
        // With no cells loaded yet there is nothing to re-mark, so it returns after updating the
        // id set.
        val currentList = productListCells.value ?: return
        _productListCells.value = currentList.mergeFavoriteToProductListCells(favoriteIds)
    }

    /**
     * On failure the id set and cells stay as they were; onFailed runs first so the caller can
     * revert its own state, then the error snackbar is shown.
     */
    fun changeFavoriteStatus(favoriteId: String, isFavorite: Boolean, onFailed: () -> Unit) {
        getCoroutineScope().launch {
            favoriteUseCase.setFavorite(favoriteId, isFavorite)
                .onSuccess { onChangeFavorite(favoriteId, isFavorite) }.onFailure {
                    onFailed()
                    callback.showFavoriteErrorSnackbar()
                }
        }
    }

    @SuppressLint("CheckResult")
    fun addProductList() {
        // Guards against overlapping loads, for example repeated scroll-end triggers while a page
        // is still in flight.
        if (isLoading) return
        isLoading = true
        // The page is advanced before the request: after page 1 this requests page=2, and a
        // failure moves it back.
        page++
        getCoroutineScope().launch(Dispatchers.Default) {
            // Empty parts are dropped before joining. With a parameter string "a=b" and page 3
            // this gives "a=b&page=3"; with an empty parameter string it gives just "page=3".
            val freeWordSearch = listOf(nowSearchParam.value.getStringParam(), "page=${page}")
                .filter { it.isNotEmpty() }
                .joinToString("&")

            listUseCase.addSearchGoodsList(tabBarEntryPath, tabBarId, freeWordSearch, cellCallback)
                .onSuccess { data ->
                    val oldList = productListCells.value.orEmpty()
                    // New cells are marked against the current favorite set and appended after the
                    // existing ones.
                    _productListCells.postValue(oldList + data.mergeFavoriteToProductListCells(favoriteIds))

                    isLoading = false
                }.onFailure {
                    // Undoing the increment makes the next addProductList retry the same page.
                    page--
                    isLoading = false
                    withContext(Dispatchers.Main) {
                        callback.showErrorSnackbar()
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    fun loadProductList() {
        isLoading = true
        page = 1
        getCoroutineScope().launch(Dispatchers.Default) {
            val freeWordSearch = listOf(nowSearchParam.value.getStringParam(), "page=1")
                .filter { it.isNotEmpty() }
                .joinToString("&")
            // After the first success the appearance is cached, so later loads skip this request.
            val getAppearanceAsync = async {
                appearance?.let {
                    Result.success(it)
                } ?: getAppearanceUseCase.get(tabBarEntryPath, tabBarId)
            }
            val searchGoodsListAsync = async {
                listUseCase.searchGoodsList(
                    tabBarEntryPath,
                    tabBarId,
                    freeWordSearch,
                    cellCallback
                )
            }
            // The three requests run concurrently, and the awaits below wait for all of them
            // whatever order they finish in.
            val getFavoriteListAsync = async { favoriteUseCase.getFavoriteIds() }

            val appearanceResult = getAppearanceAsync.await()
            val cellResult = searchGoodsListAsync.await()
            val favoriteIdsResult = getFavoriteListAsync.await()

            val loadedAppearance = appearanceResult.getOrNull()
            val loadedData = cellResult.getOrNull()
            // A successful favorite fetch replaces the stored set even if the appearance or list
            // request failed.
            val loadFavoriteIds =
                favoriteIdsResult.getOrNull()?.toMutableSet()?.also { this@YLValviLiaListViewModel.favoriteIds = it }

            // The screen is updated only when all three results are present; any single failure
            // shows the error snackbar and keeps the previous list.
            if (loadedAppearance != null && loadedData != null && loadFavoriteIds != null) {
                isLoading = false
                appearance = loadedAppearance
                _appearance.emit(loadedAppearance.listView)
                withContext(Dispatchers.Main) {
                    callback.sendScreen(
                        "$contentName-（${nowSearchParam.value.getStringParam(",", false)}）",
                        loadedData.screenNameId
                    )
                    // The list metadata is published with an empty item list, because the cells go
                    // out separately through productListCells so favorite marks can be re-applied.
                    _productListData.value = loadedData.copy(itemList = listOf())
                    totalCountView.value = loadedData.countText
                    cartUrl = loadedData.cartUrl
                    _productListCells.value = (loadedData.itemList).mergeFavoriteToProductListCells(loadFavoriteIds)
                    callback.scrollToTop(false)
                }
            } else {
                isLoading = false
                withContext(Dispatchers.Main) {
                    callback.showErrorSnackbar()
                }
            }
            // Runs after both the success and failure branches, so the refresh spinner always
            // stops.
            withContext(Dispatchers.Main) {
                callback.closeRefreshIcon()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun reloadData() {
        isLoading = true
        getCoroutineScope().launch(Dispatchers.Default) {
            // Filter options are fetched only until the first success and are reused after that.
            val queryParamResult =
                queryParamInfo?.let { Result.success(it) } ?: listUseCase.getQueryParams(
                    tabBarEntryPath,
                    tabBarId
                )
            queryParamResult.onSuccess { queryParamInfo ->
                isLoading = false
                this@YLValviLiaListViewModel.queryParamInfo = queryParamInfo
                withContext(Dispatchers.Main) {
                    // The current parameter object is mutated in place rather than reassigned, so
                    // no new value is set on the flow.
                    nowSearchParam.value.apply {
                        // True when toggles are null or empty; each toggle is copied so later
                        // edits to the search parameter do not change the cached query info.
                        if (toggles?.isEmpty() != false) {
                            toggles = queryParamInfo.toggles.map { it.copy() }
                        }
                        // A missing sort falls back to the first sort flagged as default, or stays
                        // null if none is flagged.
                        if (sort == null) {
                            sort = queryParamInfo.sorts.firstOrNull { it.defaultFlg }?.value
                        }
                    }
                    callback.controlViewEnable(true)
                }
            }
            //実行どっちにしても絞り込みの条件のリクエスト失敗しても商品一覧だけはとれるように
            loadProductList()
        }
    }

    fun onClickSearch(selectedPosition: Int) {
        // Does nothing until an appearance has been loaded.
        val loadedAppearance = appearance ?: return
        val freeWordSearchInfo = FreeWordSearchInfo(
            searchParam = nowSearchParam.value,
            freeWordSearchView = loadedAppearance.freeWordSearchView,
        )
        callback.openValviLiaSearch(freeWordSearchInfo, selectedPosition)
    }

    fun onClickUpwardArrow() {
        callback.scrollToTop(true)
    }

    fun onClickCart() {
        callback.openCartWeb(cartUrl)
    }

    fun onClickFilter() {
        // Opening the filter needs both the query info from reloadData and the appearance's search
        // view, and it silently does nothing until both exist.
        val loadedQueryParam = queryParamInfo ?: return
        val searchView = appearance?.searchView ?: return
        val searchInfo = SearchInfo(
            searchEntryPath = tabBarEntryPath,
            searchEntryId = tabBarId,
            queryParamInfo = loadedQueryParam,
            searchParam = nowSearchParam.value,
            searchView = searchView
        )

        callback.openValviLiaFilter(searchInfo)
    }

    override fun onCleared() {
        super.onCleared()

        // Cancels every coroutine still running for list, favorite or query requests.
        getCoroutineScope().cancel()
        coroutineScope = null
    }


    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        // Makes this the target of the static updateSearchParam, so the most recently resumed
        // screen receives search changes from elsewhere.
        instance = SoftReference(this)
    }

    /**
     * Returns copies of the cells with isFavorite set to whether each cell's favoriteId is in the
     * set; the original cells are left unchanged.
     */
    private fun List<YLValviLiaCell>.mergeFavoriteToProductListCells(ids: Set<String>): List<YLValviLiaCell> {
        return map { cell ->
            cell.copy(isFavorite = ids.contains(cell.favoriteId))
        }
    }
}
