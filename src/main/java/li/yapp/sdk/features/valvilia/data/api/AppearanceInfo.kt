/*
 * Models one screen's layout as Gson parses it. Mappers walk Layout.node and find each node's
 * Resource by id through resourceMap, then read that resource's Property list by name.
 */
package li.yapp.sdk.features.valvilia.data.api

import com.google.gson.annotations.SerializedName

/**
 * One screen's layout as the CMS sends it: a tree of nodes, each naming by id the resource
 * (component name and properties) that styles it.
 */
data class AppearanceInfo(
    @SerializedName("layout") val layout: Layout,
    @SerializedName("resources") val resources: List<Resource>,
) {
    /**
     * Rebuilt from the list on every read, so callers keep it in a local. If two resources share
     * an id, the later one in the list wins.
     */
    val resourceMap: Map<Int, Resource>
        get() = resources.associateBy { it.id }

    data class Layout(@SerializedName("node") val node: Node)

    data class Node(
        @SerializedName("id") val id: Int,
        @SerializedName("children") val children: List<Node>,
    )

    data class Resource(
        @SerializedName("id") val id: Int,
        @SerializedName("component_name") val componentName: String,
        @SerializedName("properties") val properties: List<Property>,
    )

    data class Property(
        @SerializedName("name") val name: String,
        @SerializedName("value") val value: String,
    )
}
