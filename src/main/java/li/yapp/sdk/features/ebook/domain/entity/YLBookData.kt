package li.yapp.sdk.features.ebook.domain.entity

/**
 * The book the reader opens, read from the entry it was started with.
 */
data class YLBookData(
    val bookId: String,
    val title: String,
    val imageUrl: String,
    val contentUrl: String,
)
