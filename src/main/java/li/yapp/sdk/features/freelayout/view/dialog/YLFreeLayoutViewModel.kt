/*
 * Turns bio JSON entries into display cells and receives those cells' user actions. makeCells
 * hands this view model to the parser as the cells' callback, so taps, search submissions and
 * keyboard requests come back here. Each is logged and then forwarded to the Callback that the
 * screen supplies. A search submission also saves history in viewModelScope, so a save that is
 * still running is cancelled when the view model is cleared.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioEntityParser
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.freelayout.domain.usecase.YLFreeLayoutUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import timber.log.Timber

internal class YLFreeLayoutViewModel constructor(
    private val useCase: YLFreeLayoutUseCase,
    private val callback: Callback
) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    interface Callback {
        fun redirect(link: YLLink)
        fun hideSoftwareKeyboard(searchView: View)
        fun historyItemClick()
    }

    class Factory(
        private val useCase: YLFreeLayoutUseCase,
        private val callback: Callback
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds this view model; requesting any other class fails
         * at the unchecked cast wherever the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            Timber.d("create: modelClass=$modelClass")
            @Suppress("UNCHECKED_CAST")
            return YLFreeLayoutViewModel(useCase, callback) as T
        }

        companion object
    }

    fun makeCells(context: Context, entryList: List<YLBioJSON.Entry>): List<YLBioCell> {
        Timber.d("makeCells: context=$context, entries=$entryList")
        return YLBioEntityParser.makeCommonList(
            context,
            entryList,
            useCase.searchBarHistoryRepository,
            this
        )
    }

    // YLBioNormalViewModelCallbackImplemented
    override fun redirect(link: YLLink) {
        Timber.d("redirect normal: link=$link")
        callback.redirect(link)
    }

    override fun redirectFromSearchEntry(
        link: YLLink,
        defaultHref: String,
        searchText: String
    ) {
        Timber.d("redirect: link=$link")
        callback.redirect(link)

        // History is saved with the url query parameter of defaultHref: for "page?url=abc" and
        // search text "shoes", saveHistory gets (abc, shoes). A missing parameter or blank text
        // saves nothing, but the redirect has already happened.
        val fragmentUrl = Uri.parse(defaultHref).getQueryParameter("url")
        if (fragmentUrl.isNullOrBlank() || searchText.isBlank()) return

        Timber.d("save search history: query=$searchText title=$fragmentUrl")
        viewModelScope.launch {
            useCase.saveHistory(
                fragmentUrl,
                searchText
            )
        }
    }

    // YLBioSearchBarViewModelCallbackImplemented
    override fun historyItemClick() {
        Timber.d("historyItemClick")
        callback.historyItemClick()
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        Timber.d("hideSoftwareKeyboard")
        callback.hideSoftwareKeyboard(searchView)
    }

    companion object
}
