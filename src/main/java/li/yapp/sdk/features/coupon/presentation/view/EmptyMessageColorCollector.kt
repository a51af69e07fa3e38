/*
 * Sets each emitted color int on the fragment binding's empty-message text, in the collector's own
 * context with no dispatcher switch.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyMessageColorCollector<T>(
    private val fragment: YLCouponFragment
) : FlowCollector<Int> {
	override suspend fun emit(value: Int) {
		fragment.binding.emptyMessage.setTextColor(value)
	}
}
