/*
 * Binding adapter that sets CardView.radius as a share of the card's shorter side, waiting for
 * layout because the size is zero before then.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout
import androidx.databinding.BindingAdapter

/**
 * Rounds the card's corners by [percent] of its shorter side (0 = square, 50 = fully round); the
 * radius is set once the card has a size.
 */
@BindingAdapter("cardCornerRadiusPercent")
fun CardView.setCardCornerRadiusPercent(percent: Float) {
    if (percent == 0f) {
        radius = 0f
        return
    }
    // Example: a 200 by 120 card at 50 gets radius 60; doOnLayout runs at once if the card is
    // already laid out.
    doOnLayout { radius = minOf(it.width, it.height) * percent / 100f }
}
