/*
 * Fetches a feed through YLPhotoRepository and maps it field by field into the entities the photo
 * screens show. Each feed entry becomes one cell, in feed order.
 */
package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLContent

/**
 * Maps the photo feeds to what the screens show. Request failures are thrown to the caller.
 */
class YLPhotoUseCase(private val repository: YLPhotoRepository) {

    /**
     * A missing entry content becomes an empty YLContent, so cells never hold null content. Only
     * the first link of each entry is kept: for example, links [a, b] give a, and an empty list
     * gives null.
     */
    suspend fun requestPhotoInfo(id: String): YLPhotoInfo {
        val feed = repository.requestPhoto(id).feed
        return YLPhotoInfo(
            id = feed.id,
            title = feed.title,
            cells = feed.entry.map { entry ->
                YLPhotoCell(
                    id = entry.id,
                    title = entry.title,
                    content = entry.content ?: YLContent(),
                    link = entry.link.firstOrNull(),
                )
            }
        )
    }

    /**
     * Same mapping for one album's photos, with summary in place of link.
     */
    suspend fun requestPhotoDetailInfo(id: String, detailId: String): YLPhotoDetailInfo {
        val feed = repository.requestPhotoDetail(id, detailId).feed
        return YLPhotoDetailInfo(
            id = feed.id,
            title = feed.title,
            cells = feed.entry.map { entry ->
                YLPhotoDetailCell(
                    id = entry.id,
                    title = entry.title,
                    summary = entry.summary,
                    content = entry.content ?: YLContent(),
                )
            }
        )
    }
}
