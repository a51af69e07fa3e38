package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase
import li.yapp.sdk.model.gson.YLEntry
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The book reader: the book's pages, the pager position, seek mode and each page's bitmap.
 *
 * One page is shown per pager position. Books bound on the right ([YLBookPagesData.BindingDirection.Right])
 * read right to left, so pager position 0 is the book's last page and the last pager position its first.
 * Minimal: a recommended book is never offered, and landscape shows one page per screen too.
 */
class YLBookReaderViewModel(
    application: Application,
    private val useCase: YLBookReaderUseCase,
) : AndroidViewModel(application), DefaultLifecycleObserver {

    sealed class State {
        object Prepared : State()
        data class Loading(val progress: Int) : State()
        object Error : State()
        data class Loaded(
            val data: YLBookPagesData,
            val recommendBook: YLEntry? = null,
        ) : State() {
            val bindingDirection: YLBookPagesData.BindingDirection get() = data.bindingDirection
        }
    }

    /** One pager screen's image. */
    class Page(val bitmap: LiveData<ViewModelPageBitmapState?>)

    private val _state = MutableLiveData<State>(State.Prepared)
    val state: LiveData<State> = _state

    val inSeekMode = MutableLiveData(false)

    /** The page being shown, in reading order. */
    @JvmField
    val pageChangeEvent = MutableLiveData<PagePosition>()

    val pagerPosition: LiveData<PagerPosition> = pageChangeEvent.map(PagerPositionResolver(this))

    // Kept observed so the activity reads the pager position as soon as the book is loaded.
    private val pagerPositionObserver = Observer<PagerPosition> {}.also { pagerPosition.observeForever(it) }

    /** "current/total", shown in the footer. */
    val pageLabel: LiveData<String> = pageChangeEvent.map(PageLabelFormatter(this))

    val isLastPage: LiveData<Boolean> = pageChangeEvent.map { it.value == pageCount - 1 }

    private var isLandscape = false
    private var bookData: YLBookData? = null
    private var pages: YLBookPagesData? = null
    private val pageCache = HashMap<Int, Page>()

    val pageCount: Int get() = pages?.pageUrls?.size ?: 0

    val pagerPageCount: Int get() = pageCount

    fun setLandscape(landscape: Boolean) {
        isLandscape = landscape
    }

    fun loadData(context: Context, bookData: YLBookData) {
        this.bookData = bookData
        viewModelScope.launch {
            _state.value = State.Loading(0)
            _state.value = useCase.requestBookPages(bookData.bookId).fold(
                onSuccess = {
                    AnalyticsManager.sendScreenTrackingForBookReader(context, it.title, it.id)
                    pages = it
                    pageCache.clear()
                    pageChangeEvent.value = pageChangeEvent.value ?: PagePosition(0)
                    State.Loaded(it)
                },
                onFailure = { State.Error }
            )
        }
    }

    fun retry() {
        val data = bookData ?: return
        loadData(getApplication(), data)
    }

    fun selectPage(position: PagerPosition) {
        if (pageCount == 0 || position.value !in 0 until pagerPageCount) return
        val page = toPagePosition(position)
        if (pageChangeEvent.value != page) pageChangeEvent.value = page
    }

    override fun onCleared() {
        pagerPosition.removeObserver(pagerPositionObserver)
    }

    fun onRecommendBookClicked() = Unit

    fun toPagerPosition(pagePosition: Int): Int =
        when (pages?.bindingDirection) {
            YLBookPagesData.BindingDirection.Right -> pageCount - 1 - pagePosition
            else -> pagePosition
        }

    fun toPagePosition(pagerPosition: PagerPosition): PagePosition = PagePosition(
        when (pages?.bindingDirection) {
            YLBookPagesData.BindingDirection.Right -> pageCount - 1 - pagerPosition.value
            else -> pagerPosition.value
        }
    )

    /** The image of pager [position], loaded on first request and kept. */
    fun getPage(position: PagerPosition): Page = pageCache.getOrPut(position.value) {
        val bitmap = MutableLiveData<ViewModelPageBitmapState?>(ViewModelPageBitmapState.Loading)
        val url = pages?.pageUrls?.getOrNull(toPagePosition(position).value).orEmpty()
        viewModelScope.launch {
            bitmap.value = loadBitmap(url)
        }
        Page(bitmap)
    }

    private suspend fun loadBitmap(url: String): ViewModelPageBitmapState = withContext(Dispatchers.IO) {
        try {
            val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.bytes() }
            val decoded = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            if (decoded == null) {
                ViewModelPageBitmapState.Failure
            } else {
                ViewModelPageBitmapState.Loaded(decoded, 0, 0, decoded.width, decoded.height)
            }
        } catch (e: Exception) {
            ViewModelPageBitmapState.Failure
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}
