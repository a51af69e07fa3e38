/*
 * Response type of the property request; AtomPageRepository indexes these properties by id and
 * passes that map to LayoutMapper.
 */
package li.yapp.sdk.features.atom.data.api

/**
 * The appearance properties of one atom page, one flat key/value map per layout node id.
 */
data class AtomPropertyJSON(
    val properties: List<Property> = emptyList(),
) {
    data class Property(
        val id: String = "",
        val appearance: Map<String, String> = emptyMap(),
    )
}
