/*
 * Turns one address component of the received layout into an InputAddressComponentInfo by handing
 * each sub-field to the text or bottom-sheet mapper. The whole component becomes null unless zip
 * code, prefecture and city are all present, and FromLayoutInfoMapper's mapNotNull then leaves it
 * out of its row.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo

/**
 * Maps an address. Its parts come in [Form2LayoutJSON.Component.fields] under zip_code, prefecture,
 * city, address1, address2 and address3; the last three are optional.
 */
class AddressParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun mapToEntity(component: Form2LayoutJSON.Component): InputAddressComponentInfo? {
        // With no fields map there is nothing to build, so the component is discarded rather than
        // shown half-made.
        val fields = component.fields ?: return null
        val zipCode = fields["zip_code"] ?: return null
        val prefecture = fields["prefecture"] ?: return null
        val city = fields["city"] ?: return null
        // The prefecture goes through BottomSheetParamsMapper, so it is picked from items, not
        // typed. Optional lines that are missing stay null, and inputComponents skips them.
        return InputAddressComponentInfo(
            key = component.key.orEmpty(),
            required = component.required ?: false,
            label = component.label.orEmpty(),
            zipCodeFieldInfo = inputTextParamsMapper.mapToEntity(zipCode),
            prefectureFieldInfo = bottomSheetParamsMapper.mapToEntity(prefecture),
            cityFieldInfo = inputTextParamsMapper.mapToEntity(city),
            address1FieldInfo = fields["address1"]?.let { inputTextParamsMapper.mapToEntity(it) },
            address2FieldInfo = fields["address2"]?.let { inputTextParamsMapper.mapToEntity(it) },
            address3FieldInfo = fields["address3"]?.let { inputTextParamsMapper.mapToEntity(it) },
        )
    }
}
