/*
 * Maps the raw video feed into domain objects: the feed's id and title become the list's, and each
 * entry becomes one video.
 */
package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData

/**
 * Request failures are thrown to the caller.
 */
class YLVideoUseCase(private val repository: YLVideoRepository) {

    suspend fun requestList(url: String): YLVideoData {
        val feed = repository.requestList(url).feed
        // Entries keep feed order. A missing content gives an empty thumbnail URL, and only the
        // first link becomes the video URL, or "" when there is no link.
        return YLVideoData(
            id = feed.id,
            title = feed.title,
            contents = feed.entry.map { entry ->
                YLVideoContent(
                    id = entry.id,
                    title = entry.title,
                    summary = entry.summary,
                    thumbnailUrl = entry.content?.src ?: "",
                    videoUrl = entry.link.firstOrNull()?.href ?: "",
                )
            }
        )
    }
}
