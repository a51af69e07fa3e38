package li.yapp.sdk.features.redirect.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.features.redirect.data.YLRedirectRepository

/**
 * Asks the redirect tab's URL where it points to and hands the location to the screen.
 */
internal class YLRedirectViewModel(
    private val repository: YLRedirectRepository,
) : ViewModel() {

    var callback: Callback? = null

    private val disposables = CompositeDisposable()

    fun reloadData(url: String) {
        disposables.add(
            repository.reloadData(url, emptyMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback?.redirect(it) }, { callback?.showReloadDataError() })
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    interface Callback {
        fun redirect(location: String)
        fun reloadData()
        fun showReloadDataError()
    }

    class Factory(private val repository: YLRedirectRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = YLRedirectViewModel(repository) as T
    }
    companion object
}
