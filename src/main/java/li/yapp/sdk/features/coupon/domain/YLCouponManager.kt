package li.yapp.sdk.features.coupon.domain

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Locale
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON

/**
 * Works out whether a coupon can still be used, and remembers the coupons used on this device.
 */
class YLCouponManager(private val context: Context) {

    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * A coupon is usable until its date; an empty or unreadable date means no limit.
     */
    fun couponStatus(date: String): CouponStatus {
        if (date.isEmpty()) return CouponStatus(time = "", status = true)
        val parser = SimpleDateFormat(YLCouponDetailJSON.SERVER_DATE_FORMAT, Locale.JAPAN).apply {
            timeZone = YLCouponDetailJSON.SERVER_TIME_ZONE
        }
        val limit = runCatching { parser.parse(date) }.getOrNull() ?: return CouponStatus(time = date, status = true)
        return CouponStatus(time = date, status = System.currentTimeMillis() < limit.time)
    }

    fun isUsed(id: String): Boolean = preferences.getStringSet(KEY_USED_IDS, emptySet()).orEmpty().contains(id)

    fun setUsed(id: String) {
        val ids = preferences.getStringSet(KEY_USED_IDS, emptySet()).orEmpty() + id
        preferences.edit().putStringSet(KEY_USED_IDS, ids).apply()
    }

    data class CouponStatus(val time: String, val status: Boolean)

    companion object {
        private const val PREFERENCES_NAME = "yl_coupon"
        private const val KEY_USED_IDS = "used_ids"
    }
}
