/*
 * Body that AtomDataRemoteDataSource returns for a data source URL; items defaults to an empty
 * list.
 */
package li.yapp.sdk.features.atom.data.api

/**
 * The items of a block's data source; each item is a flat key/value map.
 */
data class AtomDataJSON(
    val items: List<Item> = emptyList(),
) {
    data class Item(
        val item: Map<String, String> = emptyMap(),
    )
}
