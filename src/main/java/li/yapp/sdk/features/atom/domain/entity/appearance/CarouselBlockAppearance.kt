package li.yapp.sdk.features.atom.domain.entity.appearance

data class CarouselBlockAppearance(
    val block: BlockAppearance,
    val item: ItemAppearance,
)
