/*
 * Contract between async block entities and the code that loads them; T is the type of the loaded
 * data.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.util.Cacheable

/**
 * A block whose data is loaded after the page, with the runtime parameters it asks for.
 */
interface AsyncDataBlock<T> : Block {
    /**
     * Parameter kinds the caller must supply in the flow given to dataFlowBuilder.
     */
    val optionalParameters: List<KClass<out RuntimeParameter>>

    /**
     * Each call builds a new flow from the given parameter stream.
     */
    fun dataFlowBuilder(parameters: Flow<Set<RuntimeParameter>>): Flow<Result<Cacheable<T>>>
}
