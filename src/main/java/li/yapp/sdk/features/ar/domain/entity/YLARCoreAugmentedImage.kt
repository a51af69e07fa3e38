package li.yapp.sdk.features.ar.domain.entity

/**
 * One AR marker: the image to recognise and the link opened when it is found.
 */
data class YLARCoreAugmentedImage(
    val id: String,
    val name: String,
    val imageUrl: String,
    val linkUrl: String,
)
