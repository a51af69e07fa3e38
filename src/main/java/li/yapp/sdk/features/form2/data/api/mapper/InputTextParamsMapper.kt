/*
 * Maps a text input component, and the address and name mappers also use it for each of their
 * sub-fields. The input type string is matched against the enum names ignoring case, so "email"
 * and "Email" both give EMAIL. A missing barcode mask becomes 0, meaning no scanning, and a
 * missing maxLength stays null.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

class InputTextParamsMapper(
    private val application: Application
) {
    /** An unknown input type is plain text. */
    fun mapToEntity(component: Form2LayoutJSON.Component): InputTextComponentInfo = InputTextComponentInfo(
        key = component.key.orEmpty(),
        required = component.required ?: false,
        label = component.label.orEmpty(),
        placeholder = component.placeholder.orEmpty(),
        inputType = InputTextComponentInfo.InputType.values()
            .firstOrNull { it.name.equals(component.inputType, ignoreCase = true) }
            ?: InputTextComponentInfo.InputType.TEXT,
        maxLength = component.maxLength,
        availableBarcodeTypes = component.barcodeTypes ?: 0,
    )
}
