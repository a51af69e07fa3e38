/*
 * A Gson-shaped model of one coupon detail response. @Keep stops shrinking from renaming the
 * classes, so the fields still match the JSON keys. CouponDate reads the server time and cuts it
 * to the hour; YLCouponManager uses that form for the expiry check.
 */
package li.yapp.sdk.features.coupon.data.api

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One coupon's page: its image and store texts, and the date it can be used until.
 */
@Keep
class YLCouponDetailJSON {

    var feed: Feed? = null

    @Keep
    class Feed {
        /**
         * Defaults to empty when the key is absent; it is the id the used marks are keyed on.
         */
        @JvmField var id: String = ""
        @JvmField var updated: Date? = null
        var href: String? = null
        var entry: List<Entry>? = null
    }

    @Keep
    class Entry {
        var title: String? = null
        var date: CouponDate? = null
        var content: List<Content>? = null
        /**
         * The name matches its JSON key as it stands, hence the suppressed naming warning.
         */
        @Suppress("PropertyName")
        var extrainfo_content: String? = null
    }

    @Keep
    class Content {
        var url: String? = null
        var txt: String? = null
    }

    /**
     * The date as sent by the server ("yyyy-MM-dd HH:mm:ss", Japan time).
     */
    @Keep
    class CouponDate {
        var value: String? = null

        /**
         * The date cut to the hour ("yyyy-MM-dd HH:00:00"); empty when it cannot be read.
         */
        val asHourlyServerDate: String
            get() {
                val text = value ?: return ""
                // A fresh formatter on each read means no formatter is shared between threads.
                // Both formatters use the server zone, so a value of 14:37:05 becomes 14:00:00
                // whatever the device zone.
                val parser = SimpleDateFormat(SERVER_DATE_FORMAT, Locale.JAPAN).apply { timeZone = SERVER_TIME_ZONE }
                // An unreadable value makes parse throw; that is caught here and turned into "".
                val date = runCatching { parser.parse(text) }.getOrNull() ?: return ""
                return SimpleDateFormat(HOURLY_DATE_FORMAT, Locale.JAPAN).apply { timeZone = SERVER_TIME_ZONE }.format(date)
            }
    }

    companion object {
        /**
         * Public because YLCouponManager.couponStatus parses with the same pattern and zone.
         */
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private const val HOURLY_DATE_FORMAT = "yyyy-MM-dd HH:00:00"
        val SERVER_TIME_ZONE: TimeZone = TimeZone.getTimeZone("Asia/Tokyo")
    }
}
