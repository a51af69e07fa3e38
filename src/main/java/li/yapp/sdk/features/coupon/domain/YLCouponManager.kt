/*
 * couponStatus turns a server date string into a time plus a usable flag, and both buildCoupon
 * overloads combine it with the stored used marks. The marks live in private shared preferences as
 * one string set. isUsed reads them once and keeps them in memory, setUsed writes them and
 * refreshes that copy, and clear makes the next isUsed read from storage again.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON
import li.yapp.sdk.features.coupon.data.api.YLCouponJSON

/**
 * Works out whether a coupon can still be used, and remembers the coupons used on this device: a
 * used mark holds the coupon's id and its update date, so a coupon published again can be used again.
 */
class YLCouponManager(private val context: Context) {

    /**
     * A getter, so each access looks the preferences up again from the context.
     */
    private val preferences
        get() = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The stored used marks as last read; [clear] makes the next build read them again. */
    private var usedMarks: Set<String>? = null

    /**
     * A coupon is usable until its date; an empty or unreadable date means no limit.
     */
    fun couponStatus(date: String): CouponStatus {
        // No date means no limit, with an empty time.
        if (date.isEmpty()) return CouponStatus(time = "", status = true)
        val parser = SimpleDateFormat(YLCouponDetailJSON.SERVER_DATE_FORMAT, Locale.JAPAN).apply {
            timeZone = YLCouponDetailJSON.SERVER_TIME_ZONE
        }
        // An unreadable date also means no limit, but keeps the text as given for display.
        val limit = runCatching { parser.parse(date) }.getOrNull() ?: return CouponStatus(time = date, status = true)
        // The comparison is strict: with a limit of 14:00:00 the coupon is usable at 13:59:59 and
        // not at 14:00:00.
        return CouponStatus(time = date, status = System.currentTimeMillis() < limit.time)
    }

    fun clear() {
        usedMarks = null
    }

    /** A list cell: the entry's title and image, its summary as the date it can be used until. */
    fun buildCoupon(entry: YLCouponJSON.Entry, date: Date): YLCouponCell {
        val status = couponStatus(entry.summary)
        // Arguments by position: the id, then the image src or "", then the title and the status.
        // The holiday, store name and ga word stay empty for list cells.
        val coupon = YLCoupon(entry.id, entry.content?.src.orEmpty(), entry.title, status.time, status.status, "", "", "")
        // The first link's href, or "" when the entry has no links.
        return YLCouponCell(coupon, isUsed(entry.id, date), entry.link.firstOrNull()?.href.orEmpty())
    }

    /** The detail's coupon: its first entry's texts; it can't be used once expired or used. */
    fun buildCoupon(feed: YLCouponDetailJSON.Feed, date: Date): YLCoupon {
        val entry = feed.entry?.firstOrNull()
        // The detail's limit is cut to the hour. A missing date gives "", so the coupon counts as
        // unexpired.
        val status = couponStatus(entry?.date?.asHourlyServerDate.orEmpty())
        return YLCoupon(
            id = feed.id,
            image = entry?.content?.firstOrNull()?.url.orEmpty(),
            name = entry?.title.orEmpty(),
            effectiveDate = status.time,
            existence = status.status && !isUsed(feed.id, date),
            regularHoliday = entry?.extrainfo_content.orEmpty(),
            storeName = entry?.content?.lastOrNull()?.txt.orEmpty(),
            gaWord = feed.href.orEmpty().split("#").joinToString(","),
        )
    }

    fun isUsed(id: String, date: Date): Boolean {
        // A null stored set reads as empty. The result is cached, so later calls do not read
        // storage until clear.
        val marks = usedMarks ?: preferences.getStringSet(KEY_USED, emptySet()).orEmpty().also { usedMarks = it }
        return marks.contains(mark(id, date))
    }

    fun setUsed(id: String, date: Date) {
        // Re-reads storage instead of the cache. The plus builds a new set, leaving the one
        // preferences returned unchanged.
        val marks = preferences.getStringSet(KEY_USED, emptySet()).orEmpty() + mark(id, date)
        preferences.edit().putStringSet(KEY_USED, marks).apply()
        // apply writes in the background, but the cache is updated at once, so an immediate isUsed
        // already sees the new mark.
        usedMarks = marks
    }

    /**
     * Id 42 with update time 1000 ms gives "42@1000". A republished coupon has a new time, so its
     * old mark no longer matches.
     */
    private fun mark(id: String, date: Date) = "$id@${date.time}"

    data class CouponStatus(val time: String, val status: Boolean)

    companion object {
        private const val PREFERENCES_NAME = "yl_coupon"
        private const val KEY_USED = "used"
    }
}
