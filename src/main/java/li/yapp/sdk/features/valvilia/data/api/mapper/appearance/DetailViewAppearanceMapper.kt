/*
 * Resolves the detail screen's colours from the detail section. The background comes from the root
 * node's resource, and the name, price and cart button colours come from direct child nodes
 * matched by component name.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findChild
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findColorProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance

class DetailViewAppearanceMapper {
    /** Reads the root and the named parts of the detail screen; a missing part keeps its default. */
    fun mapToEntity(response: AppearanceResponse): DetailViewAppearance {
        val info = response.detailViewAppearance
        // Kept in a local because resourceMap is rebuilt on every access and part() uses it
        // several times.
        val resourceMap = info.resourceMap
        val root = info.layout.node
        // Searches only the root's direct children. It returns null when no child has that
        // component name or the child has no resource, and findColorProperty on null then gives
        // the default.
        fun part(name: String) = root.findChild(name, resourceMap)?.findResource(resourceMap)
        val default = DetailViewAppearance()
        // Resolved once because both the button colour and its text colour read from the same
        // resource.
        val cartButton = part("DetailViewCartButton")
        return DetailViewAppearance(
            backgroundColor = root.findResource(resourceMap).findColorProperty("BackgroundColor", default.backgroundColor),
            productNameColor = part("DetailViewProductName").findColorProperty("FontColor", default.productNameColor),
            priceColor = part("DetailViewPrice").findColorProperty("FontColor", default.priceColor),
            cartButtonColor = cartButton.findColorProperty("BackgroundColor", default.cartButtonColor),
            cartButtonTextColor = cartButton.findColorProperty("FontColor", default.cartButtonTextColor),
        )
    }
}
