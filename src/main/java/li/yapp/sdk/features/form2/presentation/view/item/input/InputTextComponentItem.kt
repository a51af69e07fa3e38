/*
 * Binds a single-line or multi-line text input to its component info. Label, placeholder, keyboard
 * type, length filter, next or done action and stored value all come from the info, and a text
 * watcher writes each edit back and reports the old value to the view model. Leaving the field
 * reports lost focus, errors from the view model are shown under it, and a scan button appears
 * when barcode types are allowed. updateText sets a value from outside: through the field when
 * bound, and straight into the info when not.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** A one-field text input; what is typed goes into [componentInfo]'s value. */
class InputTextComponentItem(
    val componentInfo: InputTextComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val container: ViewGroup,
) : BaseInputComponentItem<ItemForm2InputTextComponentBinding>(componentInfo) {
    var binding: ItemForm2InputTextComponentBinding? = null
        private set

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    override fun bind(viewBinding: ItemForm2InputTextComponentBinding) {
        binding = viewBinding
        viewBinding.label.text = componentInfo.label
        // An empty label is hidden rather than left as a blank line.
        viewBinding.label.isVisible = componentInfo.label.isNotEmpty()
        viewModel.errorMessageForComponent(componentInfo).observe(lifecycleOwner) {
            viewBinding.errorMessage.text = it.joinToString("\n")
        }
        // Only a non-zero set of barcode types shows the scan button; with zero, the button keeps
        // whatever visibility its layout gives it.
        if (componentInfo.availableBarcodeTypes != 0) {
            viewBinding.scanButton.isVisible = true
            viewBinding.scanButton.setOnClickListener {
                viewModel.scanBarCode(componentInfo, componentInfo.availableBarcodeTypes)
            }
        }
        val editText = viewBinding.editText
        editText.hint = componentInfo.placeholder
        // The when covers every input type, so a new type will not compile until it is mapped
        // here.
        editText.inputType = when (componentInfo.inputType) {
            InputTextComponentInfo.InputType.TEXT -> InputType.TYPE_CLASS_TEXT
            InputTextComponentInfo.InputType.MULTI_LINE -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            InputTextComponentInfo.InputType.NUMBER -> InputType.TYPE_CLASS_NUMBER
            InputTextComponentInfo.InputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // A zip code takes its '-' ("100-0005"), which a number field drops.
            InputTextComponentInfo.InputType.PHONE, InputTextComponentInfo.InputType.ZIP_CODE -> InputType.TYPE_CLASS_PHONE
        }
        // A null maxLength sets an empty filter array, which drops any earlier filter; this filter
        // counts chars, while the validator counts code points.
        editText.filters = componentInfo.maxLength?.let { arrayOf(InputFilter.LengthFilter(it)) } ?: arrayOf()
        // Read here, so hasNextInputComponent must be set before bind.
        editText.imeOptions = if (hasNextInputComponent) EditorInfo.IME_ACTION_NEXT else EditorInfo.IME_ACTION_DONE
        // Set before the watcher is added, so the stored value is not reported as a change.
        editText.setText(componentInfo.value)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newValue = s?.toString().orEmpty()
                // Equal text returns early, so setting the same value again, as updateText may,
                // reports nothing.
                if (newValue == componentInfo.value) return
                val oldValue = componentInfo.value
                componentInfo.value = newValue
                viewModel.onComponentValueChanged(componentInfo, oldValue)
            }
        })
        // Only losing focus is reported; gaining focus does nothing.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.onComponentLostFocus(componentInfo)
        }
    }

    /** Puts [text] in the field (e.g. a scanned barcode), replacing what was entered. */
    fun updateText(text: String) {
        val editText = binding?.editText
        if (editText != null) {
            // The text watcher stores the value and tells the view model.
            editText.setText(text)
        } else {
            // When unbound, the info is changed directly and the view model is told, even if the
            // text equals the old value.
            val oldValue = componentInfo.value
            componentInfo.value = text
            viewModel.onComponentValueChanged(componentInfo, oldValue)
        }
    }
}
