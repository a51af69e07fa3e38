/*
 * Maps a point card block to a one-section list holding a card whose values flow from the data
 * source, starting with null while loading.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.content.res.Resources
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

/**
 * The card's values start as null (loading); a failed load gives an empty map.
 */
class PointCardBlockMapper(
    private val resources: Resources,
) : ViewBlueprintMapper {

    override fun mapToBlueprint(atom: AtomObject, dataSourceAccessor: DataSourceAccessor): ViewBlueprint {
        val block = atom as PointCardBlock
        val card = PointCardViewBlueprint(
            values = dataSourceAccessor.buildDataFlow(block)
                .map<Result<li.yapp.sdk.features.atom.domain.util.Cacheable<Map<String, String>>>, Map<String, String>?> {
                    it.getOrNull()?.get() ?: emptyMap()
                }
                .onStart { emit(null) },
            text = block.appearance.text,
            action = block.action,
            actionEventTracking = block.analytics.toEventTracking(),
        )
        return SectionRecyclerViewBlueprint(sections = flowOf(listOf(block.appearance.block.toSection(listOf(card)))))
    }
}
