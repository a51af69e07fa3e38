/*
 * Turns the frame feed into the list of image URLs the camera screen shows.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository

class YLPhotoFrameUseCase(private val repository: YLPhotoFrameRepository) {

    /**
     * The frame image URLs; any exception, network or parse, is returned as a failure.
     */
    suspend fun requestFrameUrls(url: String): Result<List<String>> = runCatching {
        // Entries with no content, no src or an empty src are dropped; for example srcs "a.png",
        // null and "" give ["a.png"].
        repository.requestFrames(url).feed.entry.mapNotNull { it.content?.src?.takeIf(String::isNotEmpty) }
    }
}
