/*
 * Loads scroll menu data for a URL through the use case on a background dispatcher and publishes
 * each stage as a UiState in a state flow. Loads run in a lazily created private scope, which is
 * cancelled when the view model is cleared.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase
) : AndroidViewModel(application) {

    private var scope: CoroutineScope? = null

    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * Null unless the latest state is Success, so after an Error it no longer returns earlier
     * data.
     */
    val successData: ScrollMenuData?
        get() = (uiState.value as? UiState.Success)?.data

    /**
     * SupervisorJob keeps one failed load from cancelling the scope's other loads.
     */
    private fun getScope(): CoroutineScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
        scope = it
    }

    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        scope = null
    }

    fun reloadData(url: String) {
        getScope().launch(Dispatchers.Default) {
            // Only the first load emits Loading, so a reload over Success or Error keeps that
            // state until its own result replaces it.
            if (uiState.value is UiState.Initial) {
                _uiState.emit(UiState.Loading)
            }

            val result = getScrollMenuDataUseCase.invoke(url)
            if (result.isSuccess) {
                _uiState.emit(
                    UiState.Success(result.getOrThrow())
                )
            }
            if (result.exceptionOrNull() != null) {
                _uiState.emit(UiState.Error(result.exceptionOrNull()!!))
            }
        }
    }

    sealed class UiState {
        object Initial : UiState()
        object Loading : UiState()
        data class Success(val data: ScrollMenuData) : UiState()
        data class Error(val throwable: Throwable) : UiState()
    }
}
