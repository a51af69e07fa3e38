/*
 * Maps a "button" layout block into a ButtonBlock. It combines the appearance entries of the block
 * and its item, takes the label, image and action from the datasource's embedded strings, and adds
 * an analytics record tagged with the page and block ids.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock

class ButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {
    
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): ButtonBlock {
        // Both block.id and block.item.id need an appearance in propertyMap, or requireNotNull
        // throws IllegalArgumentException; the maps are passed block first, item second. Missing
        // label, image or action.url keys fall back to empty strings. For page "p1" and block
        // "b2", the analytics id is "Atom:p1:b2".
        return ButtonBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                appearanceType = ButtonBlockAppearance::class,
            ),
            title = block.datasource.embedded["linkButton.text"] ?: "",
            image = Uri.parse(block.datasource.embedded["linkButton.image"] ?: ""),
            action = actionMapper.mapToAction(block.datasource.embedded),
            analytics = EventAnalytics(
                pageId = "Atom:$pageId:${block.id}",
                url = block.datasource.embedded["action.url"] ?: "",
            )
        )
    }
}
