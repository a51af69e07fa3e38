/*
 * Shows and hides a single loading dialog fragment, looked up by its class name as the tag. A
 * shared lifecycle observer stays registered on the activity only while the dialog is shown.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.view.YLLoadingDialogFragment

/**
 * プログレスダイアログを表示する
 */
fun FragmentActivity.showProgressDialog() {
    // The tag lookup makes repeated calls do nothing while a dialog is already attached.
    if (supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.qualifiedName) == null) {
        val fragment = YLLoadingDialogFragment.newInstance()
        fragment.show(supportFragmentManager, YLLoadingDialogFragment::class.qualifiedName)
        // 保留中のトランザクションをその場で実行する
        try {
            // If an IllegalStateException is thrown here, it is ignored, and the commit from show
            // stays pending.
            supportFragmentManager.executePendingTransactions()
        } catch (ignored: IllegalStateException) {
        }
        // Observerが重複しないよう一度解除してから登録する
        lifecycle.removeObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
        lifecycle.addObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
    }
}

/**
 * プログレスダイアログを非表示にする
 */
fun FragmentActivity.hideProgressDialog() {
    val fragment =
        supportFragmentManager.findFragmentByTag(YLLoadingDialogFragment::class.qualifiedName)
    (fragment as? YLLoadingDialogFragment)?.dismissAllowingStateLoss()
    lifecycle.removeObserver(LifecycleObserverForLoadingDialogFragmentDismiss)
}
