/*
 * A suspend function object that takes a CoroutineScope, so callers can run it like a lambda.
 * Invoking it returns whatever YLCouponFragment.reloadData returns.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.event.YLCouponUsedEvent

/** A coupon was used: the list loads again so its cell shows the used state. */
internal class CouponUsedAction(
    private val fragment: YLCouponFragment,
    private val event: YLCouponUsedEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.reloadData()
}
