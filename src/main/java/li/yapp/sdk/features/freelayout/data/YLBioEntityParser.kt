/*
 * Builds the cells in two passes. The first pass adds each plain entry as its cell and, for each
 * carousel group, a placeholder at its first member's position; the second pass swaps each
 * placeholder for the finished carousel. A carousel therefore keeps the spot where its first entry
 * stood. Every category option is read through getCategoryValue with the context.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.net.Uri
import android.view.Gravity
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Turns a free-layout page's entries into its cells. An entry's category "bio?cell" names its
 * kind: "divided" (image or video part only), "search" (a search bar whose search opens the
 * entry's link) or none (a normal cell of its title over its image or video). Entries sharing a
 * "bio?carousel" value form one carousel at the first one's place ("bio?loop" = "1" loops it,
 * "bio?autoscroll" = seconds turns it by itself, "bio?width" is each slide's share of the width).
 * A content whose type starts with "video/" is a video, any other content src an image.
 */
object YLBioEntityParser {
    fun makeCommonList(
        context: Context,
        entryList: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioNormalCell.YLBioNormalViewModelCallback,
    ): List<YLBioCell> {
        // Holds the page order that is returned.
        val cells = ArrayList<YLBioCell>()
        // A carousel group: its place in the cells, its first entry (which holds its options) and its slides.
        val carousels = LinkedHashMap<String, Triple<Int, YLBioJSON.Entry, MutableList<YLBioCell>>>()
        for (entry in entryList) {
            // A null value means the entry belongs to no carousel, and its cell takes the full
            // width.
            val group = entry.category.getCategoryValue(context, "bio?carousel")
            if (group == null) {
                cells.add(makeCell(context, entry, 1f, searchBarHistoryRepository, callback))
                continue
            }
            // Read per slide; a missing or non-numeric value gives 1f, and "0.5" gives half the
            // carousel's width.
            val width = entry.category.getCategoryValue(context, "bio?width")?.toFloatOrNull() ?: 1f
            // The first entry of a group adds a placeholder and records its index; later entries
            // only add slides. Example: A(g1), B, C(g1) gives cells [placeholder, B], with group
            // g1 at index 0 holding slides A and C.
            val carousel = carousels.getOrPut(group) {
                cells.add(YLBioCarouselCell(YLBioCell.CellAppearance()))
                Triple(cells.size - 1, entry, mutableListOf())
            }
            carousel.third.add(makeCell(context, entry, width, searchBarHistoryRepository, callback))
        }
        // Options come from the group's first entry alone; loop or autoscroll values on later
        // entries are ignored.
        for ((index, first, slides) in carousels.values) {
            // Example: "3" gives interval 3 and auto-scroll on; "0", a missing value or
            // non-numeric text gives 0 and auto-scroll off.
            val seconds = first.category.getCategoryValue(context, "bio?autoscroll")?.toLongOrNull() ?: 0L
            cells[index] = YLBioCarouselCell(
                YLBioCell.CellAppearance(),
                cells = slides,
                isLoop = first.category.getCategoryValue(context, "bio?loop") == "1",
                verticalAlignment = Gravity.TOP,
                isAutoScroll = seconds > 0,
                autoScrollTimeInterval = seconds,
            )
        }
        return cells
    }

    private fun makeCell(
        context: Context,
        entry: YLBioJSON.Entry,
        widthFraction: Float,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioNormalCell.YLBioNormalViewModelCallback,
    ): YLBioCell {
        // A missing content gives an empty src and type.
        val src = entry.content?.src.orEmpty()
        val type = entry.content?.type.orEmpty()
        // Example: "video/mp4" is a video; any other type, even an empty one, makes src an image
        // URL.
        val isVideo = type.startsWith("video/")
        // Only the entry's first link is used; with no links the cell has none.
        val link = entry.link.firstOrNull()
        // Any value other than "search" or "divided", or no value at all, gives a normal cell; a
        // divided cell does not use the title.
        return when (entry.category.getCategoryValue(context, "bio?cell")) {
            "search" -> {
                val href = link?.href.orEmpty()
                // The history key is the href's decoded "url" query parameter; if it is absent,
                // the bar gets no history.
                val pageUrl = Uri.parse(href).getQueryParameter("url").orEmpty()
                // The history is read with runBlocking, so building waits for that database query.
                // The cast yields null when the callback does not implement the search interface,
                // and then the bar's handlers report nothing.
                YLBioSearchBarCell(
                    YLBioCell.CellAppearance(),
                    histories = if (pageUrl.isEmpty()) emptyList() else runBlocking { searchBarHistoryRepository.getHistories(pageUrl) },
                    widthFraction = widthFraction,
                    defaultHref = href,
                    callback = callback as? YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
                )
            }
            "divided" -> YLBioDividedCell(
                YLBioCell.CellAppearance(),
                imageUrl = if (isVideo) "" else src,
                videoUrl = if (isVideo) src else "",
                videoType = if (isVideo) type else "",
                widthFraction = widthFraction,
                link = link,
                callback = callback as? YLBioDividedCell.YLBioDividedViewModelCallback,
            )
            else -> YLBioNormalCell(
                YLBioCell.CellAppearance(),
                title = entry.title,
                imageUrl = if (isVideo) "" else src,
                videoUrl = if (isVideo) src else "",
                videoType = if (isVideo) type else "",
                widthFraction = widthFraction,
                link = link,
                callback = callback,
            )
        }
    }
}
