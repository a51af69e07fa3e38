package li.yapp.sdk.features.form2.domain.entity.components

/** A static image on a form page; the ratio is height / width. */
data class ImageComponentInfo(
    val imageUrl: String,
    val aspectRatio: Float,
) : ComponentInfo
