package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TabWebViewViewModel : ViewModel() {
    //戻るボタンenable flow
    private val _canGoBackState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Only a read-only view is exposed, so just this view model can change the value.
     */
    val canGoBack: StateFlow<Boolean> = _canGoBackState

    //進むボタンenable flow
    private val _canGoForwardState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val canGoForward: StateFlow<Boolean> = _canGoForwardState

    //canGoBackのstateを更新
    fun updateCanGoBack(currentGoBackState: Boolean){
        // Setting the value it already holds emits nothing, because StateFlow skips equal values.
        _canGoBackState.value = currentGoBackState
    }

    //canGoForwardのstateを更新
    fun updateCanGoForward(currentGoForwardState: Boolean){
        _canGoForwardState.value = currentGoForwardState
    }
}
