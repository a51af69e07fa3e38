/*
 * Turns a flow of runtime-parameter sets into a stream of item lists for one data source.
 * CreateItemFlow.invoke can first emit a placeholder page, then collects the upstream flow into an
 * ItemFlowEmitter. For each parameter set, the emitter requests the source, keeps at most pageSize
 * items, maps each through transform, and sends the outcome to the same collector as a Result.
 */
package atom.items

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.util.Cacheable

class CreateItemFlow(
    private val value: Any?,
    private val pageSize: Int,
    private val flow: Flow<@JvmSuppressWildcards Set<RuntimeParameter>>,
    private val mapper: ItemMapper,
    private val source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val transform: (Map<String, String>) -> Any,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Cacheable<List<Any>>>>) {
        // The initial value, repeated pageSize times (6 when pageSize is not positive), is emitted first
        value?.let { item ->
            val size = pageSize.takeIf { it > 0 } ?: 6
            val cacheable =
                Cacheable.valueOf(List(size) { item })
            collector.emit(Result.success(cacheable))
        }
        val emitter =
            ItemFlowEmitter(
                mapper,
                source,
                collector,
                pageSize,
                transform,
            )
        // collect suspends until the upstream flow completes, so invoke returns only after every
        // parameter set has been requested and forwarded.
        flow.collect(emitter)
    }

    class ItemFlowEmitter(
        private val mapper: ItemMapper,
        private val source: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        private val collector: FlowCollector<Result<Cacheable<List<Any>>>>,
        private val pageSize: Int,
        private val transform: (Map<String, String>) -> Any,
    ) : FlowCollector<Set<RuntimeParameter>> {
        override suspend fun emit(value: Set<RuntimeParameter>) {
            // An Exception from the request or the mapping is emitted as a failure instead of
            // ending collection, so later parameter sets are still requested.
            try {
                val response = mapper.remoteDataSource.request(source, value)
                // Only the content inside the Cacheable is mapped; for example, pageSize 3 with 5
                // items keeps the first 3 in order, and with 2 items both are kept.
                val cacheable = response.map { json: AtomDataJSON ->
                    json.items.take(minOf(pageSize, json.items.size)).map { transform(it.item) }
                }
                collector.emit(Result.success(cacheable))
            } catch (e: Exception) {
                collector.emit(Result.failure(e))
            }
        }
    }
}
