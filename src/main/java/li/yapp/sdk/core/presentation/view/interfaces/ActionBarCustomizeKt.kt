/*
 * Adds a Fragment extension that, in lifecycleScope, forwards the fragment's ActionBarCustomize
 * flows to two callbacks while the fragment is at least STARTED. If the fragment does not
 * implement the interface, it calls each callback once with the defaults instead. The overlap flag
 * is handled before the creator in both cases.
 */
package li.yapp.sdk.core.presentation.view.interfaces

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar

/**
 * [ActionBarCustomize]の実装を[Fragment]側で自動的に取得し、
 * [ActionBarCustomize.customActionBarCreator]と[ActionBarCustomize.needsActionBarOverlap]の変化を監視します。
 *
 * [ActionBarCustomize]が実装されていない場合のデフォルト値は[ActionBarCustomize.defaultActionBarCreator]と`false`です。
 *
 * このメソッドの戻り値である[Job]はcoroutineJobの生成値なので、不要な場合は`null`を設定するか[Job.cancel]で停止可能です。
 * 戻り時点で子Jobが存在しない場合は`null`を返します。
 * @param onCustomActionBarChanged [View]生成方法が更新された時に呼び出されるコールバック
 * @param onActionBarOverlapValueChanged [ActionBarCustomize.customActionBarCreator]が生成する[View]が`STARTED`状態のフラグメントに対してオーバーラップレイアウトを要求するかの変更時に呼び出されるコールバック
 */
fun Fragment.observeActionBarCustomize(
    onCustomActionBarChanged: suspend ((ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?) -> Unit,
    onActionBarOverlapValueChanged: suspend (Boolean) -> Unit
): Job? {
    val job = lifecycleScope.launch {
        val actionBarCustomize = (this@observeActionBarCustomize as? ActionBarCustomize)
        // The property types are non-null, so the elvis fallback runs only when the cast gave
        // null.
        actionBarCustomize?.needsActionBarOverlap
            ?.run {
                // repeatOnLifecycle suspends until the lifecycle is destroyed, so each collector
                // needs its own child coroutine for the creator block to be reached.
                launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Collection stops on STOP and restarts on each return to STARTED, so a
                        // flowOf default is delivered again every time.
                        collect(onActionBarOverlapValueChanged)
                    }
                }
            }
            ?:run {
                onActionBarOverlapValueChanged(false)
            }
        actionBarCustomize?.customActionBarCreator
            ?.run {
                launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        collect(onCustomActionBarChanged)
                    }
                }
            }
            ?:run {
                onCustomActionBarChanged(ActionBarCustomize.defaultActionBarCreator)
            }
    }
    // Children are counted at return time; without ActionBarCustomize none are launched, so null
    // is returned.
    return job.takeIf { it.children.count() > 0 }
}
