/*
 * Holds a date input whose key, required flag and typed parts all live in one Field. The component
 * forwards key and required to that Field, so its inherited hasValue depends on the Field alone.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.graphics.Color
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ShapeAppearance

/** A date, typed as year, month and day. */
data class InputDateComponentInfo(
    val label: String,
    val fieldInfo: Field,
    val appearance: Appearance,
) : CompositeInputComponentInfo {
    override val key: String get() = fieldInfo.key
    override val required: Boolean get() = fieldInfo.required
    override val inputComponents: List<InputComponentInfo> get() = listOf(fieldInfo)

    data class Field(
        override val key: String,
        override val required: Boolean,
        var year: String = "",
        var month: String = "",
        var day: String = "",
    ) : InputComponentInfo {
        // A date counts as given only when year, month and day are all non-empty, so a missing day
        // leaves this false.
        override fun hasValue(): Boolean = year.isNotEmpty() && month.isNotEmpty() && day.isNotEmpty()
    }

    /**
     * All of these settings keep their defaults except fontColor, which DateParamsMapper sets from
     * the layout.
     */
    data class Appearance(
        val fontColor: Int = Color.BLACK,
        val separatorColor: Int = Color.GRAY,
        val backgroundShape: ShapeAppearance = ShapeAppearance(),
        val backgroundTintShape: ShapeAppearance? = null,
        val error: ErrorAppearance = ErrorAppearance(),
    )
}
