/*
 * Builds a shop tab's appearance by passing the whole response to one mapper per screen. Each of
 * those mappers picks its own section of the response, so this class only gathers their results.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

/** Maps the appearance of every screen of a shop tab. */
class AppearanceMapper(
    private val listViewAppearanceMapper: ListViewAppearanceMapper,
    private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper,
) {
    /**
     * Each screen is mapped on its own, so the order of these calls does not matter.
     */
    fun mapToEntity(response: AppearanceResponse): Appearance = Appearance(
        listView = listViewAppearanceMapper.mapToEntity(response),
        detailView = detailViewAppearanceMapper.mapToEntity(response),
        searchView = searchViewAppearanceMapper.mapToEntity(response),
        freeWordSearchView = freeWordSearchViewAppearanceMapper.mapToEntity(response),
    )
}
