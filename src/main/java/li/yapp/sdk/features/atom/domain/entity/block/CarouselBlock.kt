/*
 * Carousel block entity whose item lists come from a loader function.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.util.Cacheable

/**
 * Items loaded from the block's data source; loadingItems starts a load for the given parameters
 * (null until the first result).
 */
data class CarouselBlock(
    val id: String,
    val appearance: CarouselBlockAppearance,
    val params: List<KClass<out RuntimeParameter>>,
    val loadingItems: (Flow<Set<RuntimeParameter>>) -> StateFlow<Result<Cacheable<List<Item>>>?>,
) : AsyncDataBlock<List<Item>> {

    /**
     * Returns params as given, for example [CurrentLocation::class] when the data source asks for
     * the location.
     */
    override val optionalParameters: List<KClass<out RuntimeParameter>>
        get() = params

    /**
     * filterNotNull hides the StateFlow's initial null, so collectors see only real results, and
     * loadingItems runs on every call. Because this data class holds a lambda, equality also
     * requires the very same loadingItems instance.
     */
    override fun dataFlowBuilder(parameters: Flow<Set<RuntimeParameter>>): Flow<Result<Cacheable<List<Item>>>> =
        loadingItems(parameters).filterNotNull()
}
