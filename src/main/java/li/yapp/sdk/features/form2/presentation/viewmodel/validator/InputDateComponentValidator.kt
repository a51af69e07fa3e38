/*
 * Validates a date field's year, month and day strings and writes the result as error messages
 * from the app's string resources.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import java.util.Calendar
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo

/**
 * Checks a date: [valueErrors] gets a missing required date, [messageErrors] a date that is
 * incomplete or does not exist. Both sets are replaced by the current result.
 */
class InputDateComponentValidator(
    private val application: Application
) {
    fun validate(
        componentInfo: InputDateComponentInfo.Field,
        valueErrors: MutableSet<String>,
        messageErrors: MutableSet<String>,
        oldValue: Any?,
    ) {
        // Both sets are emptied first, so a valid date leaves no errors behind.
        valueErrors.clear()
        messageErrors.clear()
        val parts = listOf(componentInfo.year, componentInfo.month, componentInfo.day)
        // Only all three parts blank counts as no date. A single filled part, such as a year
        // alone, goes on to the date check and fails there, because a blank part does not parse.
        if (parts.all { it.isEmpty() }) {
            if (componentInfo.required) {
                valueErrors.add(application.getString(R.string.form2_validation_error_message_required))
            }
            return
        }
        if (!isValidDate(componentInfo.year, componentInfo.month, componentInfo.day)) {
            messageErrors.add(application.getString(R.string.form2_validation_error_message_date))
        }
    }

    private fun isValidDate(year: String, month: String, day: String): Boolean {
        val y = year.toIntOrNull() ?: return false
        val m = month.toIntOrNull() ?: return false
        val d = day.toIntOrNull() ?: return false
        // Zero, negative values and month 13 fail before any calendar lookup.
        if (y < 1 || m !in 1..12 || d < 1) return false
        // clear() drops the current time's fields and day 1 keeps the month from rolling over, so
        // getActualMaximum returns the length of month m: day 31 passes in month 1 and fails in
        // month 4.
        val calendar = Calendar.getInstance().apply { clear(); set(y, m - 1, 1) }
        return d <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}
