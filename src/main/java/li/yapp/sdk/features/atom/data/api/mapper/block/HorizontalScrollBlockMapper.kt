/*
 * Turns a horizontal scroll block from layout JSON into a HorizontalScrollBlock whose items load
 * lazily. Mapping only builds the appearance and a loader lambda, and ItemMapper makes the
 * requests when the lambda runs. The coroutine scope defaults to GlobalScope, and @JvmOverloads
 * also gives Java a two-argument constructor.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

/**
 * Same shape as CarouselBlockMapper: block and item appearance, items loaded per runtime
 * parameters.
 */
class HorizontalScrollBlockMapper @JvmOverloads constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: CoroutineScope = GlobalScope,
) {

    /**
     * Throws IllegalArgumentException when the block or its item has no property entry or
     * appearance, since both go through requireNotNull.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        enableSkeleton: Boolean,
    ): HorizontalScrollBlock {
        // Each call of loadingItems makes a new StateFlow that starts at null and runs the
        // ItemMapper flow only while it has subscribers; it keeps the last result after they
        // leave, and its sharing coroutine lives in externalScope rather than in the caller's
        // scope.
        return HorizontalScrollBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                appearanceType = HorizontalScrollBlockAppearance::class,
            ),
            params = block.datasource.getOptionalParameters(),
            loadingItems = { runtimeParameters ->
                itemMapper.mapToItems(
                    pageId = pageId,
                    blockId = block.id,
                    itemApiObject = block.item,
                    datasourceApiObject = block.datasource,
                    propertyMap = propertyMap,
                    optionalParameterMap = runtimeParameters,
                    enableSkeleton = enableSkeleton,
                ).stateIn(externalScope, SharingStarted.WhileSubscribed(), null)
            },
        )
    }
}
