/*
 * Author name, uri and email; a key missing from the JSON keeps its empty default.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

@Keep
class YLAuthor {
    @JvmField
    var name: String = ""

    @JvmField
    var uri: String = ""

    @JvmField
    var email: String = ""
}
