/*
 * Holds a name input of two text fields plus two optional reading fields. inputComponents feeds
 * the inherited hasValue, so a required last or first name has to be filled.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.graphics.Color

/** A name: last and first name, and their readings when the form asks for them. */
data class InputNameComponentInfo(
    override val key: String,
    override val required: Boolean,
    val label: String,
    val lastNameFieldInfo: InputTextComponentInfo,
    val firstNameFieldInfo: InputTextComponentInfo,
    val lastNameKanaFieldInfo: InputTextComponentInfo?,
    val firstNameKanaFieldInfo: InputTextComponentInfo?,
    val appearance: Appearance = Appearance(),
) : CompositeInputComponentInfo {
    /**
     * The reading fields are included only when the form has them.
     */
    override val inputComponents: List<InputComponentInfo>
        get() = listOfNotNull(lastNameFieldInfo, firstNameFieldInfo, lastNameKanaFieldInfo, firstNameKanaFieldInfo)

    data class Appearance(val labelColor: Int = Color.BLACK)
}
