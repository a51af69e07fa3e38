package li.yapp.sdk.features.valvilia.domain.entity.appearance

/** The product list screen. */
data class ListAppearance(
    val background: ContainerAppearance = ContainerAppearance(),
    val headerIcon: IconImageAppearance = IconImageAppearance(),
    val productName: TextAppearance = TextAppearance(),
    val price: TextAppearance = TextAppearance(),
    val searchBox: EditTextAppearance = EditTextAppearance(),
    val thumbnail: ThumbnailImageAppearance = ThumbnailImageAppearance(),
)
