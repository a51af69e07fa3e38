/*
 * Gson model of an entry's content: a document without "filter" keeps COLOR, and the values
 * "color" and "none" map to the enum through SerializedName.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Content of an entry: a source (e.g. an icon file name or URL) and its type.
 */
@Keep
class YLContent {
    @JvmField
    var src: String = ""

    @JvmField
    var type: String = ""

    @JvmField
    @SerializedName("filter")
    var filterType: Filter = Filter.COLOR

    /**
     * How an icon is tinted: COLOR tints it with the bar colour, NONE leaves it as drawn.
     */
    enum class Filter {
        @SerializedName("color")
        COLOR,

        @SerializedName("none")
        NONE,
    }
}
