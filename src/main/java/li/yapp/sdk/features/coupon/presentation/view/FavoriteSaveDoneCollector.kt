/*
 * Reacts to each favorite-save-done event by running FavoriteSaveDoneAction for the fragment; the
 * event itself is not passed on.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

internal class FavoriteSaveDoneCollector<T>(
    private val fragment: YLCouponFragment
) : FlowCollector<YLFavoriteSaveDoneEvent> {
	// Handles the saved favorite on the main thread
	override suspend fun emit(value: YLFavoriteSaveDoneEvent) {
		// Because withContext suspends, emit waits here until the action completes, and only then
		// can the flow send another event.
		withContext(Dispatchers.Main, FavoriteSaveDoneAction(fragment))
	}
}
