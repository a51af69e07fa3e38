/*
 * Feeds the history list. load() turns each stored code into a cell: tapping the cell ends the
 * reader with that code, and its delete button removes the code and reloads. Navigation goes
 * through a weakly held CallBack, so the view model never keeps the screen alive. Taps are dropped
 * once the screen is gone.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

class YLBarcodeReaderHistoryViewModel(
    private val useCase: YLBarcodeReaderHistoryUseCase,
) : ViewModel() {

    private var callBack: WeakReference<CallBack>? = null

    val cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>?>()

    fun setCallBack(callBack: CallBack) {
        this.callBack = WeakReference(callBack)
    }

    /**
     * Loads the history; a tap on a row ends the reader with that row's code, its delete button
     * removes it.
     */
    fun reloadData(completion: String) {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        // getHistories switches to the IO dispatcher by itself, so this assignment runs back on
        // viewModelScope's main thread, as setValue requires.
        cells.value = useCase.getHistories().map { history ->
            YLBarcodeReaderHistoryCell(history.code, history.scannedAt, { code ->
                callBack?.get()?.finishActivity(code)
            }, { code ->
                viewModelScope.launch { useCase.deleteHistory(code); load() }
            })
        }
    }

    /** Removes every saved code. */
    fun onClickDeleteAll() {
        // Deletes first and then reloads, so the list shows the emptied state.
        viewModelScope.launch { useCase.deleteAll(); load() }
    }

    fun onClickBack() {
        callBack?.get()?.popBackStack()
    }

    interface CallBack {
        fun popBackStack()
        fun finishActivity(url: String)
    }
}
