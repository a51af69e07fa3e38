/*
 * Loads a book's page list, converts between page indices and pager positions, and fetches page
 * images. loadData publishes the fetched pages as State. pageChangeEvent, the shown page in
 * reading order, is the single source from which pagerPosition, pageLabel and isLastPage are
 * derived, and selectPage updates it from the pager. getPage loads each screen's image once into
 * pageCache, which is keyed by pager position and cleared when a book loads or the orientation
 * flag changes, so setLandscape must be called before pages are requested.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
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
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.model.gson.YLEntry
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The book reader: the book's pages, the pager position, seek mode and each page's bitmap.
 *
 * One page is shown per pager position; in landscape two (pages 1-2, 3-4, ...: a spread, drawn side by
 * side into one bitmap). Books bound on the right ([YLBookPagesData.BindingDirection.Right]) read right
 * to left, so pager position 0 is the book's last screen and the last pager position its first (where
 * the reader opens); in a spread their earlier page is on the right. A book whose feed names a
 * recommended book offers it on the last screen; a tap opens it in a new reader.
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

    /** The reading order's last screen is shown (in landscape: its spread). */
    val isLastPage: LiveData<Boolean> = pageChangeEvent.map { toSpread(it.value) == pagerPageCount - 1 }

    private var isLandscape = false

    /**
     * Set while the loaded book is handed to the screen: the screen sets its pager and seek bar to
     * [pagerPosition] then, and their echoes (the seek bar reports its old progress when its range
     * is set) select no page, so a right-bound book opens on its first page.
     */
    private var handingOverLoadedBook = false

    private var bookData: YLBookData? = null
    private var pages: YLBookPagesData? = null
    private val pageCache = HashMap<Int, Page>()

    val pageCount: Int get() = pages?.pageUrls?.size ?: 0

    /**
     * In landscape one screen holds two pages, rounded up: 5 pages give (5 + 1) / 2 = 3 screens,
     * and the last one holds page 4 alone.
     */
    val pagerPageCount: Int get() = if (isLandscape) (pageCount + 1) / 2 else pageCount

    /**
     * Gives a page's screen in reading order: in landscape, pages 2 and 3 both map to screen 1.
     */
    private fun toSpread(pagePosition: Int): Int = if (isLandscape) pagePosition / 2 else pagePosition

    /** A turned screen (a recreated reader) draws its screens anew: one page or two each. */
    fun setLandscape(landscape: Boolean) {
        // Cache keys are pager positions, and their meaning changes with the flag: key 1 is page 1
        // in portrait but pages 2-3 in landscape.
        if (isLandscape != landscape) pageCache.clear()
        isLandscape = landscape
    }

    fun loadData(context: Context, bookData: YLBookData) {
        this.bookData = bookData
        viewModelScope.launch {
            _state.value = State.Loading(0)
            // On success the new page list replaces the old one and the cache is emptied. The
            // shown page is kept, or set to 0 on the first load, before State.Loaded goes out, so
            // that pagerPosition already has a value.
            val result = useCase.requestBookPages(bookData.bookId).fold(
                onSuccess = {
                    AnalyticsManager.sendScreenTrackingForBookReader(context, it.title, it.id)
                    pages = it
                    pageCache.clear()
                    pageChangeEvent.value = pageChangeEvent.value ?: PagePosition(0)
                    State.Loaded(it, it.recommendBook)
                },
                onFailure = { State.Error }
            )
            // setValue delivers to active observers at once, so any selectPage they call runs
            // while this flag is set; finally lowers it even if an observer throws.
            handingOverLoadedBook = true
            try {
                _state.value = result
            } finally {
                handingOverLoadedBook = false
            }
        }
    }

    fun retry() {
        val data = bookData ?: return
        loadData(getApplication(), data)
    }

    fun selectPage(position: PagerPosition) {
        // Ignores echoes during the hand-over, an empty book, and positions outside 0 until
        // pagerPageCount: with 3 screens, position 3 is dropped.
        if (handingOverLoadedBook || pageCount == 0 || position.value !in 0 until pagerPageCount) return
        val page = toPagePosition(position)
        if (pageChangeEvent.value != page) pageChangeEvent.value = page
    }

    override fun onCleared() {
        // observeForever has no lifecycle, so the observer stays registered until it is removed
        // here.
        pagerPosition.removeObserver(pagerPositionObserver)
    }

    /** Opens the recommended book in a new reader, as the series list opens a book. */
    fun onRecommendBookClicked() {
        val book = (state.value as? State.Loaded)?.recommendBook ?: return
        // The reader is started from the application context, which has no task of its own;
        // FLAG_ACTIVITY_NEW_TASK is required for that.
        getApplication<Application>().startActivity(
            Intent(getApplication(), YLBookReaderActivity::class.java)
                .putExtra("entry", YLGsonUtil.gson().toJson(book))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Converts a page index to a pager index; a right-bound book mirrors it. With 5 pages in
     * landscape, page 0 is spread 0 and so pager position 3 - 1 - 0 = 2.
     */
    fun toPagerPosition(pagePosition: Int): Int =
        when (pages?.bindingDirection) {
            YLBookPagesData.BindingDirection.Right -> pagerPageCount - 1 - toSpread(pagePosition)
            else -> toSpread(pagePosition)
        }

    /** The first page (in reading order) that pager [pagerPosition] shows. */
    fun toPagePosition(pagerPosition: PagerPosition): PagePosition {
        // The inverse mapping: for a right-bound book with 3 landscape screens, pager 0 is spread
        // 2, which is page 4.
        val spread = when (pages?.bindingDirection) {
            YLBookPagesData.BindingDirection.Right -> pagerPageCount - 1 - pagerPosition.value
            else -> pagerPosition.value
        }
        return PagePosition(if (isLandscape) spread * 2 else spread)
    }

    /** The image of pager [position] (in landscape its spread), loaded on first request and kept. */
    fun getPage(position: PagerPosition): Page = pageCache.getOrPut(position.value) {
        val bitmap = MutableLiveData<ViewModelPageBitmapState?>(ViewModelPageBitmapState.Loading)
        val first = toPagePosition(position).value
        // Landscape takes the screen's first page and the next one if it exists; portrait takes
        // the single page, or nothing when the index is out of range.
        val urls = pages?.pageUrls.orEmpty().let { if (isLandscape) it.subList(first, minOf(first + 2, it.size)) else listOfNotNull(it.getOrNull(first)) }
        viewModelScope.launch {
            bitmap.value = loadBitmap(urls)
        }
        Page(bitmap)
    }

    /** Loads the pages of [urls] (reading order); two are drawn side by side, the earlier on the binding side. */
    private suspend fun loadBitmap(urls: List<String>): ViewModelPageBitmapState = withContext(Dispatchers.IO) {
        try {
            val decoded = urls.map { url ->
                val bytes = client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.bytes() }
                // A missing body, or bytes that do not decode as an image, fail the whole screen
                // even if its other page loaded.
                bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: return@withContext ViewModelPageBitmapState.Failure
            }.let { if (pages?.bindingDirection == YLBookPagesData.BindingDirection.Right) it.reversed() else it }
            // A single page is used as it is. Two pages are drawn left to right into a bitmap as
            // wide as both and as tall as the taller one; a right-bound pair was reversed first,
            // so pages 2 and 3 show 3 on the left.
            val spread = decoded.singleOrNull() ?: Bitmap.createBitmap(decoded.sumOf { it.width }, decoded.maxOf { it.height }, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                var left = 0f
                decoded.forEach { page -> canvas.drawBitmap(page, left, 0f, null); left += page.width }
            }
            ViewModelPageBitmapState.Loaded(spread, 0, 0, spread.width, spread.height)
        } catch (e: Exception) {
            // Network and decode errors end here. So does an empty url list, because maxOf throws
            // on an empty list.
            ViewModelPageBitmapState.Failure
        }
    }

    companion object {
        /**
         * One client is shared by every reader view model and is built on the first download.
         */
        private val client by lazy { OkHttpClient() }
    }
}
