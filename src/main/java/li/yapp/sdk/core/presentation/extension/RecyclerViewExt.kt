/*
 * Connects background-click listeners and swipe-to-dismiss to a RecyclerView. Swipe-to-dismiss
 * wraps the view in an over-scroll decor adapter and defers to a shared overload.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter

fun RecyclerView.addOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    // The listener is passed straight in as an item touch listener; pass the same instance to the
    // remove function to detach it.
    addOnItemTouchListener(listener)
}

fun RecyclerView.removeOnBackgroundClickListener(listener: OnBackgroundClickListener) {
    removeOnItemTouchListener(listener)
}

/**
 * スワイプで画面を終了する動作を追加します。
 *
 * @param fellowViews スワイプの動作に合わせて動かす View
 * @param onDismiss 画面自体を終了するコールバック
 */
fun RecyclerView.setSwipeDismissGestureCallback(
    vararg fellowViews: View = emptyArray(),
    onDismiss: () -> Unit
) {
    setSwipeDismissGestureCallback(
        RecyclerViewOverScrollDecorAdapter(this),
        fellowViews,
        onDismiss
    )
}
