/*
 * Maps a date component into an InputDateComponentInfo whose single Field carries the key and
 * required flag and starts with an empty year, month and day.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

class DateParamsMapper(
    private val application: Application
) {
    fun mapToEntity(component: Form2LayoutJSON.Component): InputDateComponentInfo {
        // Only the font colour comes from the layout, and it falls back to this default's value.
        // Every other appearance setting keeps its default.
        val default = InputDateComponentInfo.Appearance()
        return InputDateComponentInfo(
            label = component.label.orEmpty(),
            fieldInfo = InputDateComponentInfo.Field(
                key = component.key.orEmpty(),
                required = component.required ?: false,
            ),
            appearance = InputDateComponentInfo.Appearance(
                fontColor = component.fontColor.toColorOrDefault(default.fontColor),
            ),
        )
    }
}
