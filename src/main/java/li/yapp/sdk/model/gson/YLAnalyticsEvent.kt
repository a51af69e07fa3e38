/*
 * Gson model of an event's four strings; @Keep stops shrinking from renaming the fields Gson
 * matches by name.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An analytics event as the CMS describes it: screen name, category, action and label.
 */
@Keep
class YLAnalyticsEvent {
    /**
     * Read from the JSON key screen_name, while the other fields use their own names.
     */
    @SerializedName("screen_name")
    var screenName: String? = null

    var category: String? = null

    var action: String? = null

    var label: String? = null
}
