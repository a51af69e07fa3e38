/*
 * Turns a block's item template and data source into a flow of item lists. mapToItems resolves the
 * item appearance once and builds a transform from a raw value map to an item. CreateItemFlow
 * receives that transform with the skeleton, page size and parameter flow, and emits into the
 * returned flow; its elements are then narrowed to Item. mapToItem picks the item class from the
 * template's type string.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import atom.items.CreateItemFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.domain.util.Cacheable

/**
 * Maps the items of a block's data source to item entities of the block's item type.
 */
class ItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    val remoteDataSource: AtomDataRemoteDataSource,
) {

    /**
     * Requests the items again for each set of runtime parameters. With enableSkeleton, a page of
     * empty items of the same type is emitted first.
     */
    fun mapToItems(
        pageId: String,
        blockId: String,
        itemApiObject: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        datasourceApiObject: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        optionalParameterMap: Flow<Set<RuntimeParameter>>,
        enableSkeleton: Boolean,
    ): Flow<Result<Cacheable<List<Item>>>> {
        // Computed once per call, so every item of the block, the skeleton included, shares this
        // appearance; a missing property entry gives an empty appearance entry rather than an
        // exception.
        val appearance = appearanceMapper.mapToAppearance(
            appearanceMaps = arrayOf(propertyMap[itemApiObject.id]?.appearance.orEmpty()),
            appearanceType = ItemAppearance::class,
        )
        // The return type is Any, so the emitted lists are narrowed back to Item after the flow.
        val transform: (Map<String, String>) -> Any = { values ->
            mapToItem(pageId, blockId, itemApiObject.type, appearance, values)
        }
        // The skeleton is an item built from an empty map, so it has empty texts, Uri.EMPTY images
        // and the class of the type (UnknownItem for unknown types); without enableSkeleton, null
        // is passed.
        val skeleton = if (enableSkeleton) transform(emptyMap()) else null
        // The flow is cold: nothing is requested until it is collected, and each collection runs
        // CreateItemFlow anew. Afterwards each success is narrowed to Item elements, while
        // failures pass through Result.map unchanged.
        return flow {
            // CreateItemFlow is invoked with this flow's collector, so everything it emits goes
            // out through this flow.
            CreateItemFlow(
                skeleton,
                datasourceApiObject.pageSize,
                optionalParameterMap,
                this@ItemMapper,
                datasourceApiObject,
                transform,
            )(this)
        }.map { result -> result.map { cacheable -> cacheable.map { items -> items.filterIsInstance<Item>() } } }
    }

    /**
     * Builds one item from a raw value map; every item class takes the same shared fields, and
     * card_c and video_a each add one more.
     */
    private fun mapToItem(
        pageId: String,
        blockId: String,
        type: String,
        appearance: ItemAppearance,
        values: Map<String, String>,
    ): Item {
        // Missing title or description keys become empty strings, so a skeleton built from an
        // empty map always has blank texts.
        val title = values["title"] ?: ""
        val description = values["description"] ?: ""
        // An absent or empty "image" value gives Uri.EMPTY; any other value, such as "img.png", is
        // parsed.
        val image = values["image"]?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY
        // The action is mapped from the same value map, so action keys sit beside the display
        // keys.
        val action = actionMapper.mapToAction(values)
        // All items of one block share this analytics pageId; only the url changes, taken from
        // "action.url" or left empty.
        val analytics = EventAnalytics(pageId = "Atom:$pageId:$blockId", url = values["action.url"] ?: "")
        // Type names match exactly and case-sensitively; any other value, such as "Vertical_A",
        // yields UnknownItem, which is still an Item and so survives the filter in mapToItems.
        return when (type) {
            "horizontal_a" -> HorizontalAItem(appearance, title, description, image, action, analytics)
            "horizontal_b" -> HorizontalBItem(appearance, title, description, image, action, analytics)
            "horizontal_c" -> HorizontalCItem(appearance, title, description, image, action, analytics)
            "vertical_a" -> VerticalAItem(appearance, title, description, image, action, analytics)
            "vertical_b" -> VerticalBItem(appearance, title, description, image, action, analytics)
            "vertical_c" -> VerticalCItem(appearance, title, description, image, action, analytics)
            "vertical_d" -> VerticalDItem(appearance, title, description, image, action, analytics)
            "vertical_e" -> VerticalEItem(appearance, title, description, image, action, analytics)
            "image_a" -> ImageAItem(appearance, title, description, image, action, analytics)
            "text_a" -> TextAItem(appearance, title, description, image, action, analytics)
            "card_a" -> CardAItem(appearance, title, description, image, action, analytics)
            "card_b" -> CardBItem(appearance, title, description, image, action, analytics)
            "card_c" -> CardCItem(appearance, title, description, image, action, analytics, values["text3"].orEmpty())
            "video_a" -> VideoAItem(
                appearance, title, description, image,
                values["video"]?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY,
                action, analytics,
            )
            else -> UnknownItem
        }
    }
}
