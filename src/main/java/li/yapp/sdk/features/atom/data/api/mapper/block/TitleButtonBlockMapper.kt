/*
 * Maps a title-with-button block to a TitleButtonBlock, reading both texts, the action and the
 * analytics from the data source's embedded key-value map.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock

/**
 * A title with a link button beside it; like ButtonBlockMapper, it needs appearance entries for
 * the block and its item.
 */
class TitleButtonBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
) {

    /**
     * Throws IllegalArgumentException when either required appearance entry is missing; the text
     * keys are optional.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): TitleButtonBlock {
        // Appearance maps are passed block first, then item. A missing "title.text" or
        // "linkButton.text" becomes an empty string. The action is mapped from the whole embedded
        // map, so its keys share that map with the texts. Analytics pageId follows
        // "Atom:<pageId>:<blockId>", for example "Atom:top:b2".
        return TitleButtonBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                appearanceType = TitleButtonBlockAppearance::class,
            ),
            title = block.datasource.embedded["title.text"] ?: "",
            buttonTitle = block.datasource.embedded["linkButton.text"] ?: "",
            action = actionMapper.mapToAction(block.datasource.embedded),
            analytics = EventAnalytics(
                pageId = "Atom:$pageId:${block.id}",
                url = block.datasource.embedded["action.url"] ?: "",
            ),
        )
    }
}
