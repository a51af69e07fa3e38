/*
 * Forwards the fragment's progress value and progress-bar visibility to the hosting activity,
 * collecting each flow in its own coroutine in the given scope; values are dropped when the
 * activity is not a YLMainActivity.
 */
package li.yapp.sdk.features.webview.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 *　YLMainActivityのプログレスに関するコルーチンまとめたクラス。
 */
class MainActivityProgressCoroutine(
    private val scope: CoroutineScope,
    private val fragment: YLCustomDetailFragment
) {
    /**
     * Each call launches two new collectors, so calling it twice delivers every value twice.
     */
    fun start() {
        // Separate launches are needed because collect suspends and would block the second flow.
        scope.launch {
            fragment.progressFlow.collect {
                (fragment.activity as? YLMainActivity)?.changeProgress(it)
            }
        }
        scope.launch {
            fragment.visibleProgressBarFlow.collect {
                (fragment.activity as? YLMainActivity)?.changeVisibleProgressBar(it)
            }
        }
    }
}
