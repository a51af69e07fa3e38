/*
 * Makes the completion filter run for any text length, including empty.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The search field with history suggestions: the suggestions show as soon as it is focused, even
 * when it is empty.
 */
class YLAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * The default requires at least the threshold number of characters; returning true drops that
     * check.
     */
    override fun enoughToFilter(): Boolean = true
}
