/*
 * Binding adapter that shows or hides a TextView from the goneIfEmpty flag and its current text.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * When [goneIfEmpty] is set, an empty text hides the view (GONE); otherwise it is shown.
 */
@BindingAdapter("goneIfEmpty")
fun TextView.setGoneIfEmpty(goneIfEmpty: Boolean) {
    // Uses the text present when the binding runs; null and empty both count as empty.
    visibility = if (goneIfEmpty && text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
