/*
 * Loads a book series through the use case and either opens its only book directly or publishes
 * the list to layoutData, from which selectBook later picks an entry. Work runs in a lazily
 * created main-thread scope that onCleared cancels. Navigation, tracking and errors go out through
 * a callback held only softly, so calls through it are skipped once the reference is cleared.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import li.yapp.sdk.model.gson.YLLink

internal class YLBookViewModel(private val useCase: YLBookUseCase) : ViewModel() {
    private var scope: CoroutineScope? = null
    private var callbackReference: SoftReference<Callback>? = null

    val layoutData = MutableLiveData<YLBookSeriesData>()

    var navigationTitle: String = ""

    var callback: Callback?
        get() = callbackReference?.get()
        set(value) {
            callbackReference = SoftReference(value)
        }

    private fun getScope(): CoroutineScope {
        if (scope != null) {
            return scope!!
        }
        // SupervisorJob keeps one failed launch from cancelling the scope for later reloads.
        val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        scope = newScope
        return newScope
    }

    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        scope = null
    }

    fun reloadData(url: String) {
        getScope().launch {
            useCase.fetchBookSeries(url).fold(
                onSuccess = {
                    Log.d(TAG, "onDataReload:$it")
                    if (it.cells.size == 1) {
                        callback?.apply {
                            // The title falls back from navigationTitle to the series title to an
                            // empty string.
                            moveBookDetail(it.cells[0].link, navigationTitle.ifEmpty { null } ?: it.title ?: "", skipThis = true)
                        }
                    } else {
                        layoutData.postValue(it)
                    }
                    callback?.sendScreenTracking(it.title ?: "", it.feedId)
                },
                onFailure = {
                    Log.d(TAG, "onDataReload:${it.message}")
                    callback?.showReloadDataError()
                }
            )
        }
    }

    fun selectBook(position: Int) {
        layoutData.value?.let {
            // Nothing happens when no series has loaded yet or the position is at or past the cell
            // count.
            if(position >= it.cells.size) {
                // 範囲外の指定
                return
            }
            callback?.apply {
                val link = it.cells[position].link
                moveBookDetail(link, navigationTitle.ifEmpty { null } ?: it.title ?: "", skipThis = false)
            }
        }
    }

    interface Callback {
        fun showReloadDataError()
        fun moveBookDetail(link: YLLink, title: String, skipThis: Boolean)
        fun sendScreenTracking(title: String, id: String)
    }

    companion object {
        private const val TAG = "YLBookViewModel"
    }
}
