/*
 * Loads a PDF book's feed and returns its title, id, PDF URL and that URL's UTM parameters.
 * runCatching turns any exception into a failed Result.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.net.Uri
import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository
import li.yapp.sdk.features.ebook.domain.entity.YLPdfData

class YLPdfReaderUseCase(private val repository: YLBookReaderRepository) {

    /**
     * The book id is the last path segment of the entry's URL; the first entry of the book's feed
     * holds the PDF URL, and utm_* parameters of that URL are kept for links opened from it.
     */
    suspend fun requestBookPages(url: String): Result<YLPdfData> = runCatching {
        val json = repository.requestBookSkuJSON(Uri.parse(url).lastPathSegment ?: "")
        // An empty feed or a missing src gives an empty url.
        val pdfUrl = json.feed.entry.firstOrNull()?.content?.src ?: ""
        val pdfUri = Uri.parse(pdfUrl)
        // Example: a PDF URL with query utm_source=app&page=2 gives utms [(utm_source, app)]. A
        // repeated name appears once, with its first value.
        YLPdfData(
            title = json.feed.title,
            id = json.feed.id,
            url = pdfUrl,
            utms = pdfUri.queryParameterNames
                .filter { it.startsWith("utm_") }
                .map { it to (pdfUri.getQueryParameter(it) ?: "") }
        )
    }
}
