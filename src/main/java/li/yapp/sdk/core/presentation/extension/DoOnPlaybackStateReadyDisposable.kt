package li.yapp.sdk.core.presentation.extension

/**
 * Handle returned by [doOnPlaybackStateReady]; [dispose] removes the pending listener.
 */
interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
