/*
 * Builds view backgrounds from shape appearances. Each appearance becomes a new GradientDrawable
 * with fill color, border and corner radius, and a tint shape is stacked above the base in a
 * LayerDrawable.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import li.yapp.sdk.features.form2.domain.entity.appearance.ShapeAppearance

/** Frames the view with [shape]; a [tintShape] is drawn over it. */
fun View.setBackgroundShape(shape: ShapeAppearance, tintShape: ShapeAppearance? = null) {
    // LayerDrawable draws its layers in array order, so the tint covers the base.
    background = if (tintShape == null) shape.toDrawable() else LayerDrawable(arrayOf(shape.toDrawable(), tintShape.toDrawable()))
}

/**
 * A fresh drawable is made on each call, so views never share one drawable's state.
 */
private fun ShapeAppearance.toDrawable(): Drawable = GradientDrawable().also {
    it.setColor(color)
    it.setStroke(borderWidth, borderColor)
    it.cornerRadius = cornerRadius
}
