/*
 * An album's id and title with its photos in feed order.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoDetailInfo(
    val id: String,
    val title: String,
    val cells: List<YLPhotoDetailCell>,
)
