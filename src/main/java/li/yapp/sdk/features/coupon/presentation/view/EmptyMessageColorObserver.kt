/*
 * Collects the view model's empty-message color flow into EmptyMessageColorCollector and suspends
 * for as long as that collection runs.
 */
package li.yapp.sdk.features.coupon.presentation.view

internal class EmptyMessageColorObserver(
    private val fragment: YLCouponFragment
) {
	suspend fun observe() {
		fragment.viewModel.emptyMessageColor.collect(
			EmptyMessageColorCollector<Int>(fragment)
		)
	}
}
