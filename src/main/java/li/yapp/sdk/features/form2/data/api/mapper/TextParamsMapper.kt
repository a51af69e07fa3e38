/*
 * Maps a static text component. Missing text becomes empty, a missing or unparsable colour becomes
 * black, and a missing font size becomes 14.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

class TextParamsMapper(
    private val application: Application
) {
    fun mapToEntity(component: Form2LayoutJSON.Component): TextComponentInfo = TextComponentInfo(
        text = component.text.orEmpty(),
        fontColor = component.fontColor.toColorOrDefault(Color.BLACK),
        fontSize = component.fontSize ?: 14f,
    )
}
