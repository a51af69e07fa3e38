/*
 * A fun interface, so a lambda can serve as the handle.
 */
package li.yapp.sdk.core.presentation.extension

/**
 * [doOnPlaybackStateReady] の登録を解除するためのハンドル
 */
fun interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
