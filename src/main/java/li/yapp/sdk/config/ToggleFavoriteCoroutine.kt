/*
 * Flips one id's favorite state by reading the saved ids and then deleting or adding it, and
 * announces the change through the saved-favorites event.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

class ToggleFavoriteCoroutine(
    private val point: ApplicationEntryPoint,
    private val favoriteId: String,
    private val context: Context,
) {
    suspend fun execute() {
        try {
            point.favoriteRepository().apply {
                // Each step unwraps its Result with getOrThrow, so any failure jumps to the catch
                // block and skips the event.
                if (getFavoriteIds().getOrThrow().contains(favoriteId)) {
                    deleteFavorite(favoriteId).getOrThrow()
                } else {
                    addFavorite(favoriteId).getOrThrow()
                }
            }.also {
                EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
            }
        } catch (e: Exception) {
            e.message
            // Any exception, including a failed read of the ids, shows a long "no data" toast
            // instead.
            Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
        }
    }
}
