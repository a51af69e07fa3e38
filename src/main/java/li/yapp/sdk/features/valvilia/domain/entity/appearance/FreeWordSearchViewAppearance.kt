package li.yapp.sdk.features.valvilia.domain.entity.appearance

/** The free-word search screen: search box and history list. */
data class FreeWordSearchViewAppearance(
    val background: ContainerAppearance = ContainerAppearance(),
    val backIcon: IconImageAppearance = IconImageAppearance(),
    val searchBox: EditTextAppearance = EditTextAppearance(),
    val historyText: TextAppearance = TextAppearance(),
    val historyBorder: ListBorderAppearance = ListBorderAppearance(),
)
