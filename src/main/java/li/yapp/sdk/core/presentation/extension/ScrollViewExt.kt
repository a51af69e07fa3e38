/*
 * Sets up swipe-to-dismiss for a ScrollView by wrapping it in ScrollViewOverScrollDecorAdapter and
 * forwarding fellowViews and onDismiss to the shared overload.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.widget.ScrollView
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

/**
 * スワイプで画面を終了する動作を追加します。
 *
 * @param fellowViews スワイプの動作に合わせて動かす View
 * @param onDismiss 画面自体を終了するコールバック
 */
fun ScrollView.setSwipeDismissGestureCallback(
    vararg fellowViews: View = emptyArray(),
    onDismiss: () -> Unit
) {
    // fellowViews is forwarded as an array, not spread, which selects the overload that takes an
    // adapter, an array and a callback.
    setSwipeDismissGestureCallback(
        ScrollViewOverScrollDecorAdapter(this),
        fellowViews,
        onDismiss
    )
}
