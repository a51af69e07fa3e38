/*
 * Holds the state of a star-rating review dialog and reports the result through ReviewUseCase for
 * one trigger type. The view stores the user's rating with updateStarCount, then calls sendReview,
 * cancelReview or closeReview, and each of these moves the single State flow. isLoading and
 * showThanksView are derived from that flow. Sending and cancelling run in viewModelScope and set
 * their final state only after the use case call returns.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase

class YappliReviewDialogViewModel @AssistedInject constructor(
    private val reviewUseCase: ReviewUseCase,
    @Assisted private val usedTriggerType: ReviewTrigger.Type
) : ViewModel() {

    /**
     * Only Sending and Sent feed the derived flows; Cancel and Close are set directly by
     * cancelReview and closeReview.
     */
    sealed class State {
        object Initial : State()
        object Sending : State()
        class Error(errorMessage: String) : State()
        object Sent : State()
        object Cancel : State()
        object Close : State()
    }

    private val mutableState: MutableStateFlow<State> = MutableStateFlow(State.Initial)
    val state: StateFlow<State> = mutableState

    /**
     * assistInject用のFactory
     */
    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(usedTriggerType: ReviewTrigger.Type): YappliReviewDialogViewModel
    }

    /**
     * Starts at 0, so sending before the user touches the stars sends a score of 0.
     */
    private val mutableStarCount = MutableStateFlow(0)
    val starCount: StateFlow<Int> = mutableStarCount

    val isLoading: Flow<Boolean> = state.map { it is State.Sending }

    /**
     * The same as [isLoading]: true while the answer is being sent.
     */
    val isSending: Flow<Boolean> = isLoading

    /**
     * True once the answer was sent: the thanks view replaces the stars.
     */
    val showThanksView: Flow<Boolean> = state.map { it is State.Sent }

    /**
     * How many stars are lit.
     */
    val showingStarIndex: StateFlow<Int>
        get() = starCount

    /**
     * Cancel is set only after the non-answer has been reported; if that call throws, the state
     * stays as it was.
     */
    fun cancelReview() {
        viewModelScope.launch {
            reviewUseCase.sendReviewWithNonAnswer(usedTriggerType)
            mutableState.value = State.Cancel
        }
    }

    fun closeReview() {
        mutableState.value = State.Close
    }

    fun sendReview() {
        // Guards against double taps: a second call while a send is in flight returns without
        // making another request.
        if (state.value == State.Sending) {
            return
        }
        mutableState.value = State.Sending

        viewModelScope.launch {
            val score: Int = mutableStarCount.value
            reviewUseCase.sendReview(score, usedTriggerType)
            mutableState.value = State.Sent
        }
    }

    /**
     * Only user-driven changes are stored, and the Float is truncated, so a rating of 3.9 becomes
     * 3.
     */
    fun updateStarCount(upperCount: Float, fromUser: Boolean) {
        if (fromUser) {
            mutableStarCount.value = upperCount.toInt()
        }
    }

    companion object {
        fun provideFactory(
            owner: SavedStateRegistryOwner,
            assistedFactory: ViewModelAssistedFactory,
            usedTriggerType: ReviewTrigger.Type
        ): ViewModelProvider.Factory {
            // The SavedStateHandle and modelClass are ignored; each create call returns a new
            // ViewModel built for the given trigger type.
            return object : AbstractSavedStateViewModelFactory(owner, null) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = assistedFactory.create(usedTriggerType) as T
            }
        }
    }
}
