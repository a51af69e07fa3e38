/*
 * The album list: feed id and title plus one cell per album.
 */
package li.yapp.sdk.features.photo.domain.entity

data class YLPhotoInfo(
    val id: String,
    val title: String,
    val cells: List<YLPhotoCell>,
)
