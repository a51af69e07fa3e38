/*
 * Forwards a fragment's swipe-enabled flags to a callback while it is started, returning null for
 * fragments that don't implement ScrollMenuCustomize.
 */
@file:JvmName("ScrollMenuCustomizeKt")

package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun Fragment.observeScrollMenuCustomize(onSwipeEnabledValueChanged: suspend (Boolean) -> Unit): Job? {
    if (this !is ScrollMenuCustomize) return null

    return lifecycleScope.launch {
        // Collection is cancelled below STARTED and restarted on each return, so the callback may
        // receive values again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            (this@observeScrollMenuCustomize as ScrollMenuCustomize).scrollMenuSwipeEnabled.collect {
                onSwipeEnabledValueChanged(it)
            }
        }
    }
}
