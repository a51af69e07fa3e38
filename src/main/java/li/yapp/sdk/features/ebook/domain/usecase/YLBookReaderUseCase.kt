package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData

class YLBookReaderUseCase(private val repository: YLBookReaderRepository) {

    /**
     * Each entry of the book's feed is one page image. Books bound on the right read right to
     * left.
     */
    suspend fun requestBookPages(bookId: String): Result<YLBookPagesData> = runCatching {
        val json = repository.requestBookSkuJSON(bookId)
        YLBookPagesData(
            title = json.feed.title,
            id = json.feed.id,
            pageUrls = json.feed.entry.map { it.content?.src ?: "" },
            bindingDirection = if (json.feed.category.any { it.term == "right" }) {
                YLBookPagesData.BindingDirection.Right
            } else {
                YLBookPagesData.BindingDirection.Left
            }
        )
    }
}
