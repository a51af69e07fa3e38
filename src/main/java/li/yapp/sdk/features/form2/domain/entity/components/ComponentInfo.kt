/*
 * Types every form component. Inputs add a key, a required flag and hasValue, and composites
 * derive hasValue from their parts.
 */
package li.yapp.sdk.features.form2.domain.entity.components

/** One component of a form page: static text or image, or an input. */
interface ComponentInfo

/** A component that takes a value, sent under [key]. */
interface InputComponentInfo : ComponentInfo {
    val key: String
    val required: Boolean
    fun hasValue(): Boolean
}

/** An input made of several fields, each sent under its own key. */
interface CompositeInputComponentInfo : InputComponentInfo {
    val inputComponents: List<InputComponentInfo>

    /**
     * Every required part must be filled and at least one part must be filled. For example, with
     * only an optional address1 filled and a required zip code empty, the result is false.
     */
    override fun hasValue(): Boolean = inputComponents.all { !it.required || it.hasValue() } &&
        inputComponents.any { it.hasValue() }
}
