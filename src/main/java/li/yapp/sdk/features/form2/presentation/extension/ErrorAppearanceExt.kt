/*
 * Turns validation messages into coloured text for display, one message per line.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance

/** The messages one a line, in the error colour. */
fun ErrorAppearance.decorateErrorMessages(context: Context, errorMessages: List<String>): CharSequence {
    // An empty list gives an empty string, and the span then covers nothing.
    val text = SpannableString(errorMessages.joinToString("\n"))
    text.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return text
}
