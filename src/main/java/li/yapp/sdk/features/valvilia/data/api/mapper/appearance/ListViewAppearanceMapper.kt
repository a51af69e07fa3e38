/*
 * Maps the product list screen's styling. The background comes from the root node's properties.
 * The header icon, item name, price, search box and thumbnail come from direct children found by
 * component name, each passed to its sub-mapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findChild
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance

class ListViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
    private val thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper,
) {
    /** Reads the root and the named parts of the list screen; a missing part keeps its default. */
    fun mapToEntity(response: AppearanceResponse): ListAppearance {
        val info = response.listViewAppearance
        // Kept in a local because resourceMap is rebuilt from the list on every access.
        val resourceMap = info.resourceMap
        val root = info.layout.node
        // Looks only at the root's direct children. A part nested deeper is not found, so its
        // field keeps the screen default.
        fun part(name: String) = root.findChild(name, resourceMap)?.findResource(resourceMap)?.properties
        // A missing part takes its whole field from here. A part that is present but lacks some
        // property gets that property from the sub-mapper's own defaults.
        val default = ListAppearance()
        return ListAppearance(
            background = root.findResource(resourceMap)?.properties
                ?.let { containerAppearanceMapper.mapToEntity(it) } ?: default.background,
            headerIcon = part("ListViewHeaderIcon")?.let { iconImageAppearanceMapper.mapToEntity(it) } ?: default.headerIcon,
            productName = part("ListViewItemName")?.let { textAppearanceMapper.mapToEntity(it) } ?: default.productName,
            price = part("ListViewItemPrice")?.let { textAppearanceMapper.mapToEntity(it) } ?: default.price,
            searchBox = part("ListViewSearchBox")?.let { editTextAppearanceMapper.mapToEntity(it) } ?: default.searchBox,
            thumbnail = part("ListViewItemThumbnail")?.let { thumbnailImageAppearanceMapper.mapToEntity(it) } ?: default.thumbnail,
        )
    }
}
