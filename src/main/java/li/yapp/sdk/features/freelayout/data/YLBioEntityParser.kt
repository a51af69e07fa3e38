package li.yapp.sdk.features.freelayout.data

import android.content.Context
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/** Turns a free-layout page's entries into its cells. */
object YLBioEntityParser {
    /**
     * Minimal: each entry becomes a normal cell of its title and image (its content's src).
     * [searchBarHistoryRepository] and [callback] are for the search-bar and linked cells.
     */
    fun makeCommonList(
        context: Context,
        entryList: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioNormalCell.YLBioNormalViewModelCallback,
    ): List<YLBioCell> = entryList.map { entry ->
        YLBioNormalCell(YLBioCell.CellAppearance(), title = entry.title, imageUrl = entry.content?.src.orEmpty())
    }
}
