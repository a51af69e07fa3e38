/*
 * Wraps a FirebaseAnalytics instance so that events and screen views are sent under fixed
 * parameter keys, with text values cut to 100 characters. On construction it reads a boolean
 * resource. When the flag is on, the user ID is set from the external member ID, and a listener on
 * the default manager keeps it in step with later updates. When the flag is off, the user ID is
 * cleared. The internal constructor accepts an injected FirebaseAnalytics for tests, while the
 * public one uses Firebase.analytics.
 */
package li.yapp.sdk.analytics

import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.google.firebase.analytics.FirebaseAnalytics
import li.yapp.sdk.R
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLDefaultManager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Firebase Analyticsを使うときはここのメソッドを使うようにするためのクラス
 */
class FirebaseAnalyticsProxy @VisibleForTesting internal constructor(resources: Resources,
                                                                     defaultManager: YLDefaultManager,
                                                                     private val firebaseAnalytics: FirebaseAnalytics) {

    constructor(resources: Resources, defaultManager: YLDefaultManager): this(resources, defaultManager, Firebase.analytics)

    init {
        val sendUserId = resources.getBoolean(R.bool.ga4_send_user_id_enabled)
        if (sendUserId) {
            val externalMemberId = defaultManager.externalMemberId
            firebaseAnalytics.setUserId(externalMemberId)

            defaultManager.valueUpdateListeners.add(object : YLDefaultManager.ValueUpdateListener {

                // Only ExternalMemberId updates get past the guard, and a null value is passed
                // straight to setUserId.
                override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
                    if(item != YLDefaultManager.Item.ExternalMemberId){
                        return
                    }
                    // Reads firebaseAnalytics again on each update instead of reusing
                    // a value kept from construction.
                    firebaseAnalytics.let { it ->
                        it.setUserId(value)
                    }
                }
            })


        } else {
            // Passing null clears any user ID set earlier, so none is attached while sending is
            // disabled.
            firebaseAnalytics.setUserId(null)
        }
    }

    fun sendEvent(
        screen: AnalyticsScreen,
        category: String,
        action: String,
        label: String?,
        value: Long?,
        extendedEventParameter: ExtendedEventParameter? = null
    ) {

        // Each text parameter keeps only its first 100 characters, so a 130-character category is
        // sent as its first 100 and shorter strings pass unchanged.
        val category100chars = category.take(100)
        val action100chars = action.take(100)
        val label100chars = label?.take(100)
        val eventBundle = Bundle()
        eventBundle.putString(EVENT_CATEGORY, category100chars)
        eventBundle.putString(EVENT_ACTION, action100chars)
        // A null label or value is sent as an empty string, so all four keys are always present,
        // and the value is sent as text, so 42L becomes "42".
        eventBundle.putString(EVENT_LABEL, label100chars ?: "")
        eventBundle.putString(EVENT_VALUE, value?.toString() ?: "")

        //プッシュ経由かどうかを判断するパラメータを付加する
        extendedEventParameter?.notificationId?.let{
            // An empty notification ID is treated like a missing one, and the key is left out.
            if( it.isNotEmpty() ) {
                eventBundle.putString(EVENT_PARAM_NOTIFICATION_ID, it)
            }
        }

        firebaseAnalytics.logEvent(EVENT_NAME, eventBundle)
    }

    fun sendScreenTracking(screen: AnalyticsScreen, screenName: String, screenNameId: String) {
        val screenName100chars = screenName.take(100)
        val screenNameId100chars = screenNameId.take(100)
        val eventBundle = Bundle()
        eventBundle.putString(SCREEN_NAME, screenName100chars)
        eventBundle.putString(SCREEN_NAME_ID, screenNameId100chars)

        firebaseAnalytics.logEvent(EVENT_NAME_SCREEN_VIEW, eventBundle)
    }

    companion object {
        const val EVENT_NAME = "event"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
        const val EVENT_LABEL = "event_label"
        const val EVENT_VALUE = "event_value"

        const val EVENT_NAME_SCREEN_VIEW = "screen_view"
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_NAME_ID = "screen_name_id"

        const val EVENT_PARAM_NOTIFICATION_ID = "notification_id"
    }

    data class ExtendedEventParameter(
        val notificationId: String?
    )
}
