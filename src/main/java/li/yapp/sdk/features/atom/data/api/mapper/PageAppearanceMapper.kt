/*
 * Produces a default BasicPageAppearance without reading any input, so each call returns a new
 * instance.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.domain.entity.appearance.BasicPageAppearance

class PageAppearanceMapper : AppearanceMapper {
    
    fun mapToBasicPageAppearance(): BasicPageAppearance {
        return BasicPageAppearance()
    }
}
