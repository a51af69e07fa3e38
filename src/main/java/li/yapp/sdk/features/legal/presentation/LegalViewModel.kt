package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase

/**
 * Holds the legal screen's load state as a StateFlow that starts at Initial. reloadData moves it
 * to Loading and then to Success or Error, depending on the Result from the use case.
 */
class LegalViewModel(private val useCase: LegalUseCase) : ViewModel() {

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status.asStateFlow()

    fun reloadData(url: String) {
        // Each call starts its own coroutine and none cancels another, so with overlapping calls
        // the last one to finish sets the final state. All of them stop when the view model is
        // cleared.
        viewModelScope.launch {
            _status.value = Status.Loading
            _status.value = useCase.fetchLegalData(url).fold(
                onSuccess = { Status.Success(it) },
                onFailure = { Status.Error(it) }
            )
        }
    }

    sealed class Status {
        object Initial : Status()
        object Loading : Status()
        data class Success(val data: LegalData) : Status()
        data class Error(val throwable: Throwable) : Status()
    }
}
