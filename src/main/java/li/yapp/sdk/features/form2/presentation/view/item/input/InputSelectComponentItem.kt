package li.yapp.sdk.features.form2.presentation.view.item.input

import kotlinx.coroutines.channels.Channel
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A choice input whose options open in the form's bottom sheet; [bottomSheetActionChannel] is
 * the open sheet's action channel (null while no sheet is attached).
 */
class InputSelectComponentItem(
    val componentInfo: InputSelectComponentInfo,
) : BaseInputComponentItem<ItemForm2SelectorComponentBinding>(componentInfo) {
    var binding: ItemForm2SelectorComponentBinding? = null
        private set

    var bottomSheetActionChannel: Channel<Form2ViewModel.BottomSheet.Action>? = null

    override fun getLayout(): Int = R.layout.item_form2_selector_component

    /** Picks the item [id]: added to or taken from the picks of a multiple choice, else the only pick. */
    fun select(id: String) {
        val ids = componentInfo.selectionIds
        if (!componentInfo.multipleSelection) ids.clear() else if (ids.remove(id)) return
        ids.add(id)
    }

    override fun bind(viewBinding: ItemForm2SelectorComponentBinding) {
        binding = viewBinding
    }
}
