/*
 * Turns screen views, items and events into Record values kept in one bounded in-memory queue.
 * Every public helper ends in record(), either directly with its own parameter keys or through
 * trackScreen, trackItem or trackEvent. Those three fill in names from the AnalyticsScreen and
 * AnalyticsEventTracking enums. The WithDefaults functions let Java callers pass a bit mask of
 * arguments to drop. All queue access locks the queue itself, so calls from any thread may
 * interleave.
 */
package li.yapp.sdk.analytics

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import li.yapp.sdk.analytics.constants.AnalyticsEventTracking
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The app's one door to analytics. Every screen view and event is recorded in [history] (newest
 * last, at most [HISTORY_SIZE]) and written to the log; no outside analytics service is reached
 * from here.
 */
object AnalyticsManager {
    private const val TAG = "AnalyticsManager"
    /**
     * When a new record would make 201, the oldest is dropped, so history never holds more than
     * the latest 200.
     */
    private const val HISTORY_SIZE = 200

    /**
     * One reported screen view or event.
     */
    data class Record(val kind: String, val name: String, val params: Map<String, String?>)

    /**
     * Used as its own lock; every read and write below goes through synchronized(records).
     */
    private val records = ArrayDeque<Record>()

    val history: List<Record>
        get() = synchronized(records) { records.toList() }

    private fun record(kind: String, name: String, vararg params: Pair<String, String?>) {
        // Built before taking the lock; toMap keeps null values, and a key given twice keeps its
        // last value.
        val record = Record(kind, name, params.toMap())
        synchronized(records) {
            records.addLast(record)
            // One addLast can exceed the limit by just one, so this loop removes at most one
            // record.
            while (records.size > HISTORY_SIZE) records.removeFirst()
        }
        // Logged outside the lock so slow logging does not hold up other threads recording.
        Log.d(TAG, record.toString())
    }

    // ---- screens

    fun trackScreen(context: Context?, screen: AnalyticsScreen, title: String?, id: String?) {
        // The name comes from the enum's screenName, e.g. AnalyticsScreen.MORE gives "More".
        record("screen", screen.screenName, "title" to title, "id" to id)
    }

    /**
     * Sets the screen that the tracking calls which follow are recorded against.
     */
    fun setCurrentScreen(title: String?, screenNameId: String?) {
        // A null id becomes an empty name; adding this one record is all the call does.
        record("current_screen", screenNameId.orEmpty(), "title" to title)
    }

    @JvmStatic
    fun trackActivityScreen(activity: Activity?, screen: AnalyticsScreen, title: String?, screenNameId: String?) {
        trackScreen(activity, screen, title, screenNameId)
    }

    /**
     * The Java-facing form of trackScreen with its optional id left out (mask bit 8).
     */
    @JvmStatic
    fun trackScreenWithDefaults(manager: AnalyticsManager, context: Context?, screen: AnalyticsScreen, title: String?, id: String?, mask: Int) {
        // Only bit value 8 is read: mask 8 or 9 drops the id, mask 0 or 4 passes it; other bits
        // are ignored.
        manager.trackScreen(context, screen, title, if (mask and 8 != 0) null else id)
    }

    fun trackItem(id: String?, title: String?, category: String? = null) {
        // A null id is stored as an empty name, while a null title or category stays a null value.
        record("item", id.orEmpty(), "title" to title, "category" to category)
    }

    @JvmStatic
    fun trackItemWithDefaults(manager: AnalyticsManager, id: String?, title: String?, category: String?, mask: Int) {
        // Bit value 4 drops the category, e.g. mask 4 turns the call into trackItem(id, title,
        // null).
        manager.trackItem(id, title, if (mask and 4 != 0) null else category)
    }

    fun sendScreenView(context: Context?, screen: AnalyticsScreen, name: String?) =
        record("screen_view", screen.screenName, "name" to name)

    /**
     * Always uses the fixed name "Yappli" rather than a screen enum.
     */
    fun sendScreenTrackingForYappli(name: String?, id: String?) =
        record("screen", "Yappli", "name" to name, "id" to id)

    fun sendScreenTrackingForStandardServices(context: Context?, screen: AnalyticsScreen, title: String?, id: String?) =
        trackScreen(context, screen, title, id)

    /**
     * Only starts the coroutine; this method adds no record itself.
     */
    fun sendScreenTrackingForCouponDetail(activity: Activity, name: String, id: String) =
        SendScreenTrackingForCouponDetailCoroutine(name, id, activity).start()

    fun sendScreenTrackingForAtom(context: Context?, screenName: String?, nameId: String?) =
        trackScreen(context, AnalyticsScreen.ATOM, screenName, nameId)

    fun sendScreenTrackingForVideoPlay(context: Context?, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.VIDEO_PLAY, title, id)

    fun sendScreenTrackingForLegalMaster(context: Context?, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.LEGAL_MASTER, title, id)

    fun sendScreenTrackingForCodeReader(activity: Activity?) =
        trackScreen(activity, AnalyticsScreen.CODE_READER, null, null)

    fun sendScreenTrackingForCodeReaderHistory(activity: Activity?) =
        trackScreen(activity, AnalyticsScreen.CODE_READER_HISTORY, null, null)

    fun sendScreenTrackingForPrMaster(context: Context?, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.PR_MASTER, title, id)

    /**
     * Records directly so it can add content and tab keys; unlike trackScreen there is no title
     * key.
     */
    fun sendScreenTrackingForPrMasterWithContentName(context: Context?, contentName: String?, id: String?, tabName: String?) =
        record("screen", AnalyticsScreen.PR_MASTER.screenName, "content" to contentName, "id" to id, "tab" to tabName)

    fun sendScreenTrackingForStampCard(context: Context?, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.STAMP_CARD, title, id)

    fun sendScreenTrackingForForm2(context: Context?, screenName: String?, formId: String?) =
        trackScreen(context, AnalyticsScreen.FORM2, screenName, formId)

    /**
     * Keeps both the scroll menu and its tab as title/id pairs in one record.
     */
    fun sendScreenTrackingForScrollMenu(context: Context?, scrollMenuTitle: String?, scrollMenuHref: String?, tabTitle: String?, tabHref: String?) =
        record("screen", AnalyticsScreen.SCROLL_MENU.screenName, "title" to scrollMenuTitle, "id" to scrollMenuHref, "tab" to tabTitle, "tab_id" to tabHref)

    fun sendScreenTrackingForBookReader(context: Context?, title: String?, id: String?) =
        trackScreen(context, AnalyticsScreen.BOOK_READER, title, id)

    fun sendScreenTrackingForMore(context: Context?, title: String?) =
        trackScreen(context, AnalyticsScreen.MORE, title, null)

    // ---- events

    fun trackEvent(context: Context?, event: AnalyticsEventTracking, category: String?, action: String?, value: Long? = null, label: String? = null, screenName: String? = null, extra: String? = null) {
        // A null category or action falls back to the enum's default, and value is stored as text,
        // e.g. 5L as "5".
        record("event", event.name, "category" to (category ?: event.category), "action" to (action ?: event.action), "label" to label, "value" to value?.toString(), "screen" to screenName, "extra" to extra)
    }

    /**
     * The Java-facing form of trackEvent; bits of the mask mark the optional arguments left out.
     */
    @JvmStatic
    fun trackEventWithDefaults(manager: AnalyticsManager, context: Context?, event: AnalyticsEventTracking, category: String?, action: String?, value: Long?, label: String?, screenName: String?, extra: String?, mask: Int) {
        // Bits 16, 32, 64 and 128 drop value, label, screenName and extra; category and action are
        // always passed. E.g. mask 48 drops value and label and keeps the rest.
        manager.trackEvent(
            context, event, category, action,
            if (mask and 16 != 0) null else value,
            if (mask and 32 != 0) null else label,
            if (mask and 64 != 0) null else screenName,
            if (mask and 128 != 0) null else extra,
        )
    }

    /**
     * Only the label is filled in; value, screen and extra stay null.
     */
    fun sendEventForAtom(activity: Activity?, category: String?, action: String?, label: String?) =
        trackEvent(activity, AnalyticsEventTracking.ATOM, category, action, label = label)

    fun sendEventForForm2EditInput(context: Context?, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.FORM2, category, "edit_input", label = label)

    fun sendEventForForm2NewInput(context: Context?, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.FORM2, category, "new_input", label = label)

    fun sendEventForForm2NextButtonTapped(context: Context?, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.FORM2, category, "next", label = label)

    fun sendEventForForm2PrevButtonTapped(context: Context?, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.FORM2, category, "prev", label = label)

    fun sendEventForForm2RegisterButtonTapped(context: Context?, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.FORM2, category, "register", label = label)

    fun sendEventForForm2SkipRegisterButtonTapped(context: Context?, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.FORM2, category, "skip_register", label = label)

    fun sendEventForForm2Close(context: Context?, category: String?, label: String?) =
        trackEvent(context, AnalyticsEventTracking.FORM2, category, "close", label = label)

    /**
     * Category, action, label and screen come from the event object; null fields fall back like in
     * any trackEvent call.
     */
    fun sendEventStampCardComplete(context: Context?, analytics: YLAnalyticsEvent) =
        trackEvent(context, AnalyticsEventTracking.STAMP_CARD_COMPLETE, analytics.category, analytics.action, label = analytics.label, screenName = analytics.screenName)

    /**
     * A null event gives all nulls, so the record uses GPS_CHECKIN's defaults "GPSCheckin" and
     * "checkin".
     */
    fun sendEventForGPSCheckin(context: Context?, analytics: YLAnalyticsEvent?) =
        trackEvent(context, AnalyticsEventTracking.GPS_CHECKIN, analytics?.category, analytics?.action, label = analytics?.label, screenName = analytics?.screenName)

    /**
     * The whole URI string becomes the label; category and action come from WIDGET_TAPPED.
     */
    fun sendEventForWidgetTapped(context: Context?, uri: Uri) =
        trackEvent(context, AnalyticsEventTracking.WIDGET_TAPPED, null, null, label = uri.toString())

    /**
     * screenType's text becomes the category, or "Favorite" when it is null; the flag becomes
     * action "on" or "off".
     */
    fun sendEventForFavoriteDetailStateChanged(context: Context?, screenType: Any?, id: String?, isFavorite: Boolean) =
        trackEvent(context, AnalyticsEventTracking.FAVORITE, screenType?.toString(), if (isFavorite) "on" else "off", label = id)

    /**
     * Needs no context; the record gets COUPON's "Coupon" and "use", with the id as label.
     */
    fun sendCouponEvent(couponId: String?) =
        trackEvent(null, AnalyticsEventTracking.COUPON, null, null, label = couponId)

    /**
     * Empties only the history; the object stays usable and later calls record again.
     */
    fun dispose() {
        synchronized(records) { records.clear() }
    }
}
