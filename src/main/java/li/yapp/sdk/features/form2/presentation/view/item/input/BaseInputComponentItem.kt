/*
 * Base of the form's input items, each pairing a layout with the code that fills its binding.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * A form list item for one input component: [getLayout] names the layout and [bind] fills its
 * binding. [hasNextInputComponent] tells whether another input follows, so the keyboard can move
 * on to it instead of closing.
 */
abstract class BaseInputComponentItem<T : ViewDataBinding>(
    componentInfo: InputComponentInfo,
) {
    /**
     * Defaults to false and must be set before bind, because items read it there, for instance to
     * choose between the keyboard's next and done actions.
     */
    var hasNextInputComponent: Boolean = false

    @LayoutRes
    abstract fun getLayout(): Int

    abstract fun bind(viewBinding: T)
}
