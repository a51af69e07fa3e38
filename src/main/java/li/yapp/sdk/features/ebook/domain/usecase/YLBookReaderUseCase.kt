/*
 * Reads a book's feed from YLBookReaderRepository and splits it into pages and a recommendation
 * for YLBookPagesData. runCatching turns any exception into a failed Result.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData

class YLBookReaderUseCase(private val repository: YLBookReaderRepository) {

    /**
     * Each entry of the book's feed is one page image, except an entry with the category term
     * "recommend": the recommended book (its id, title, link and cover as content). Books bound on
     * the right read right to left.
     */
    suspend fun requestBookPages(bookId: String): Result<YLBookPagesData> = runCatching {
        val json = repository.requestBookSkuJSON(bookId)
        // Example: entries [A, R, B] where only R has the recommend term give pages [A, B] and
        // recommended [R]. A second recommend entry would be dropped.
        val (recommended, pages) = json.feed.entry.partition { entry -> entry.category.any { it.term == "recommend" } }
        YLBookPagesData(
            title = json.feed.title,
            id = json.feed.id,
            pageUrls = pages.map { it.content?.src ?: "" },
            recommendBook = recommended.firstOrNull(),
            bindingDirection = if (json.feed.category.any { it.term == "right" }) {
                YLBookPagesData.BindingDirection.Right
            } else {
                // Left is also chosen when the feed has no categories.
                YLBookPagesData.BindingDirection.Left
            }
        )
    }
}
