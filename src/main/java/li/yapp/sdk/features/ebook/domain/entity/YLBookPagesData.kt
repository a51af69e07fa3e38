package li.yapp.sdk.features.ebook.domain.entity

/**
 * The page images of a book and the side it is bound on.
 */
data class YLBookPagesData(
    val title: String,
    val id: String,
    val pageUrls: List<String>,
    val bindingDirection: BindingDirection,
) {
    enum class BindingDirection {
        Right,
        Left,
    }
}
