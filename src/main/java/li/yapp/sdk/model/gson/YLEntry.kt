/*
 * Adds content to the common entry; it stays null when the JSON has no content object.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * A feed entry with content.
 */
@Keep
open class YLEntry : YLCommonEntry() {
    @JvmField
    var content: YLContent? = null
}
