/*
 * Binding adapter that recolours a whole Lottie animation by registering a colour-filter callback
 * that matches every key path.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

/** Tints every layer of the animation with [color]. */
@BindingAdapter("tintColor")
fun setTintColor(view: LottieAnimationView, color: Int) {
    view.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
        // SRC_ATOP replaces each layer's colour while keeping the layer's own transparency.
        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
