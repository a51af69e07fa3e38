/*
 * Turns an async data block into a flow of load results, each either a failure or a cacheable
 * value of the block's type.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.util.Cacheable

/**
 * Starts the data load of a block with the runtime parameters it asks for.
 */
interface DataSourceAccessor {

    fun <T> buildDataFlow(block: AsyncDataBlock<T>): Flow<Result<Cacheable<T>>>
}
