/*
 * Carries a book series for its list: feed id, optional title and one cell per linked book.
 */
package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * A book series: its books, each opened through its link.
 */
data class YLBookSeriesData(
    val feedId: String,
    val title: String?,
    val cells: List<Cell>,
) {
    data class Cell(
        val title: String,
        val imageUrl: String,
        val link: YLLink,
    )
}
