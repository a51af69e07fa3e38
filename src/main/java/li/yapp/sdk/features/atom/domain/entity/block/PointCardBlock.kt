/*
 * Point card block entity; PointCardBlockMapper supplies a loader that requests the card for each
 * parameter set.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.util.Cacheable

/**
 * A point card: its values (card number, points, login state) come from the data source.
 */
data class PointCardBlock(
    val id: String,
    val appearance: PointCardBlockAppearance,
    val action: Action,
    val analytics: EventAnalytics,
    val params: List<KClass<out RuntimeParameter>>,
    val loadingCard: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<Map<String, String>>>>,
) : AsyncDataBlock<Map<String, String>> {

    /**
     * The same list as params.
     */
    override val optionalParameters: List<KClass<out RuntimeParameter>>
        get() = params

    /**
     * Returned as is, without filterNotNull: the loader's flow is not a StateFlow and emits only
     * real results, one per parameter set, failures included.
     */
    override fun dataFlowBuilder(parameters: Flow<Set<RuntimeParameter>>): Flow<Result<Cacheable<Map<String, String>>>> =
        loadingCard(parameters)
}
