/*
 * Holds one text field's settings and its current, mutable value. The field is used alone or as
 * part of an address or name.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/**
 * A text field. [value] changes as the user types; [availableBarcodeTypes] is a mask of the
 * barcode formats that may fill it (0: no scan button).
 */
data class InputTextComponentInfo(
    override val key: String,
    override val required: Boolean,
    val label: String,
    val placeholder: String,
    val inputType: InputType,
    val maxLength: Int?,
    val availableBarcodeTypes: Int,
    var value: String = "",
) : InputComponentInfo {
    enum class InputType { TEXT, MULTI_LINE, NUMBER, EMAIL, PHONE, ZIP_CODE }

    /**
     * Any character counts, so a single space satisfies a required field.
     */
    override fun hasValue(): Boolean = value.isNotEmpty()
}
