/*
 * Returns the same fragment it was built with, every time it is invoked.
 */
package li.yapp.sdk.features.coupon.presentation.view

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
	override fun invoke(): Fragment = fragment
}
