/*
 * Coil target that rescales a loaded bitmap icon to the TextView's font height and posts it to the
 * callback, such as a TextIconSetter. Start and error events are ignored, and results that are not
 * bitmaps are dropped.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView

import coil.target.Target

import li.yapp.sdk.core.presentation.extension.fontHeight

/**
 * 画像の TextView 用の CompoundDrawable の変換処理を行うターゲット
 */
internal class TextIconTarget(
    private val view: TextView,
    private val callback: (Drawable) -> Unit,
) : Target {

    override fun onStart(placeholder: Drawable?) = Unit
    override fun onError(error: Drawable?) = Unit

    override fun onSuccess(result: Drawable) {

        val scaledDrawable = (result as? BitmapDrawable)
            ?.run {
                // Width keeps the aspect ratio: with a font height of 40 and a 100x50 image,
                // 40*100/50 gives an 80x40 bitmap, and filtering is off.
                Bitmap.createScaledBitmap(
                    bitmap,
                    view.fontHeight.toInt() * result.intrinsicWidth / result.intrinsicHeight,
                    view.fontHeight.toInt(),
                    false,
                )
            }?.let {
                BitmapDrawable(view.context.resources, it)
            }

        if (scaledDrawable != null) {
            view.post(DrawableRunnable(callback, scaledDrawable))
        }
    }
}
