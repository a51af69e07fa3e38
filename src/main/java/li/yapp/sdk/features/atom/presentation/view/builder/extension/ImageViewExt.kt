/*
 * Applies an Atom image appearance (width, height or aspect ratio, and corner clipping) to an
 * ImageView laid out inside a ConstraintLayout. Width becomes a percentage of the parent. Height
 * either wraps content with adjustViewBounds or follows a dimension ratio written through a
 * ConstraintSet that is cloned from the parent and applied back to it.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.extension

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.features.atom.domain.entity.appearance.Image as FeatureImage

/**
 * [ImageView]にAtomの外観設定を適用します。
 * [ConstraintLayout]に配置されていない場合には正しく機能しません。
 */
internal fun ImageView.applyAppearance(imageAppearance: FeatureImage) {
    // Outside a ConstraintLayout the function returns silently and nothing is applied.
    val parent = this.parent as? ConstraintLayout ?: return
    // 幅の設定

    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    // This is a fraction of the parent width, so 0.5 gives half the width. It only takes effect
    // when the width is match-constraint.
    layoutParams.matchConstraintPercentWidth = imageAppearance.width
    // Reassigning the params before the ConstraintSet clone lets the clone pick up the new
    // percentage, so applyTo does not undo it.
    this.layoutParams = layoutParams

    if (imageAppearance.aspectRatio == Ratio.AUTO) {
        val lp = this.layoutParams as ConstraintLayout.LayoutParams
        lp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        this.layoutParams = lp
        this.adjustViewBounds = true
    } else {
        // アスペクト比の設定
        ConstraintSet().apply {
            clone(parent)
            val dimensionRatio = imageAppearance.aspectRatio.dimensionRatio
            // The lookup uses this view's id, so the view needs an id known to the cloned set.
            this.getConstraint(id).layout.dimensionRatio = dimensionRatio
            applyTo(parent)
        }
    }
    // Only Circumscribed clips here. Other trim types leave the view's clipping untouched.
    if (imageAppearance.trimType == FeatureImage.TrimType.Circumscribed) {
        clipToRoundedCorner(imageAppearance.cornerRadius.toPixel(resources))
    }
}
