/*
 * Builds a PointCardBlock whose appearance, action and analytics are mapped at once. Its card
 * values are fetched through AtomDataRemoteDataSource each time the runtime parameter flow emits,
 * and failures are wrapped into Result values instead of ending the flow.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

/**
 * A point card block: its values are the first item of its data source, requested again for
 * each set of runtime parameters.
 */
class PointCardBlockMapper(
    private val gson: Gson,
    private val cookieManager: CookieManager,
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val remoteDataSource: AtomDataRemoteDataSource,
) {

    /**
     * The appearance is optional here: a block without a property entry gets an empty one rather
     * than an exception.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
    ): PointCardBlock {
        // Analytics pageId joins the page and block ids, so page "top" and block "b1" give
        // "Atom:top:b1"; a missing "action.url" gives an empty url.
        return PointCardBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(propertyMap[block.id]?.appearance.orEmpty()),
                appearanceType = PointCardBlockAppearance::class,
            ),
            action = actionMapper.mapToAction(block.datasource.embedded),
            analytics = EventAnalytics(
                pageId = "Atom:$pageId:${block.id}",
                url = block.datasource.embedded["action.url"] ?: "",
            ),
            params = block.datasource.getOptionalParameters(),
            loadingCard = { runtimeParameters ->
                flow {
                    // collect handles parameter sets one at a time, so a new set waits until the
                    // previous request has finished and its result has been emitted.
                    runtimeParameters.collect { parameters ->
                        val result = try {
                            // Only the first returned item is used; an empty item list or an item
                            // without values gives an empty map.
                            Result.success(
                                remoteDataSource.request(block.datasource, parameters)
                                    .map { json -> json.items.firstOrNull()?.item.orEmpty() }
                            )
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so that stopping the collector ends the
                            // flow instead of being reported as a failed result.
                            throw e
                        } catch (e: Exception) {
                            // Any other exception becomes a failure value, and the flow keeps
                            // waiting for the next parameter set.
                            Result.failure(e)
                        }
                        emit(result)
                    }
                }
            },
        )
    }
}
