/*
 * Resolves a category term by key: getCategoryValue scans every category and compares the key with
 * its scheme's URI fragment, and hasCategoryValue only checks that result for null.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import android.net.Uri

/**
 * The categories of a feed or entry, with look-ups by key. A key such as "custom?auto-reloading"
 * matches a category whose scheme URI fragment ends with "/" + key; the last match wins.
 */
class YLCategoryList : ArrayList<YLCategory>() {

    fun hasCategoryValue(context: Context, key: String): Boolean = getCategoryValue(context, key) != null

    fun getCategoryValue(context: Context, key: String): String? {
        var value: String? = null
        for (category in this) {
            // Schemes with no fragment are skipped, so they never match.
            val fragment = Uri.parse(category.scheme).fragment ?: continue
            if (fragment == key || fragment.endsWith("/$key")) {
                value = category.term
            }
        }
        return value
    }
}
