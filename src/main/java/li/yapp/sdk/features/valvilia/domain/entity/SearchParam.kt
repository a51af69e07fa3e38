/*
 * Holds a product list's mutable search conditions. It writes them out as a query string in a
 * fixed order and rebuilds them from a tab entry URI.
 */
package li.yapp.sdk.features.valvilia.domain.entity

import android.net.Uri
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * The search conditions of a product list. Values are changed in place by the filter screens.
 */
data class SearchParam(
    var freeWord: String? = null,
    var sort: String? = null,
    var toggles: List<QueryParamInfo.Toggle>? = null,
    var selections: MutableMap<String, String> = mutableMapOf(),
) {
    /**
     * The conditions as "key=value" pairs joined by [separator]; values are URL-encoded when
     * [encode] is true. Empty when nothing is set.
     */
    fun getStringParam(separator: String = "&", encode: Boolean = true): String {
        // The order is fixed: keyword first, then selections in map insertion order, then toggles
        // that are on, then sort. For example, freeWord "red shoes", selections {"brand" to "12"}
        // and sort "new" give "keyword=red%20shoes&brand=12&sort=new".
        val pairs = mutableListOf<Pair<String, String>>()
        // An empty free word is left out, but an empty sort still adds "sort=".
        freeWord?.takeIf { it.isNotEmpty() }?.let { pairs.add(KEY_FREE_WORD to it) }
        selections.forEach { (key, value) -> pairs.add(key to value) }
        toggles?.filter { it.isOn }?.forEach { pairs.add(it.key to it.value) }
        sort?.let { pairs.add(KEY_SORT to it) }
        return pairs.joinToString(separator) { (key, value) ->
            "$key=${if (encode) Uri.encode(value) else value}"
        }
    }

    companion object {
        const val KEY_FREE_WORD = "keyword"
        const val KEY_SORT = "sort"

        /** Reads the conditions a tab entry URI carries in its query. */
        fun getSearchParamFromUri(uri: Uri): SearchParam {
            val param = SearchParam()
            // Only keyword and sort are recognised. Every other key, including any toggle key,
            // goes into selections, so toggles stays null.
            uri.queryParameterNames.forEach { key ->
                val value = uri.getQueryParameter(key) ?: return@forEach
                when (key) {
                    KEY_FREE_WORD -> param.freeWord = value
                    KEY_SORT -> param.sort = value
                    else -> param.selections[key] = value
                }
            }
            return param
        }
    }
}
