/*
 * Connects the search field's editor action and dropdown picks to the callback. A search builds a
 * link from defaultHref plus the keyword and passes it, the base href and the raw text to
 * redirectFromSearchEntry; a history pick only reports the click. Without a callback, both
 * handlers still run but do nothing beyond their return.
 */
package li.yapp.sdk.features.freelayout.data

import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

/**
 * A search field; [histories] are the earlier keywords offered in its dropdown. A search opens
 * [defaultHref] with the typed text as its "keyword" query parameter.
 */
class YLBioSearchBarCell(
    override val cellAppearance: YLBioCell.CellAppearance,
    val histories: List<String> = emptyList(),
    override val widthFraction: Float = 1f,
    val defaultHref: String = "",
    val callback: YLBioSearchBarViewModelCallback? = null,
) : YLBioCell() {
    override val itemViewType: Int get() = R.layout.cell_bio_search_bar
    override val imageUrl: String get() = ""

    /** The field's editor action (bound as android:onEditorAction): the search key searches. */
    fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false leaves every other action, such as done or next, to the field's default
        // handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        // Taken as typed, without trimming.
        val searchText = view.text.toString()
        callback?.hideSoftwareKeyboard(view)
        val link = YLLink().apply {
            // appendQueryParameter encodes the text and keeps existing parameters. Example:
            // "search?url=a" with "red shoes" gives "search?url=a&keyword=red%20shoes".
            href = Uri.parse(defaultHref).buildUpon().appendQueryParameter("keyword", searchText).build().toString()
            type = "application/json"
        }
        callback?.redirectFromSearchEntry(link, defaultHref, searchText)
        // Consumes the search action even when there is no callback.
        return true
    }

    /** A history row picked from the dropdown (bound as android:onItemClick). */
    fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The picked row's position is not used here; only the click is reported.
        callback?.historyItemClick()
    }

    interface YLBioSearchBarViewModelCallback {
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)
        fun historyItemClick()
        fun hideSoftwareKeyboard(searchView: View)
    }
}
