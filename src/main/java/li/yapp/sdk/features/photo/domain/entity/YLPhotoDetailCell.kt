package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLContent

/**
 * One photo of an album.
 */
data class YLPhotoDetailCell(
    val id: String,
    val title: String,
    val summary: String,
    val content: YLContent,
)
