/*
 * Loads a page's feed through the use case and publishes its entries as LiveData for the page's
 * cell list. Outcomes are reported through a Callback that the view sets. reloadData picks the URL
 * and skips the work when offline; on success it updates the cells and then sends screen tracking.
 * onCellClick forwards a cell's first link for redirect, and the Factory is how the view supplies
 * the use case.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * A PR (free-layout) page. Minimal: the page's feed entries are its cells; the feed title is sent
 * as screen tracking once loaded.
 */
class YLPrDetailViewModel(private val useCase: YLPrDetailUseCase) : ViewModel() {

    /**
     * Everything the view model reports goes through this interface; of its methods, only
     * redirect, sendScreenTrackingForPrMaster, showNetworkWarning and showReloadDataError are
     * called here.
     */
    interface Callback {
        fun redirect(link: YLLink)
        fun reloadData()
        fun sendScreenTrackingForPrMaster(title: String, id: String)
        fun sendScreenTrackingForPrMasterWithContentName(contentName: String, id: String, tabName: String)
        fun showNetworkWarning()
        fun showReloadDataError()
        fun hideSoftwareKeyboard(searchView: View)
        fun historyItemClick()
    }

    /**
     * Nullable, so calls made before setCallback, or after it is set to null, are simply dropped.
     */
    private var callback: Callback? = null

    private val _cells = MutableLiveData<List<YLEntry>>()
    val cells: LiveData<List<YLEntry>>? = _cells

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /** Loads [link]'s page; offline, a network warning is shown and nothing is loaded. */
    fun reloadData(context: Context?, link: YLLink, links: List<YLLink>?) {
        // A null context skips the online check and loads anyway.
        if (context != null && !YLNetworkUtil.isOnline(context)) {
            callback?.showNetworkWarning()
            return
        }
        // An empty href falls back to the first of links. For example, href "" with links [a, b]
        // loads a's href.
        val url = link.href.ifEmpty { links?.firstOrNull()?.href.orEmpty() }
        // When both are empty, nothing loads and no callback fires.
        if (url.isEmpty()) return
        viewModelScope.launch {
            useCase.getFeed(url)
                .onSuccess { feed ->
                    _cells.value = feed.entry
                    // Tracking is sent only on success and only after the cells are set; a failure
                    // calls showReloadDataError instead.
                    callback?.sendScreenTrackingForPrMaster(feed.title, feed.id)
                }
                .onFailure { callback?.showReloadDataError() }
        }
    }

    fun onCellClick(entry: YLEntry) {
        // An entry without links ignores the click.
        entry.link.firstOrNull()?.let { callback?.redirect(it) }
    }

    /**
     * Needed because the constructor takes a use case the default factory cannot supply; every
     * requested class is given this view model.
     */
    class Factory(private val useCase: YLPrDetailUseCase) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLPrDetailViewModel(useCase) as T
    }
}
