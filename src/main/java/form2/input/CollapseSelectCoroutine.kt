/*
 * Sends a collapse action with no message to the select item's bottom sheet channel, skipping it
 * when the channel is null.
 */
package form2.input

import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class CollapseSelectCoroutine(private val item: InputSelectComponentItem) {
    suspend operator fun invoke() {
        item.bottomSheetActionChannel?.send(Form2ViewModel.BottomSheet.Action.Collapse())
    }
}
