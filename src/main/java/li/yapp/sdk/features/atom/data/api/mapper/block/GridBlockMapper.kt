package li.yapp.sdk.features.atom.data.api.mapper.block

import cc.y_2
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import app.dispatch.a1_2
import app.dispatch.d0_2
import ul.r0_2

/**
 * Same shape as CarouselBlockMapper, and externalScope is optional for Java callers too.
 */
class GridBlockMapper @JvmOverloads constructor(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: d0_2 = a1_2.d,
) {
    
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        enableSkeleton: Boolean,
    ): GridBlock {
        // Unlike the carousel and button mappers, this needs only the block's own appearance
        // entry; the item id's appearance is not required here.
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
                ul.d0_2(
                    y_2.A(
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
                        r0_2.a_2.a(0L, 3),
                        null,
                    )
                )
            },
        )
    }
}
