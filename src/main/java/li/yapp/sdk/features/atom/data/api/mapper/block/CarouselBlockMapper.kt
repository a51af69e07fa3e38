/*
 * Maps a "carousel" layout block into a CarouselBlock whose items are not built during mapping.
 * The block instead carries a loader lambda: given runtime parameters, it asks ItemMapper for
 * items and passes the result through the stateIn extension in the injected scope. Appearance
 * combines the property entries of the block and its item, and params holds the datasource's
 * optional parameters.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.block.extension.stateIn
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted

class CarouselBlockMapper @JvmOverloads constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: CoroutineScope = GlobalScope,
) {
    
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        enableSkeleton: Boolean,
    ): CarouselBlock {
        // Both block.id and block.item.id must have appearance entries, or requireNotNull throws
        // IllegalArgumentException while the block is mapped. The loader is stored, not run: each
        // call of loadingItems calls itemMapper.mapToItems again with that call's runtime
        // parameters. It then hands the result to stateIn together with externalScope,
        // SharingStarted.WhileSubscribed() and null. enableSkeleton comes from the
        // needSkeletonItems flag given to BlockMapper.
        return CarouselBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                appearanceType = CarouselBlockAppearance::class,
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
