/*
 * Fetches markers through the repository and turns each feed entry into a YLARCoreAugmentedImage.
 */
package li.yapp.sdk.features.ar.domain.usecase

import li.yapp.sdk.features.ar.data.YLARCoreAugmentedImageRepository
import li.yapp.sdk.features.ar.domain.entity.YLARCoreAugmentedImage

class YLARCoreAugmentedImageUseCase(private val repository: YLARCoreAugmentedImageRepository) {

    /**
     * Any exception, network or parse, is returned as a failure instead of thrown.
     */
    suspend fun requestMarkers(url: String): Result<List<YLARCoreAugmentedImage>> = runCatching {
        // A missing image or link becomes an empty string; only the first link counts, so links a,
        // b open a.
        repository.requestMarkers(url).feed.entry.map { entry ->
            YLARCoreAugmentedImage(
                id = entry.id,
                name = entry.title,
                imageUrl = entry.content?.src ?: "",
                linkUrl = entry.link.firstOrNull()?.href ?: "",
            )
        }
    }
}
