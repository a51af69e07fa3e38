/*
 * Forwards the reader screen's two clicks to a settable CallBack; a click that arrives while
 * callBack is null is dropped.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The code reader's screen: its close button and history footer (bound in
 * fragment_barcode_reader) are passed on to [callBack], the fragment showing it.
 */
class YLBarcodeReaderViewModel : ViewModel() {

    interface CallBack {
        fun navigateToBarcodeReaderHistory()
        fun finish()
    }

    var callBack: CallBack? = null

    fun onClickClose() {
        callBack?.finish()
    }

    fun onClickHistory() {
        callBack?.navigateToBarcodeReaderHistory()
    }
}
