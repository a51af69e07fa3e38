/*
 * Validates a text field's value for required, maximum length and the format of its input type,
 * filling two error sets with messages from the app's string resources.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import android.util.Patterns
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * Checks a text field: [valueErrors] gets a missing required value, [messageErrors] a value that
 * is too long or not of its type. Both sets are replaced by the current result.
 */
class InputTextComponentValidator(
    private val application: Application
) {
    fun validate(
        componentInfo: InputTextComponentInfo,
        valueErrors: MutableSet<String>,
        messageErrors: MutableSet<String>,
        oldValue: Any?,
    ) {
        valueErrors.clear()
        messageErrors.clear()
        val value = componentInfo.value
        // An empty value stops here, so an optional blank field has no error and skips the length
        // and format checks.
        if (value.isEmpty()) {
            if (componentInfo.required) {
                valueErrors.add(application.getString(R.string.form2_validation_error_message_required))
            }
            return
        }
        val maxLength = componentInfo.maxLength
        // Counts code points, so a character stored as two chars counts once: four characters
        // outside the basic plane pass a limit of 4.
        if (maxLength != null && value.codePointCount(0, value.length) > maxLength) {
            messageErrors.add(application.getString(R.string.form2_validation_error_message_max_length, maxLength))
        }
        // Length and format errors can both be present, each adding one message.
        val formatValid = when (componentInfo.inputType) {
            InputTextComponentInfo.InputType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(value).matches()
            // isDigit accepts any Unicode decimal digit, not only ASCII 0 to 9.
            InputTextComponentInfo.InputType.NUMBER -> value.all { it.isDigit() }
            // A phone number allows digits and hyphens in any position and any count.
            InputTextComponentInfo.InputType.PHONE -> value.all { it.isDigit() || it == '-' }
            InputTextComponentInfo.InputType.ZIP_CODE -> ZIP_CODE.matches(value)
            else -> true
        }
        if (!formatValid) {
            messageErrors.add(application.getString(R.string.form2_validation_error_message_format))
        }
    }

    companion object {
        /**
         * Three digits, an optional hyphen, then four digits, matched against the whole value:
         * "1000005" and "100-0005" pass, while "100 0005" fails.
         */
        private val ZIP_CODE = Regex("""\d{3}-?\d{4}""")
    }
}
