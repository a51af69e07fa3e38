/*
 * Wraps an ActivityResultLauncher so a coroutine can launch an activity and then suspend until a
 * result arrives through a separate Flow. contract, launch and unregister all delegate to the
 * wrapped launcher.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * ActivityResultContracts.Activity で Activity を起動すると onActivityResult を受け取る前に launch が完了してしまうので、
 * コルーチンで Activity の終了を待ち受けたい場合に利用できる同期処理用のクラスです
 *
 * launchSync は launch した後、activityResultFlow の最初の値を待って返します。
 */
class SynchronousActivityResultLauncher<I, O>(
    private val base: ActivityResultLauncher<I>,
    private val activityResultFlow: Flow<O>
) : ActivityResultLauncher<I>() {

    override val contract: ActivityResultContract<I, *> get() {
        return base.contract
    }

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        base.launch(input, options)
    }

    suspend fun launchSync(input: I): O {
        launch(input)
        // Collection starts only after launch returns, so the flow must deliver a value emitted
        // after that point or replay one; first() throws NoSuchElementException if the flow
        // completes without a value.
        return activityResultFlow.first()
    }

    override fun unregister() {
        base.unregister()
    }
}
