/*
 * Category with scheme, term and label as public fields; a key absent from the JSON stays an empty
 * string.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * An Atom-style category: a setting whose key is in the scheme URI and whose value is the term.
 */
@Keep
class YLCategory {
    @JvmField
    var scheme: String = ""

    @JvmField
    var term: String = ""

    @JvmField
    var label: String = ""
}
