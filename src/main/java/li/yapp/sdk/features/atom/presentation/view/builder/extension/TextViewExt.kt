/*
 * Copies an Atom text appearance onto a TextView in one pass: font size, colour, style, line limit
 * with ellipsis, and alignment.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.extension

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import li.yapp.sdk.core.presentation.view.util.binding.setGoneIfEmpty
import li.yapp.sdk.features.atom.domain.entity.appearance.Text as FeatureText

/**
 * [TextView]にAtomの外観設定を適用します。
 */
internal fun TextView.applyAppearance(textAppearance: FeatureText) {
    textSize = textAppearance.font.size.spValue
    setTextColor(textAppearance.font.color)
    // With a null typeface, only the style from the appearance is applied to the default family.
    setTypeface(null, textAppearance.font.typeface)
    // A positive count fixes the height, so 2 reserves two lines even for short text. Zero or less
    // sets no line count and instead hides the view when its text is empty.
    if (textAppearance.lineCount > 0) {
        setLines(textAppearance.lineCount)
    } else {
        setGoneIfEmpty(true)
    }
    // Ellipsis is used only with a fixed line count, so text longer than two lines ends in an
    // ellipsis.
    ellipsize = if (textAppearance.lineCount > 0) {
        TextUtils.TruncateAt.END
    } else {
        null
    }
    textAlignment = when (textAppearance.align) {
        FeatureText.Align.START -> View.TEXT_ALIGNMENT_VIEW_START
        FeatureText.Align.CENTER -> View.TEXT_ALIGNMENT_CENTER
        FeatureText.Align.END -> View.TEXT_ALIGNMENT_VIEW_END
    }
}
