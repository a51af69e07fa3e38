/*
 * Validates a choice input: only a required input with no selected id gets an error, the
 * required-field message.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo

/** Checks a choice: [valueErrors] gets a missing required choice. Both sets are replaced. */
class InputSelectComponentValidator(
    private val application: Application
) {
    fun validate(
        componentInfo: InputSelectComponentInfo,
        valueErrors: MutableSet<String>,
        messageErrors: MutableSet<String>,
        oldValue: Any?,
    ) {
        // Both sets are emptied first; messageErrors always stays empty here.
        valueErrors.clear()
        messageErrors.clear()
        if (componentInfo.required && componentInfo.selectionIds.isEmpty()) {
            valueErrors.add(application.getString(R.string.form2_validation_error_message_required))
        }
    }
}
