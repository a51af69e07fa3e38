/*
 * Wraps registerForActivityResult so each result is emitted into a shared flow on the given scope.
 * The result is returned together with the launcher so callers can collect it.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * ActivityResultの結果を[coroutineScope]上でFlowへ流す[SynchronousActivityResultLauncher]を返却します。
 *
 * @param contract ActivityResultContractの実装クラス
 * @param coroutineScope 結果をFlowへ流す処理を実行するScope
 */
fun <I, O> ActivityResultCaller.registerForSynchronousActivityResult(
    contract: ActivityResultContract<I, O>,
    coroutineScope: CoroutineScope,
): SynchronousActivityResultLauncher<I, O> {
    // With no replay and no buffer, emit waits for active collectors, and a result that arrives
    // while nothing is collecting is lost.
    val syncEventFlow = MutableSharedFlow<O>()

    // As with registerForActivityResult itself, this must run before the caller reaches the
    // STARTED state.
    val launcher = registerForActivityResult(contract) {
        coroutineScope.launch {
            syncEventFlow.emit(it)
        }
    }

    return SynchronousActivityResultLauncher(
        base = launcher, activityResultFlow = syncEventFlow
    )
}
