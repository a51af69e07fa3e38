/*
 * Collapses the select item's bottom sheet with the maximum-selection validation message attached,
 * suspending until the channel accepts the action.
 */
package form2.input

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class SelectItemCoroutine(private val item: InputSelectComponentItem) {
    suspend operator fun invoke() {
        // Without a bound view the message is an empty string.
        val errorMsg = item.binding?.root?.context?.getString(R.string.form2_validation_error_message_select_max) ?: ""
        item.bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse(errorMsg))
    }
}
