/*
 * Builds the entity tree of an atom page by handing its layout and property responses to
 * LayoutMapper.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.util.Cacheable

class AtomPageRepository(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val layoutMapper: LayoutMapper,
) {
    /**
     * Layout and properties of the page, mapped to its entity tree; it counts as cache when
     * either part came from the cache.
     */
    suspend fun fetchPage(pageId: String): Cacheable<AtomObject> {
        // The two requests run one after the other, and an exception from either ends the fetch.
        val layout = layoutRemoteDataSource.request(pageId)
        val property = propertyRemoteDataSource.request(pageId)
        // Properties are keyed by id; when ids repeat, associateBy keeps the last one.
        val page = layoutMapper.mapToPage(
            pageId = pageId,
            layout = layout.get(),
            propertyMap = property.get().properties.associateBy { it.id },
        )
        // Example: a fresh layout with cached properties gives isCache true.
        return Cacheable.valueOf(page, isCache = layout.isCache() || property.isCache())
    }
}
