/*
 * Reloads the detail fragment's data for each favorite-save-done event it receives, without
 * reading the event's contents.
 */
package li.yapp.sdk.features.news.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

internal class FavoriteSaveDoneCollector(
    private val fragment: YLPrDetailFragment
) : FlowCollector<YLFavoriteSaveDoneEvent> {

    override suspend fun emit(value: YLFavoriteSaveDoneEvent) = fragment.reloadData()
}
