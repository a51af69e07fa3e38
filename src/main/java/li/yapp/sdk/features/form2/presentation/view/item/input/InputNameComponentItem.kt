/*
 * Builds a name input out of nested text input items. bind() clears two rows and fills them: the
 * standard row gets last and first name fields, and the kana row gets the optional kana fields,
 * with a fixed-width Space between the two fields in each row. addInputField wraps each field info
 * in an InputTextComponentItem that shares this item's view model, lifecycle owner and container,
 * then inflates, attaches and binds it. The flag passed for each field says whether another input
 * follows it.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class InputNameComponentItem(
    private val componentInfo: InputNameComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val container: ViewGroup,
) : BaseInputComponentItem<ItemForm2InputNameComponentBinding>(componentInfo) {
    override fun getLayout(): Int = R.layout.item_form2_input_name_component

    override fun bind(viewBinding: ItemForm2InputNameComponentBinding) {
        viewBinding.appearance = componentInfo.appearance

        val context = viewBinding.root.context
        val inflater = LayoutInflater.from(context)

        // 姓・名の水平マージン
        val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.form2_input_name_field_horizontal_margin)
        // 苗字・名前の入力フィールドを各レイアウトにインフレートする
        viewBinding.standardField.removeAllViews()
        // Clearing the row first keeps a repeated bind on the same binding from duplicating
        // fields. The last name field always gets true, since the first name field follows it.
        componentInfo.lastNameFieldInfo.let {
            addInputField(it, inflater, viewBinding.standardField, true)
        }
        // margin
        viewBinding.standardField.addView(Space(context).apply {
            minimumWidth = horizontalMargin
        })
        // The first name field has a next input if a kana row field exists or a later component
        // follows. With no kana and no next component, it gets false.
        componentInfo.firstNameFieldInfo.let {
            addInputField(
                it,
                inflater,
                viewBinding.standardField,
                componentInfo.lastNameKanaFieldInfo != null || hasNextInputComponent
            )
        }
        viewBinding.kanaField.removeAllViews()
        // Each kana field is added only when its info is non-null, but the spacer between them is
        // added either way.
        componentInfo.lastNameKanaFieldInfo?.let {
            addInputField(
                it,
                inflater,
                viewBinding.kanaField,
                componentInfo.firstNameKanaFieldInfo != null || hasNextInputComponent
            )
        }
        // margin
        viewBinding.kanaField.addView(Space(context).apply {
            minimumWidth = horizontalMargin
        })
        componentInfo.firstNameKanaFieldInfo?.let {
            addInputField(it, inflater, viewBinding.kanaField, hasNextInputComponent)
        }
    }

    fun addInputField(
        fieldInfo: InputTextComponentInfo,
        inflater: LayoutInflater,
        layout: LinearLayout,
        hasNextInputComponent: Boolean,
    ) {
        val fieldItem = InputTextComponentItem(fieldInfo, viewModel, lifecycleOwner, container)
        val fieldBinding = ItemForm2InputTextComponentBinding.inflate(inflater)
        // With equal 0.5 weights in a horizontal row of width W and margin m, each field gets (W -
        // m) / 2.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            0.5f,
        )
        layout.addView(fieldBinding.root, layoutParams)
        // The flag is set before bind so that bind sees it.
        fieldItem.hasNextInputComponent = hasNextInputComponent
        fieldItem.bind(fieldBinding)
    }
}
