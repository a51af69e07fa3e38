/*
 * Collects the review dialog view model's star count, state and loading flows and writes each
 * value into the fragment's binding or dialog. invoke launches one coroutine per flow in the
 * caller's scope, so the three collectors run independently and stop when that scope is cancelled.
 * Every collector reaches binding and dialog through safe calls, so values that arrive while those
 * are null are dropped.
 */
package li.yapp.sdk.core.presentation.view

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel

// Starts the flow observers of YappliReviewDialogFragment.
class SetupObserverCoroutine(private val fragment: YappliReviewDialogFragment) {
    /**
     * collect returns only when its flow completes, so one sequential coroutine would not reach
     * the later flows until the earlier ones finished; separate launches let all three collect at
     * once.
     */
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            StarCountObserverCoroutine(fragment).invoke();
        }
        scope.launch {
            StateObserverCoroutine(fragment).invoke();
        }
        scope.launch {
            LoadingObserverCoroutine(fragment).invoke();
        }

    }

    class StarCountObserverCoroutine(private val fragment: YappliReviewDialogFragment) {
        suspend operator fun invoke() {
            fragment.viewModel.starCount.collect(StarCountCollector(fragment))
        }

        class StarCountCollector(private val fragment: YappliReviewDialogFragment):kotlinx.coroutines.flow.FlowCollector<Int>{
            override suspend fun emit(value: Int) {
                fragment.binding?.starCount = value;
            }
        }
    }

    class StateObserverCoroutine(private val fragment: YappliReviewDialogFragment) {
        suspend operator fun invoke() {
            fragment.viewModel.state.collect(StateCollector(fragment))
        }

        class StateCollector(private val fragment: YappliReviewDialogFragment):kotlinx.coroutines.flow.FlowCollector<YappliReviewDialogViewModel.State>{
            override suspend fun emit(state: YappliReviewDialogViewModel.State) {
                // Initial and Sending change nothing here; Close and Cancel both cancel the
                // dialog, and Sent marks the binding as sent.
                when(state){
                    YappliReviewDialogViewModel.State.Initial -> {}
                    YappliReviewDialogViewModel.State.Sending -> {}
                    YappliReviewDialogViewModel.State.Close -> {
                        fragment.dialog?.cancel();
                    }
                    YappliReviewDialogViewModel.State.Cancel -> {
                        fragment.dialog?.cancel();
                    }
                    YappliReviewDialogViewModel.State.Sent -> {
                        fragment.binding?.isSent = true
                    }
                    is YappliReviewDialogViewModel.State.Error -> {
                        // An error only shows a short toast and leaves the dialog open.
                        Toast.makeText(
                            fragment.requireActivity(),
                            "レビュー結果の送信に失敗しました",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    class LoadingObserverCoroutine(private val fragment: YappliReviewDialogFragment) {
        suspend operator fun invoke() {
            fragment.viewModel.isLoading.collect(LoadingCollector(fragment))
        }

        class LoadingCollector(private val fragment: YappliReviewDialogFragment):kotlinx.coroutines.flow.FlowCollector<Boolean>{
            override suspend fun emit(value: Boolean) {
                fragment.binding?.isLoading = value;
            }
        }
    }

}
