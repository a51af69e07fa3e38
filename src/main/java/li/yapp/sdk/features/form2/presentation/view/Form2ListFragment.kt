/*
 * Lists every input of the form as a row with its label, its current value and its error messages,
 * and ends with a footer holding the send button. All data comes from the Form2ViewModel of the
 * parent Form2Fragment. The rows are built once in onCreateView from getInputItems, and each row
 * reads its text when it is bound, so a rebind shows the current value. Errors and the button's
 * enabled state are observed as LiveData. A pre-draw listener on the list's view tree goes with
 * onListPreDraw, which sets the scroll bar from whether the list can scroll.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.form2.callbacks.ListPaddingPreDrawListener
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.BindingAdapter

/** The list screen of a form: every input with its value (a tap edits it) and the send button. */
@AndroidEntryPoint
class Form2ListFragment : Hilt_Form2ListFragment() {
    /**
     * Valid only between onCreateView and onDestroyView. onListPreDraw returns while it is null.
     */
    private var binding: FragmentForm2ListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws unless the parent is Form2Fragment.
        val viewModel = (requireParentFragment() as Form2Fragment).viewModel
        val binding = FragmentForm2ListBinding.inflate(inflater, container, false)
        this.binding = binding
        // Without a list appearance, the layout's own background stays.
        viewModel.data.value?.appearance?.list?.let { binding.root.setBackgroundColor(it.backgroundColor) }
        val rows = viewModel.getInputItems().map { info ->
            BindingAdapter.Row(R.layout.item_form2_list) {
                val row = it as ItemForm2ListBinding
                row.label.text = labelOf(info)
                row.value.text = valueOf(info)
                // A tap asks the view model to move to this input.
                row.root.setOnClickListener { viewModel.moveToInput(info) }
                // Several errors for one input are shown one per line. An empty list clears the
                // text.
                viewModel.errorMessageForComponent(info).observe(viewLifecycleOwner) { errors ->
                    row.errorMessage.text = errors.joinToString("\n")
                }
            }
        } + BindingAdapter.Row(R.layout.item_form2_list_footer) {
            val footer = it as ItemForm2ListFooterBinding
            // The send button is enabled only while the view model's LiveData says so.
            viewModel.getRegisterButtonEnabled().observe(viewLifecycleOwner) { enabled -> footer.registerButton.isEnabled = enabled }
            footer.registerButton.setOnClickListener { viewModel.sendInputValues() }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = BindingAdapter(rows)
        binding.recyclerView.viewTreeObserver.addOnPreDrawListener(ListPaddingPreDrawListener(binding, this))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding of the destroyed view so it is not kept until the next onCreateView.
        binding = null
    }

    /** The scroll bar shows only while the list is longer than the screen. */
    fun onListPreDraw() {
        val list = binding?.recyclerView ?: return
        // canScrollVertically(1) checks downward and (-1) upward, so either direction being
        // scrollable means the content is taller than the list.
        list.isVerticalScrollBarEnabled = list.canScrollVertically(1) || list.canScrollVertically(-1)
    }

    /**
     * Input kinds without a case here get an empty label.
     */
    private fun labelOf(info: InputComponentInfo): String = when (info) {
        is InputTextComponentInfo -> info.label
        is SelectComponentInfo -> info.label
        is InputDateComponentInfo -> info.label
        is InputNameComponentInfo -> info.label
        is InputAddressComponentInfo -> info.label
        else -> ""
    }

    private fun valueOf(info: InputComponentInfo): String = when (info) {
        is InputTextComponentInfo -> info.value
        is SelectComponentInfo -> info.itemGroups.flatMap { it.items }.filter { it.id in info.selectionIds }
            .distinctBy { it.id }.joinToString(", ") { it.label }
        is InputDateComponentInfo.Field -> if (info.hasValue()) "${info.year}/${info.month}/${info.day}" else ""
        is CompositeInputComponentInfo -> info.inputComponents.map { valueOf(it) }.filter { it.isNotEmpty() }.joinToString(" ")
        else -> ""
    }
}
