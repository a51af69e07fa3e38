package li.yapp.sdk.features.coupon.presentation.view

import javax.inject.Inject
import li.yapp.sdk.core.presentation.Router

/**
 * One coupon, with its use button.
 */
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment() {

    @Inject
    lateinit var router: Router
}
