/*
 * Same shape as CouponUsedAction but without an event; invoking it with any scope reruns the
 * fragment's reloadData.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.CoroutineScope

/** A favourite was saved: the list loads again. */
internal class FavoriteSaveDoneAction(
    private val fragment: YLCouponFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.reloadData()
}
