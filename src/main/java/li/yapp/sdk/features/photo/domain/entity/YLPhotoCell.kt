package li.yapp.sdk.features.photo.domain.entity

import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * One album of the photo list: its title, cover image and link to its photos.
 */
data class YLPhotoCell(
    val id: String,
    val title: String,
    val content: YLContent,
    val link: YLLink?,
)
