/*
 * Gson model of a link; being Serializable, it can be put into an Intent or Bundle, and the
 * welcome pages subclass it to add a sort order.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * An Atom-style link: where it points (href), what it is (type) and its relation (rel).
 */
@Keep
open class YLLink : java.io.Serializable {
    @JvmField
    var href: String = ""

    @JvmField
    var type: String = ""

    @JvmField
    var rel: String = ""

    @JvmField
    var title: String = ""
}
