package li.yapp.sdk.features.ebook.domain.entity

/**
 * A PDF book: the URL the reader loads and the UTM parameters added to links opened from it.
 */
data class YLPdfData(
    val title: String,
    val id: String,
    val url: String,
    val utms: List<Pair<String, String>>,
)
