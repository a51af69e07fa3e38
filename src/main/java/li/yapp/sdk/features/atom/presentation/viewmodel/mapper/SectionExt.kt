/*
 * Helpers that the block and group mappers share for turning domain nodes into section-based
 * blueprints. toSection wraps child blueprints in one Section styled by a block's appearance.
 * mapChild picks a mapper by the node's exact runtime class, so a node whose class has no entry
 * gives null and is dropped by the callers' mapNotNull. combineSections merges the section flows
 * of sibling blueprints into one flow. toItemBlueprints turns a loaded item list, or its failure,
 * into blueprints; a video's index is its position among all mapped blueprints, not among videos
 * only, so in [text, video] the video gets index 1.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.BlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item as AtomItem
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.EventTracking
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint.Section
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import javax.inject.Provider

/**
 * A block is shown as one section whose box is the block's appearance.
 */
internal fun BlockAppearance.toSection(blueprints: List<ViewBlueprint>, columnCount: Int = 1): Section =
    Section(
        items = blueprints.map { Item(blueprint = it) },
        columnCount = columnCount,
        margin = margin,
        padding = padding,
        borderWidth = border.width,
        borderColor = border.color,
        backgroundColor = background.color,
        backgroundImageUri = background.imageUri,
        cornerRadius = border.cornerRadius,
    )

/**
 * The page id becomes the event category and the URL its label; neither is checked or changed
 * here.
 */
internal fun EventAnalytics.toEventTracking(): EventTracking = EventTracking(category = pageId, label = url)

/**
 * The sections of the children, in order, as they change; a child that is not a section list
 * becomes a section of its own.
 */
internal fun List<ViewBlueprint>.combineSections(): Flow<List<Section>> {
    // Each child contributes one flow. A section list passes its own flow through untouched, while
    // any other blueprint is wrapped in a one-value flow holding a single section with only its
    // items set.
    val flows = map { blueprint ->
        when (blueprint) {
            is SectionRecyclerViewBlueprint -> blueprint.sections
            else -> flowOf(listOf(Section(items = listOf(Item(blueprint = blueprint)))))
        }
    }
    // combine over no flows would emit no value, so an empty child list is answered with one empty
    // list and collectors still get a result.
    if (flows.isEmpty()) return flowOf(emptyList())
    // combine waits until every child flow has emitted once, then emits again on any child's
    // change; each emission flattens the children's lists in child order, so children giving [A]
    // and [B, C] yield [A, B, C].
    return combine(flows) { sections -> sections.flatMap { it } }
}

/**
 * Maps a child node with the mapper registered for its class, or null when there is none.
 */
internal fun Map<Class<out AtomObject>, Provider<ViewBlueprintMapper>>.mapChild(
    atom: AtomObject,
    dataSourceAccessor: DataSourceAccessor,
): ViewBlueprint? = this[atom.javaClass]?.get()?.mapToBlueprint(atom, dataSourceAccessor)

/**
 * The blueprints of loaded items; a failed load gives one message in their place.
 */
internal fun Result<Cacheable<List<AtomItem>>>.toItemBlueprints(
    itemMappers: Map<Class<out AtomObject>, Provider<ViewBlueprintMapper>>,
    dataSourceAccessor: DataSourceAccessor,
    resources: Resources,
    block: Block? = null,
): List<ViewBlueprint> = fold(
    onSuccess = { items ->
        // A block's video items share its mediator, each at its place in the block.
        items.get().mapNotNull { itemMappers.mapChild(it, dataSourceAccessor) }.mapIndexed { index, item ->
            if (item is VideoItemAViewBlueprint && block != null) item.copy(index = index, mediator = VideoPlayerMediator.instanceForBlock(block)) else item
        }
    },
    onFailure = { listOf(EmptyItemViewBlueprint(message = resources.getString(R.string.atom_data_load_failed))) },
)
