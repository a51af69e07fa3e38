package li.yapp.sdk.features.valvilia.domain.entity.appearance

/** A product image; the ratio is height / width. */
data class ThumbnailImageAppearance(
    val aspectRatio: Float = 1f,
    val cornerRadius: Float = 0f,
)
