/*
 * Maps the free-word search screen's styling. The root node's properties give the background, and
 * named direct children give the back icon, the search box and the history rows, each passed to
 * the matching sub-mapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findChild
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance

class FreeWordSearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
) {
    /** Reads the root and the named parts of the search screen; a missing part keeps its default. */
    fun mapToEntity(response: AppearanceResponse): FreeWordSearchViewAppearance {
        val info = response.freeWordSearchViewAppearance
        // Stored once because the getter rebuilds the map on each read.
        val resourceMap = info.resourceMap
        val root = info.layout.node
        // Yields the part's property list, or null when the child or its resource is missing.
        fun part(name: String) = root.findChild(name, resourceMap)?.findResource(resourceMap)?.properties
        // Used only when a whole part is absent. A part that is present but lacks a property gets
        // that value from the sub-mapper's own defaults instead.
        val default = FreeWordSearchViewAppearance()
        // One property list feeds both the history text and the history border mappers, so font
        // keys and BorderColor/BorderWidth are read from the same part.
        val history = part("FreeWordSearchViewHistory")
        return FreeWordSearchViewAppearance(
            background = root.findResource(resourceMap)?.properties
                ?.let { containerAppearanceMapper.mapToEntity(it) } ?: default.background,
            backIcon = part("FreeWordSearchViewBackIcon")?.let { iconImageAppearanceMapper.mapToEntity(it) } ?: default.backIcon,
            searchBox = part("FreeWordSearchViewSearchBox")?.let { editTextAppearanceMapper.mapToEntity(it) } ?: default.searchBox,
            historyText = history?.let { textAppearanceMapper.mapToEntity(it) } ?: default.historyText,
            historyBorder = history?.let { listBorderAppearanceMapper.mapToEntity(it) } ?: default.historyBorder,
        )
    }
}
