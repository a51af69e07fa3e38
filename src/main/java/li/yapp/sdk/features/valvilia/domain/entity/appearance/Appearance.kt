package li.yapp.sdk.features.valvilia.domain.entity.appearance

/** Every screen of a shop tab. */
data class Appearance(
    val listView: ListAppearance,
    val detailView: DetailViewAppearance,
    val searchView: SearchViewAppearance,
    val freeWordSearchView: FreeWordSearchViewAppearance,
)
