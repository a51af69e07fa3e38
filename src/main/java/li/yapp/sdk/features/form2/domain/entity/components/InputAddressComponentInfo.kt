/*
 * Holds an address input made of text fields and a prefecture choice. inputComponents lists only
 * the parts this form has, and the inherited hasValue checks exactly those.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/** An address: zip code (which can fill the rest), prefecture, city and up to three more lines. */
data class InputAddressComponentInfo(
    override val key: String,
    override val required: Boolean,
    val label: String,
    val zipCodeFieldInfo: InputTextComponentInfo,
    val prefectureFieldInfo: InputSelectComponentInfo,
    val cityFieldInfo: InputTextComponentInfo,
    val address1FieldInfo: InputTextComponentInfo?,
    val address2FieldInfo: InputTextComponentInfo?,
    val address3FieldInfo: InputTextComponentInfo?,
) : CompositeInputComponentInfo {
    /**
     * The list is built anew on each read, so it reflects the parts' current values. Absent
     * address lines are skipped by listOfNotNull.
     */
    override val inputComponents: List<InputComponentInfo>
        get() = listOfNotNull(
            zipCodeFieldInfo, prefectureFieldInfo, cityFieldInfo,
            address1FieldInfo, address2FieldInfo, address3FieldInfo,
        )
}
