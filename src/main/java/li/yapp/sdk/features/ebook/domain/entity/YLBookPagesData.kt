/*
 * Carries a book for the reader: its page image URLs in feed order, an optional recommended entry
 * and its binding side.
 */
package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.model.gson.YLEntry

/**
 * The page images of a book, the side it is bound on and the book it recommends at its end.
 */
data class YLBookPagesData(
    val title: String,
    val id: String,
    val pageUrls: List<String>,
    val recommendBook: YLEntry?,
    val bindingDirection: BindingDirection,
) {
    enum class BindingDirection {
        Right,
        Left,
    }
}
