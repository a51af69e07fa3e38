/*
 * The Gson shape of the review setting response. Every field is nullable because a key missing
 * from the JSON leaves it null.
 */
package li.yapp.sdk.core.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ReviewSettingJSON {
    @SerializedName("dialog_type")
    var dialogType: String? = null

    @SerializedName("launch_count")
    var launchCount: Int? = null

    @SerializedName("days")
    var days: Int? = null
}
