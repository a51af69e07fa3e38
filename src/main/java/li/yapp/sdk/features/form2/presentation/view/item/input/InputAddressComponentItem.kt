/*
 * Builds an address input from nested items, all inflated into one field container at bind: a text
 * item for the zip code, a select item for the prefecture and a text item for each address line
 * present. Edits to the zip code launch AutoFillAddress with this item, the component info and
 * fill. fill writes a result back through the nested items, so their own watchers and selection
 * code report each change to the view model.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import form2.input.AutoFillAddress
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** An address: zip code, prefecture, city and address lines; a full zip code fills the rest. */
class InputAddressComponentItem(
    val componentInfo: InputAddressComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val container: ViewGroup,
) : BaseInputComponentItem<ItemForm2InputAddressComponentBinding>(componentInfo) {
    var binding: ItemForm2InputAddressComponentBinding? = null
        private set

    private var prefectureItem: InputSelectComponentItem? = null
    /**
     * Holds the line items in the order city, address1, address2, address3, skipping absent ones;
     * fill matches results to them by this position.
     */
    private val addressItems = ArrayList<InputTextComponentItem>()

    override fun getLayout(): Int = R.layout.item_form2_input_address_component

    override fun bind(viewBinding: ItemForm2InputAddressComponentBinding) {
        // Set first, since addTextField inflates into this binding's field container.
        binding = viewBinding
        viewBinding.label.text = componentInfo.label
        val fields = viewBinding.fieldContainer
        // Clearing the views and items lets a repeated bind start over instead of adding a second
        // set of fields.
        fields.removeAllViews()
        addressItems.clear()
        val inflater = LayoutInflater.from(fields.context)
        // The zip code is never the last input, so it always gets hasNext true.
        val zipCodeItem = addTextField(componentInfo.zipCodeFieldInfo, inflater, true)
        prefectureItem = InputSelectComponentItem(componentInfo.prefectureFieldInfo, viewModel, lifecycleOwner).also {
            // attachToRoot true puts each nested view straight into the container, in creation
            // order.
            it.bind(ItemForm2SelectorComponentBinding.inflate(inflater, fields, true))
        }
        val lines = listOfNotNull(
            componentInfo.cityFieldInfo,
            componentInfo.address1FieldInfo,
            componentInfo.address2FieldInfo,
            componentInfo.address3FieldInfo,
        )
        // Every line except the last has a next input; the last has one only if this whole
        // component does. With city and address1 present and hasNextInputComponent false, city
        // gets true and address1 gets false.
        lines.forEachIndexed { index, info ->
            addressItems.add(addTextField(info, inflater, index < lines.size - 1 || hasNextInputComponent))
        }
        // The listener is added after the zip item is bound, so putting in its stored value does
        // not launch a lookup; every later edit launches one.
        zipCodeItem.binding?.editText?.doAfterTextChanged {
            lifecycleOwner.lifecycleScope.launch { AutoFillAddress(this@InputAddressComponentItem, componentInfo, ::fill)() }
        }
    }

    private fun addTextField(info: InputTextComponentInfo, inflater: LayoutInflater, hasNext: Boolean) =
        InputTextComponentItem(info, viewModel, lifecycleOwner, container).also {
            it.hasNextInputComponent = hasNext
            it.bind(ItemForm2InputTextComponentBinding.inflate(inflater, binding!!.fieldContainer, true))
        }

    /** Puts the looked-up address into the fields. */
    private fun fill(info: InputAddressComponentInfo) {
        // Only the first prefecture id is used; with none, the selector is left as it is.
        info.prefectureFieldInfo.selectionIds.firstOrNull()?.let { prefectureItem?.select(it) }
        val lines = listOfNotNull(info.cityFieldInfo, info.address1FieldInfo, info.address2FieldInfo, info.address3FieldInfo)
        // zip pairs items by position and stops at the shorter list, so a result with fewer lines
        // leaves the remaining fields untouched.
        addressItems.zip(lines).forEach { (item, line) -> item.updateText(line.value) }
    }
}
