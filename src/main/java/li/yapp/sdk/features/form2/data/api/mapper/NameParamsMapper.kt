/*
 * Maps a name component into InputNameComponentInfo, building each part with
 * InputTextParamsMapper. It returns null, which drops the component from its row, unless the
 * fields map holds both last_name and first_name. The reading fields are kept only when present.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.Form2LayoutJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo

/**
 * Maps a name. Its parts come in [Form2LayoutJSON.Component.fields] under last_name, first_name
 * and, optionally, last_name_kana and first_name_kana.
 */
class NameParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
) {
    fun mapToEntity(component: Form2LayoutJSON.Component): InputNameComponentInfo? {
        val fields = component.fields ?: return null
        val lastName = fields["last_name"] ?: return null
        val firstName = fields["first_name"] ?: return null
        // The component's appearance is left at its default, with a black label colour, since
        // nothing in the layout sets it.
        return InputNameComponentInfo(
            key = component.key.orEmpty(),
            required = component.required ?: false,
            label = component.label.orEmpty(),
            lastNameFieldInfo = inputTextParamsMapper.mapToEntity(lastName),
            firstNameFieldInfo = inputTextParamsMapper.mapToEntity(firstName),
            lastNameKanaFieldInfo = fields["last_name_kana"]?.let { inputTextParamsMapper.mapToEntity(it) },
            firstNameKanaFieldInfo = fields["first_name_kana"]?.let { inputTextParamsMapper.mapToEntity(it) },
        )
    }
}
