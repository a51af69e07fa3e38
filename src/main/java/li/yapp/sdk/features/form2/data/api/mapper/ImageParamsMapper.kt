/*
 * Maps an image component. A missing URL becomes empty, and a missing aspect ratio becomes 1, a
 * square image.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

class ImageParamsMapper(
    private val application: Application
) {
    fun mapToEntity(component: Form2LayoutJSON.Component): ImageComponentInfo = ImageComponentInfo(
        imageUrl = component.imageUrl.orEmpty(),
        aspectRatio = component.aspectRatio ?: 1f,
    )
}
