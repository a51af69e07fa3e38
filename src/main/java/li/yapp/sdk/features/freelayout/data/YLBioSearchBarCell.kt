package li.yapp.sdk.features.freelayout.data

import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink

/** A search field; [histories] are the earlier keywords offered in its dropdown. */
class YLBioSearchBarCell(
    override val cellAppearance: YLBioCell.CellAppearance,
    val histories: List<String> = emptyList(),
    override val widthFraction: Float = 1f,
) : YLBioCell() {
    override val itemViewType: Int get() = R.layout.cell_bio_search_bar
    override val imageUrl: String get() = ""

    interface YLBioSearchBarViewModelCallback {
        fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)
        fun historyItemClick()
        fun hideSoftwareKeyboard(searchView: View)
    }
}
