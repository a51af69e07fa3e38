/*
 * Maps a "grid" layout block into a GridBlock with deferred items. The block keeps a loader lambda
 * that, when called with runtime parameters, requests items from ItemMapper and passes them to the
 * stateIn extension in the injected scope. Unlike the carousel and button mappers, it builds
 * appearance from the block's own property entry alone.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.block.extension.stateIn
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted

class GridBlockMapper @JvmOverloads constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: CoroutineScope = GlobalScope,
) {
    
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        enableSkeleton: Boolean,
    ): GridBlock {
        // Only block.id must have an appearance entry here; if it has none, requireNotNull throws
        // IllegalArgumentException. The whole propertyMap still goes to ItemMapper together with
        // the item and datasource objects. Each loadingItems call maps items again from the
        // runtime parameters it receives, and enableSkeleton is passed through unchanged.
        return GridBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance)
                ),
                appearanceType = GridBlockAppearance::class,
            ),
            params = block.datasource.getOptionalParameters(),
            loadingItems = { runtimeParameters ->
                (
                    stateIn(
                        itemMapper.mapToItems(
                            pageId = pageId,
                            blockId = block.id,
                            itemApiObject = block.item,
                            datasourceApiObject = block.datasource,
                            propertyMap = propertyMap,
                            optionalParameterMap = runtimeParameters,
                            enableSkeleton = enableSkeleton,
                        ),
                        externalScope,
                        SharingStarted.WhileSubscribed(),
                        null,
                    )
                )
            },
        )
    }
}
