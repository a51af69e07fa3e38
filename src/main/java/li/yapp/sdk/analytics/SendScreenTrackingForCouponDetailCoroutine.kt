/*
 * Reports a coupon detail view through AnalyticsManager as four calls in order: tracking with the
 * coupon name and ID, standard-service tracking and a screen view tagged COUPON_DETAIL_BASIC, then
 * a coupon event keyed by the coupon ID.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import li.yapp.sdk.analytics.constants.AnalyticsScreen

/**
 * [AnalyticsManager.sendScreenTrackingForCouponDetail]
 */
class SendScreenTrackingForCouponDetailCoroutine(
        private val couponName: String,
        private val couponId: String,
        private val activity: Activity
) {
    fun start() {
        AnalyticsManager.sendScreenTrackingForYappli(couponName, couponId)

        AnalyticsManager.sendScreenTrackingForStandardServices(activity, AnalyticsScreen.COUPON_DETAIL_BASIC, null,couponId)

        AnalyticsManager.sendScreenView(activity, AnalyticsScreen.COUPON_DETAIL_BASIC, couponName)

        AnalyticsManager.sendCouponEvent(couponId)
    }
}
