/*
 * Runnable that, when run, passes its stored BitmapDrawable to its stored callback, so
 * TextIconTarget can defer delivery through a view's queue.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * View.post で渡された Drawable をコールバックに渡す
 */
internal class DrawableRunnable(
    private val callback: (Drawable) -> Unit,
    private val drawable: BitmapDrawable,
) : Runnable {
    override fun run() {
        callback(drawable)
    }
}
