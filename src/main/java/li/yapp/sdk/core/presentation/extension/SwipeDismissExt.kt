/*
 * Turns a vertical over-scroll bounce into a dismiss gesture. The threshold is converted to pixels
 * and handed, with the callback and the views, to the listener.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

/**
 * Pulling the content down further than this (in dp) dismisses the screen.
 */
private const val SWIPE_DISMISS_THRESHOLD_DP = 100

/**
 * スワイプで画面を終了する動作を adapter の View に追加します。
 */
fun setSwipeDismissGestureCallback(
    adapter: IOverScrollDecoratorAdapter,
    fellowViews: Array<out View>,
    onDismiss: () -> Unit
) {
    // Density times 100, truncated to whole pixels; for example, density 3 gives 300 px.
    val threshold = (adapter.view.resources.displayMetrics.density * SWIPE_DISMISS_THRESHOLD_DP).toInt()
    VerticalOverScrollBounceEffectDecorator(adapter)
        .setOverScrollUpdateListener(SwipeDismissCallback(threshold, onDismiss, arrayOf(*fellowViews)))
}
