/*
 * Each constant carries the category and action that trackEvent falls back to when the caller
 * passes null for them.
 */
package li.yapp.sdk.analytics.constants

/**
 * Events reported to analytics, with their default category and action.
 */
enum class AnalyticsEventTracking(val category: String, val action: String) {
    ATOM("Atom", "link"),
    /**
     * sendCouponEvent passes null for both, so coupon records always read "Coupon" and "use".
     */
    COUPON("Coupon", "use"),
    EC_ADD_CART("EC", "add_cart"),
    EC_COLOR_CHANGE("EC", "color_change"),
    EC_IMAGE_EXPAND("EC", "image_expand"),
    EC_MOVE_CART("EC", "move_cart"),
    EC_SIZE_CHANGE("EC", "size_change"),
    FAVORITE("Favorite", "change"),
    FORM2("Form2", "event"),
    GPS_CHECKIN("GPSCheckin", "checkin"),
    STAMP_CARD_COMPLETE("StampCard", "complete"),
    WIDGET_TAPPED("Widget", "tap"),
}
