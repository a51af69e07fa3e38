/*
 * Binds a choice input: the value line shows the labels of the chosen options, and a tap opens the
 * form's bottom sheet with one BindingAdapter per option group. select changes the selection in
 * the component info, refreshes the value line and every option list, and reports the old
 * selection to the view model. After a single choice it launches CollapseSelectCoroutine; when an
 * extra choice is refused it launches SelectItemCoroutine instead. Each opening of the sheet
 * creates a new action channel and a new set of adapters, which later select calls refresh.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import form2.input.ClickHandler
import form2.input.CollapseSelectCoroutine
import form2.input.SelectItemCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBottomSheetBinding
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.BindingAdapter
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A choice input whose options open in the form's bottom sheet; [bottomSheetActionChannel] is
 * the open sheet's action channel (null while no sheet is attached).
 */
class InputSelectComponentItem(
    val componentInfo: SelectComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : BaseInputComponentItem<ItemForm2SelectorComponentBinding>(componentInfo) {
    var binding: ItemForm2SelectorComponentBinding? = null
        private set

    var bottomSheetActionChannel: Channel<Form2ViewModel.BottomSheet.Action>? = null

    /**
     * Empty until the sheet is first opened, so a select call before that only refreshes the value
     * line.
     */
    private var adapters: List<BindingAdapter> = emptyList()

    override fun getLayout(): Int = R.layout.item_form2_selector_component

    override fun bind(viewBinding: ItemForm2SelectorComponentBinding) {
        binding = viewBinding
        viewBinding.label.text = componentInfo.label
        // Shows the stored selection at once, before any sheet is opened.
        showSelection()
        viewBinding.value.setOnClickListener { openBottomSheet() }
        viewModel.errorMessageForComponent(componentInfo).observe(lifecycleOwner) {
            // Several messages go on separate lines, and an empty list clears the text.
            viewBinding.errorMessage.text = it.joinToString("\n")
        }
    }

    private fun openBottomSheet() {
        // Without loaded data or a bottom sheet appearance, the tap does nothing.
        val appearance = viewModel.data.value?.appearance?.bottomSheet ?: return
        // One adapter per group, in the same order as the group labels passed to showBottomSheet.
        adapters = componentInfo.itemGroups.map { group ->
            BindingAdapter(group.items.map { option ->
                // Option rows are bound anew on each change, so their checks follow the selection.
                BindingAdapter.Row(R.layout.item_form2_selector_component_bottom_sheet, once = false) {
                    val row = it as ItemForm2SelectorComponentBottomSheetBinding
                    row.label.text = option.label
                    row.label.setTextColor(appearance.fontColor)
                    row.label.isChecked = option.id in componentInfo.selectionIds
                    row.description.text = option.description
                    row.root.setOnClickListener(ClickHandler(0, this@InputSelectComponentItem, option))
                }
            })
        }
        // Each opening makes a new channel, which replaces the previous one in
        // bottomSheetActionChannel.
        val channel = Channel<Form2ViewModel.BottomSheet.Action>()
        bottomSheetActionChannel = channel
        viewModel.showBottomSheet(
            componentInfo.itemGroups.map { it.label },
            adapters,
            componentInfo.multipleSelection,
            appearance,
            actionChannel = channel,
        )
    }

    /**
     * Picks the option [id]; a multiple choice toggles it (up to its limit), a single choice
     * replaces and closes.
     */
    fun select(id: String) {
        // A copy, because the set is changed in place below; the view model receives the selection
        // as it was before.
        val oldValue = componentInfo.selectionIds.toList()
        if (componentInfo.multipleSelection) {
            // remove returning true means the option was chosen and is now deselected, so no limit
            // check is needed.
            if (!componentInfo.selectionIds.remove(id)) {
                // One more than the limit is refused; the sheet says so.
                if (componentInfo.maxSelection in 1..componentInfo.selectionIds.size) {
                    lifecycleOwner.lifecycleScope.launch { SelectItemCoroutine(this@InputSelectComponentItem)() }
                    return
                }
                // Reached when maxSelection is zero or less, or still above the current count.
                // With a limit of 2 and one chosen, 2 in 1..1 is false, so the id is added; with
                // two chosen, 2 in 1..2 is true, so the id is refused.
                componentInfo.selectionIds.add(id)
            }
        } else {
            // A single choice keeps at most one id, even when the id was already chosen.
            componentInfo.selectionIds.clear()
            componentInfo.selectionIds.add(id)
        }
        showSelection()
        // Refreshes every group's option rows, which are rebound on each change.
        adapters.forEach { it.notifyDataSetChanged() }
        viewModel.onComponentValueChanged(componentInfo, oldValue)
        if (!componentInfo.multipleSelection) {
            // Launched only after the view model already has the new value.
            lifecycleOwner.lifecycleScope.launch { CollapseSelectCoroutine(this@InputSelectComponentItem)() }
        }
    }

    private fun showSelection() {
        // Labels follow group order, not the order of picking, and an id found in several groups
        // is named once. With groups [a, b] and [c] and both c and a chosen, the line reads "A,
        // C"; with no selection, the line is empty.
        binding?.value?.text = componentInfo.itemGroups.flatMap { it.items }
            .filter { it.id in componentInfo.selectionIds }
            .distinctBy { it.id }
            .joinToString(", ") { it.label }
    }
}
