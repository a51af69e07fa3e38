/*
 * Binds a date input of three text fields (year, month and day) to the field info, writing each
 * edit into it and giving the view model the old and new values. A keyboard accessory with a done
 * button is inflated on each bind and is shown or hidden through the view model as focus enters or
 * leaves the three fields. Leaving them also reports lost focus, and the view model's error
 * messages for the component are observed on the lifecycle owner.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.LifecycleOwner
import app.form2.callbacks.InputDateErrorObserver
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.ViewActionClickListener
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentKeyboardAccessoryBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** A date typed as year, month and day; while a part has focus the keyboard gets a done bar. */
class InputDateComponentItem(
    val componentInfo: InputDateComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
) : BaseInputComponentItem<ItemForm2InputDateComponentBinding>(componentInfo) {
    var binding: ItemForm2InputDateComponentBinding? = null
        private set

    override fun getLayout(): Int = R.layout.item_form2_input_date_component

    override fun bind(viewBinding: ItemForm2InputDateComponentBinding) {
        binding = viewBinding
        val field = componentInfo.fieldInfo
        viewBinding.label.text = componentInfo.label
        viewBinding.label.setTextColor(componentInfo.appearance.fontColor)
        viewModel.errorMessageForComponent(componentInfo).observe(
            lifecycleOwner,
            viewBinding.InputDateErrorObserver(componentInfo.appearance, viewBinding.root.context),
        )
        // A tap on the frame puts the cursor in its first field.
        viewBinding.floatingLabelLayout.setOnClickListener(ViewActionClickListener(2, viewBinding))
        // Inflated without a parent because the view model places it; the same view is passed to
        // both show and hide.
        val accessory = ItemForm2InputDateComponentKeyboardAccessoryBinding.inflate(
            LayoutInflater.from(viewBinding.root.context), null, false
        )
        // Clearing focus from whichever part holds it runs that part's focus listener, which then
        // hides the bar and reports lost focus; with no focus inside, nothing happens.
        accessory.doneButton.setOnClickListener { viewBinding.editContainer.findFocus()?.clearFocus() }
        // Each field is paired with a setter for its part, so one listener loop serves all three.
        val parts = listOf(
            viewBinding.editYear to { v: String -> field.year = v },
            viewBinding.editMonth to { v: String -> field.month = v },
            viewBinding.editDay to { v: String -> field.day = v },
        )
        // Filled before the listeners are added, so putting in the stored values reports no
        // change.
        viewBinding.editYear.setText(field.year)
        viewBinding.editMonth.setText(field.month)
        viewBinding.editDay.setText(field.day)
        parts.forEach { (editText: EditText, set) ->
            editText.doAfterTextChanged {
                // The copy is taken before the setter runs, so the comparison shows whether this
                // edit changed the field; an edit that leaves it equal is not reported.
                val oldValue = field.copy()
                set(it?.toString().orEmpty())
                if (oldValue != field) viewModel.onComponentValueChanged(field, oldValue)
            }
            // The listener's own focus argument is ignored and only the container's state counts,
            // so the same code handles both gaining and losing focus.
            editText.setOnFocusChangeListener { _, _ ->
                // Focus moving between the parts keeps the bar; leaving all three validates.
                if (viewBinding.editContainer.hasFocus()) {
                    viewModel.showKeyboardAccessoryView(accessory.root)
                } else {
                    viewModel.hideKeyboardAccessoryView(accessory.root)
                    viewModel.onComponentLostFocus(field)
                }
            }
        }
    }
}
