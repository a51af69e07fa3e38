/*
 * Bridges a flow of coupon-used events to the fragment by handing each event, together with the
 * fragment, to CouponUsedAction.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLCouponUsedEvent

internal class CouponUsedCollector<T>(
    private val fragment: YLCouponFragment
) : FlowCollector<YLCouponUsedEvent> {
	// Handles the used coupon on the main thread
	override suspend fun emit(value: YLCouponUsedEvent) {
		// withContext suspends emit until the action finishes, so the upstream flow waits before
		// it delivers the next event.
		withContext(Dispatchers.Main, CouponUsedAction(fragment, value))
	}
}
