package li.yapp.sdk.features.form2.presentation.view.item.input

import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding

/** The form's date input (year, month and day fields). */
class InputDateComponentItem {
    var binding: ItemForm2InputDateComponentBinding? = null
}
