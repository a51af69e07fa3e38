/*
 * A stateless singleton, so one instance can observe many activities. Owners that are not a
 * FragmentActivity are ignored when they stop.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Takes the loading dialog away when its activity stops, so it does not come back on return.
 */
object LifecycleObserverForLoadingDialogFragmentDismiss : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        (owner as? FragmentActivity)?.hideProgressDialog()
    }
}
