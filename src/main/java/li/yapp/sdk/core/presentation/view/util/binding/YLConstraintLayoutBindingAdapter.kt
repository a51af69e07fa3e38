/*
 * Data binding adapters that let a layout bind three ConstraintLayout child settings: vertical
 * bias, percent width and the end margin used when the end target is gone. Each one writes the
 * value only when the view's current layout params are ConstraintLayout.LayoutParams, and does
 * nothing otherwise.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("layout_constraintVertical_bias")
fun View.setLayoutConstraintVerticalBias(value: Float) {
    if (this.layoutParams is ConstraintLayout.LayoutParams) {
        (this.layoutParams as ConstraintLayout.LayoutParams).verticalBias = value
        // Assigning the same params object back makes the view request a new layout, so the
        // changed field takes effect.
        this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams)
    }
}

@BindingAdapter("layout_constraintWidth_percent")
fun View.setLayoutConstraintWidthPercent(value: Float) {
    if (this.layoutParams is ConstraintLayout.LayoutParams) {
        (this.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = value
        this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams)
    }
}

@BindingAdapter("layout_goneMarginEnd")
fun View.setLayoutGoneMarginEnd(value: Int) {
    if (this.layoutParams is ConstraintLayout.LayoutParams) {
        (this.layoutParams as ConstraintLayout.LayoutParams).goneEndMargin = value
        this.layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams)
    }
}
