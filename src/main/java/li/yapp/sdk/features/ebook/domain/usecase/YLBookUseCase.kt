/*
 * Turns the layout feed of a book series into YLBookSeriesData. For a tab URL whose path ends in
 * /series/42, the repository is asked for 42, and a failed fetch passes through the Result
 * unchanged.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import android.net.Uri
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData

class YLBookUseCase(private val repository: YLBookRepository) {

    /**
     * The series id is the last path segment of the tab's URL.
     */
    suspend fun fetchBookSeries(url: String): Result<YLBookSeriesData> =
        repository.fetchBookLayout(Uri.parse(url).lastPathSegment ?: "").map { json ->
            YLBookSeriesData(
                feedId = json.feed.id,
                title = json.feed.title,
                cells = json.feed.entry.mapNotNull { entry ->
                    val link = entry.link.firstOrNull() ?: return@mapNotNull null
                    // Entries without a link are skipped, and a missing cover src becomes an empty
                    // imageUrl.
                    YLBookSeriesData.Cell(
                        title = entry.title,
                        imageUrl = entry.content?.src ?: "",
                        link = link,
                    )
                }
            )
        }
}
